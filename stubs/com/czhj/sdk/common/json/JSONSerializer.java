// Stand-in for the common ad SDK's JSON serializer: a map as JSON text, through org.json.
package com.czhj.sdk.common.json;

import org.json.JSONObject;

import java.util.Map;

public class JSONSerializer {

    public static String Serialize(Object object) {
        return new JSONObject((Map<?, ?>) object).toString();
    }
}
