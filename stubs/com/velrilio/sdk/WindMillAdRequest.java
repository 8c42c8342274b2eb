// Stand-in for the ad SDK's ad request: each request gets a new load id.
package com.velrilio.sdk;

import java.util.UUID;

public class WindMillAdRequest {

    private final String placementId;
    private final int adType;
    private final String loadId = UUID.randomUUID().toString();

    protected WindMillAdRequest(String placementId, int adType) {
        this.placementId = placementId;
        this.adType = adType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public String getLoadId() {
        return loadId;
    }
}
