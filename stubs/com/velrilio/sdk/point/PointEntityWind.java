// Stand-in for the ad SDK's tracking and custom point.
package com.velrilio.sdk.point;

public class PointEntityWind extends PointEntity {

    public static PointEntityWind WindTracking(String event, String placementId, String adType) {
        PointEntityWind wind = new PointEntityWind();
        wind.setCategory(event);
        wind.setPlacement_id(placementId);
        wind.setAdtype(adType);
        return wind;
    }

    public void setAc_type(String value) {
        fields.put("ac_type", value);
    }

    public void setCategory(String value) {
        fields.put("category", value);
    }

    public void setCurrency(String value) {
        fields.put("currency", value);
    }
}
