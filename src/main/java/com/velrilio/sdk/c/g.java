/*
 * Builds and commits analytics points through three a(...) overloads: a tracking point enriched
 * from a request and waterfall info, a bare point with action type "666", and an error point. Each
 * overload creates the entity, lets an optional g.a callback adjust it, and fills fields from its
 * arguments and global WindMillAd state. It calls commit() last, so every field is set before
 * submission. The custom-controller flags and custom-map JSON are read from WindMillAd.sharedAds()
 * at report time rather than passed in.
 */
package com.velrilio.sdk.c;

import android.text.TextUtils;

import com.czhj.sdk.common.json.JSONSerializer;
import com.velrilio.sdk.WMAdConfig;
import com.velrilio.sdk.WMCustomController;
import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.point.PointEntityWMError;
import com.velrilio.sdk.point.PointEntityWind;

public class g {

    /**
     * The callback runs after the entity is created but before the waterfall, privacy and
     * custom-info fields are written, so any of those it sets may be overwritten below. event must
     * be non-null because it is compared with equals.
     */
    public static void a(String event, WindMillAdRequest request, com.velrilio.sdk.b.a adInfo, a callback) {
        PointEntityWind wind;
        // A null request yields an empty placement ID and ad type.
        if (request == null) {
            wind = PointEntityWind.WindTracking(event, "", "");
        } else {
            wind = PointEntityWind.WindTracking(event, request.getPlacementId(), String.valueOf(request.getAdType()));
        }

        if (callback != null) {
            callback.a(wind);
        }

        if (adInfo != null) {
            wind.setPlatform(adInfo.N());
            wind.setAggr_channel_id(String.valueOf(adInfo.M()));
            wind.setAggr_appid(adInfo.R());
            wind.setAggr_placement_id(adInfo.S());
            wind.setAggr_waterfall_id(String.valueOf(adInfo.F()));
            wind.setGroup_id(String.valueOf(adInfo.T()));
            wind.setRule_id(adInfo.A());
            wind.setAb_test(String.valueOf(adInfo.U()));

            wind.setExperiment_id(String.valueOf(adInfo.V()));
            wind.setSub_experiment_id(String.valueOf(adInfo.W()));
            wind.setHb(String.valueOf(adInfo.s()));
            wind.setCurrency(adInfo.m());
            wind.setEcpm(String.valueOf(adInfo.q()));
            wind.setSubType(adInfo.P());
            wind.setWeight(adInfo.e() ? "1" : "0");


            if (adInfo.s() == 1) { // 针对于竞价上报打点
                wind.setBidding_type(String.valueOf(adInfo.t()));
            }
        }

        WMAdConfig wmAdConfig = WindMillAd.sharedAds().getAdConfig();
        // The is_custom flags are inverted relative to the permissions: a controller that allows
        // phone-state access reports "0", and one that forbids it reports "1". OAID is "1" only
        // when the controller returns a non-empty value, and with no config or controller all
        // three flags are "0".
        if (wmAdConfig != null && wmAdConfig.getCustomController() != null) {
            WMCustomController customController = wmAdConfig.getCustomController();
            wind.setIs_custom_imei(customController.isCanUsePhoneState() ? "0" : "1");
            wind.setIs_custom_android_id(customController.isCanUseAndroidId() ? "0" : "1");
            wind.setIs_custom_oaid(TextUtils.isEmpty(customController.getDevOaid()) ? "0" : "1");
        } else {
            wind.setIs_custom_imei("0");
            wind.setIs_custom_android_id("0");
            wind.setIs_custom_oaid("0");
        }

        // Custom map JSON is attached only for load, ready, start and click events; a
        // serialization failure is logged and the point is still committed without it.
        if (event.equals("load") || event.equals("ready") || event.equals("start") || event.equals("click")) {
            try {
                if (WindMillAd.sharedAds().getCustomMap() != null) {
                    String customInfo = JSONSerializer.Serialize(WindMillAd.sharedAds().getCustomMap());
                    if (!TextUtils.isEmpty(customInfo)) {
                        wind.setCustom_info(customInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        wind.commit();
    }

    public static void a(String event, WindMillAdRequest request, a callback) {
        // Starts from a freshly constructed entity with ac_type "666"; the callback runs after
        // category is set, so its changes take precedence over every field written here.
        PointEntityWind wind = new PointEntityWind();
        wind.setAc_type("666");

        if (request != null) {
            wind.setAdtype(String.valueOf(request.getAdType()));
            wind.setLoad_id(String.valueOf(request.getLoadId()));
            wind.setPlacement_id(request.getPlacementId());
        }
        wind.setCategory(event);
        if (callback != null) {
            callback.a(wind);
        }
        wind.commit();
    }

    /**
     * 错误点位上报
     * @param event 事件名称
     */
    public static void a(String event, String placementId, WindMillAdRequest request, com.velrilio.sdk.b.a windMillAdWaterfallInfo, int code, String externalCode, String message, a callback) {
        // externalCode falls back to the numeric code as text when it is null or empty; for
        // example, code 40001 with externalCode null gives "40001".
        PointEntityWMError error = PointEntityWMError.WindError(event, placementId, code, message);
        if (!TextUtils.isEmpty(externalCode) ) {
            error.setExternal_error_code(externalCode);
        } else {
            error.setExternal_error_code(String.valueOf(code));
        }

        if (callback != null) {
            callback.a(error);
        }

        if (request != null) {
            error.setAdtype(String.valueOf(request.getAdType()));
            error.setPlacement_id(request.getPlacementId());
            // load_id from the request is used only if the entity has none yet, so a value set by
            // the callback is kept; adtype and placement_id are overwritten unconditionally.
            if (TextUtils.isEmpty(error.getLoad_id()) && !TextUtils.isEmpty(request.getLoadId())) {
                error.setLoad_id(request.getLoadId());
            }
        }

        if (windMillAdWaterfallInfo != null) {
            error.setPlatform(windMillAdWaterfallInfo.N());
            error.setAggr_channel_id(String.valueOf(windMillAdWaterfallInfo.M()));
            error.setAggr_appid(windMillAdWaterfallInfo.R());
            error.setAggr_placement_id(windMillAdWaterfallInfo.S());
            error.setAggr_waterfall_id(String.valueOf(windMillAdWaterfallInfo.F()));
            error.setGroup_id(String.valueOf(windMillAdWaterfallInfo.T()));
            error.setRule_id(windMillAdWaterfallInfo.A());
            error.setAb_test(String.valueOf(windMillAdWaterfallInfo.U()));

            error.setExperiment_id(String.valueOf(windMillAdWaterfallInfo.V()));
            error.setSub_experiment_id(String.valueOf(windMillAdWaterfallInfo.W()));
            error.setHb(String.valueOf(windMillAdWaterfallInfo.s()));
            error.setEcpm(String.valueOf(windMillAdWaterfallInfo.q()));
            error.setSubType(windMillAdWaterfallInfo.P());
            error.setWeight(windMillAdWaterfallInfo.e() ? "1" : "0");

            if (windMillAdWaterfallInfo.s() == 1) { // 针对于竞价上报打点
                error.setBidding_type(String.valueOf(windMillAdWaterfallInfo.t()));
            }
        }

        WMAdConfig wmAdConfig = WindMillAd.sharedAds().getAdConfig();
        if (wmAdConfig != null && wmAdConfig.getCustomController() != null) {
            WMCustomController customController = wmAdConfig.getCustomController();
            error.setIs_custom_imei(customController.isCanUsePhoneState() ? "0" : "1");
            error.setIs_custom_android_id(customController.isCanUseAndroidId() ? "0" : "1");
            error.setIs_custom_oaid(TextUtils.isEmpty(customController.getDevOaid()) ? "0" : "1");
        } else {
            error.setIs_custom_imei("0");
            error.setIs_custom_android_id("0");
            error.setIs_custom_oaid("0");
        }

        // Unlike the tracking overload, custom info is attached for every error event and
        // serialization exceptions are not caught here, so one would propagate before commit().
        if (WindMillAd.sharedAds().getCustomMap() != null) {
            String customInfo = JSONSerializer.Serialize(WindMillAd.sharedAds().getCustomMap());
            if (!TextUtils.isEmpty(customInfo)) {
                error.setCustom_info(customInfo);
            }
        }
        error.commit();
    }

    /**
     * 回调接口，提交前可修改点位数据
     */
    public interface a {
        /**
         * Receives the entity under construction as Object: a PointEntityWind from the first two
         * overloads and a PointEntityWMError from the error overload, so implementations cast
         * before changing it.
         */
        void a(Object value);
    }
}
