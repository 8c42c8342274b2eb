// Stand-in for the ad SDK's rewarded video request.
package com.velrilio.sdk.reward;

import com.velrilio.sdk.WindMillAdRequest;

import java.util.Map;

public class WMRewardAdRequest extends WindMillAdRequest {

    /** The ad type of a rewarded video. */
    private static final int AD_TYPE = 1;

    private final String userId;
    private final Map<String, Object> options;

    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, AD_TYPE);
        this.userId = userId;
        this.options = options;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getOptions() {
        return options;
    }
}
