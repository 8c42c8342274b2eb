// Stand-in for the ad SDK's tracking point: the tracking server can't be had, so commit() writes the
// point's fields to the log as one JSON line.
package com.velrilio.sdk.point;

import android.util.Log;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PointEntity {

    protected final Map<String, String> fields = new LinkedHashMap<>();

    public void commit() {
        Log.i("PointEntity", new JSONObject(fields).toString());
    }

    public void setAdtype(String value) {
        fields.put("adtype", value);
    }

    public void setLoad_id(String value) {
        fields.put("load_id", value);
    }

    public void setPlacement_id(String value) {
        fields.put("placement_id", value);
    }

    public void setPlatform(String value) {
        fields.put("platform", value);
    }

    public void setAggr_channel_id(String value) {
        fields.put("aggr_channel_id", value);
    }

    public void setAggr_appid(String value) {
        fields.put("aggr_appid", value);
    }

    public void setAggr_placement_id(String value) {
        fields.put("aggr_placement_id", value);
    }

    public void setAggr_waterfall_id(String value) {
        fields.put("aggr_waterfall_id", value);
    }

    public void setGroup_id(String value) {
        fields.put("group_id", value);
    }

    public void setRule_id(String value) {
        fields.put("rule_id", value);
    }

    public void setAb_test(String value) {
        fields.put("ab_test", value);
    }

    public void setExperiment_id(String value) {
        fields.put("experiment_id", value);
    }

    public void setSub_experiment_id(String value) {
        fields.put("sub_experiment_id", value);
    }

    public void setHb(String value) {
        fields.put("hb", value);
    }

    public void setEcpm(String value) {
        fields.put("ecpm", value);
    }

    public void setSubType(String value) {
        fields.put("sub_type", value);
    }

    public void setWeight(String value) {
        fields.put("weight", value);
    }

    public void setBidding_type(String value) {
        fields.put("bidding_type", value);
    }

    public void setIs_custom_imei(String value) {
        fields.put("is_custom_imei", value);
    }

    public void setIs_custom_android_id(String value) {
        fields.put("is_custom_android_id", value);
    }

    public void setIs_custom_oaid(String value) {
        fields.put("is_custom_oaid", value);
    }

    public void setCustom_info(String value) {
        fields.put("custom_info", value);
    }
}
