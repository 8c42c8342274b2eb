// Stand-in for the ad SDK's entry point: it keeps the user settings and starts the SDK, with no ad server.
package com.velrilio.sdk;

import android.content.Context;
import android.util.Log;

import com.czhj.sdk.common.CustomController;
import com.velrilio.sdk.c.b;

import java.util.Map;

public class WindMillAd {

    private static final String TAG = "WindMillAd";
    private static final WindMillAd sharedAds = new WindMillAd();

    /** True once the SDK has started. */
    public static boolean isLoadAd;

    private int userAge;
    private boolean adult;
    private boolean personalizedAdvertisingOn;
    private WindMillUserAgeStatus ageRestrictedStatus;
    private WindMillConsentStatus consentStatus;
    private WMAdConfig adConfig;
    private CustomController customController;

    public static WindMillAd sharedAds() {
        return sharedAds;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPersonalizedAdvertisingOn(boolean personalizedAdvertisingOn) {
        this.personalizedAdvertisingOn = personalizedAdvertisingOn;
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalizedAdvertisingOn;
    }

    public void setIsAgeRestrictedUser(WindMillUserAgeStatus ageRestrictedStatus) {
        this.ageRestrictedStatus = ageRestrictedStatus;
    }

    public void setUserGDPRConsentStatus(WindMillConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    public void startWithAppId(Context context, String appId, WMAdConfig config) {
        adConfig = config;
        customController = b.a(config == null ? null : config.getCustomController()).a();
        Log.i(TAG, "started with appId=" + appId + ", userAge=" + userAge + ", adult=" + adult
                + ", personalized=" + personalizedAdvertisingOn + ", ageRestricted=" + ageRestrictedStatus
                + ", gdpr=" + consentStatus);
        isLoadAd = true;
    }

    public WMAdConfig getAdConfig() {
        return adConfig;
    }

    /** The privacy controller that startWithAppId adapted from the config. */
    public CustomController getCustomController() {
        return customController;
    }

    /** Nothing in the app sets a custom map. */
    public Map<String, Object> getCustomMap() {
        return null;
    }
}
