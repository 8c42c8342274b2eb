package com.velrilio.sdk.c;

import android.location.Location;

import com.czhj.sdk.common.CustomController;
import com.velrilio.sdk.WMCustomController;
import com.velrilio.sdk.WindMillAd;

/**
 * 将开发者的 WMCustomController 适配为 CustomController
 */
public class b {

    private static b a;
    private WMCustomController b_3;

    private b(WMCustomController controller) {
        b_3 = controller;
    }

    /**
     * Double-checked singleton: only the first controller passed is kept, and later calls return
     * that instance and ignore their argument.
     */
    public static b a(WMCustomController controller) {
        if (a == null) {
            synchronized (b.class) {
                if (a == null) {
                    a = new b(controller);
                }
            }
        }
        return a;
    }

    public CustomController a() {
        return c;
    }

    /**
     * Adapter handed out by a(). Each method falls back to the CustomController default when no
     * developer controller was given.
     */
    private CustomController c = new CustomController() {
        @Override
        public String getDevImei() {
            // The developer's IMEI is returned only when phone-state access is denied. When access
            // is allowed, or there is no controller, the result is an empty string.
            if (b_3 != null && !b_3.isCanUsePhoneState()) {
                return b_3.getDevImei();
            }
            return "";
        }

        @Override
        public String getAndroidId() {
            // Same rule as the IMEI: the developer's Android ID is used only when its access is
            // denied.
            if (b_3 != null && !b_3.isCanUseAndroidId()) {
                return b_3.getAndroidId();
            }
            return "";
        }

        @Override
        public Location getLocation() {
            if (b_3 != null) {
                return b_3.getLocation();
            }
            return super.getLocation();
        }

        @Override
        public boolean isCanUseLocation() {
            if (b_3 != null) {
                return b_3.isCanUseLocation();
            }
            return super.isCanUseLocation();
        }

        @Override
        public boolean isCanUsePhoneState() {
            // This is false whenever ads are not loaded or personalized advertising is off,
            // whatever the developer controller says.
            if (WindMillAd.isLoadAd && WindMillAd.sharedAds().isPersonalizedAdvertisingOn()) {
                if (b_3 != null) {
                    return b_3.isCanUsePhoneState();
                }
                return super.isCanUsePhoneState();
            }
            return false;
        }

        @Override
        public boolean isCanUseAndroidId() {
            if (WindMillAd.isLoadAd && WindMillAd.sharedAds().isPersonalizedAdvertisingOn()) {
                if (b_3 != null) {
                    return b_3.isCanUseAndroidId();
                }
                return super.isCanUseAndroidId();
            }
            return false;
        }

        @Override
        public String getDevOaid() {
            if (b_3 != null) {
                return b_3.getDevOaid();
            }
            return super.getDevOaid();
        }
    };
}
