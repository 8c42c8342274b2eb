// Stand-in for the ad SDK's error point.
package com.velrilio.sdk.point;

public class PointEntityWMError extends PointEntity {

    public static PointEntityWMError WindError(String event, String placementId, int code, String message) {
        PointEntityWMError error = new PointEntityWMError();
        error.fields.put("category", event);
        error.setPlacement_id(placementId);
        error.fields.put("error_code", String.valueOf(code));
        error.fields.put("msg", message);
        return error;
    }

    public void setExternal_error_code(String value) {
        fields.put("external_error_code", value);
    }

    public String getLoad_id() {
        return fields.get("load_id");
    }
}
