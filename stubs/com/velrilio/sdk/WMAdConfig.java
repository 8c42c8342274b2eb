// Stand-in for the ad SDK's start config. The app starts the SDK with none.
package com.velrilio.sdk;

public class WMAdConfig {

    private WMCustomController customController;

    public WMCustomController getCustomController() {
        return customController;
    }
}
