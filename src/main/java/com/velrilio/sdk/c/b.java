/*
 * Adapts a developer-supplied WMCustomController into the SDK-facing CustomController returned by
 * a(). The controller passed to the first a(controller) call is kept in a process-wide singleton,
 * and the adapter reads it on every call. The identifier getters return the developer's value only
 * when the matching permission flag is false. Location and OAID queries go straight to the
 * developer controller. The two permission checks first require WindMillAd load and
 * personalized-advertising state.
 */
package com.velrilio.sdk.c;

import android.location.Location;

import com.czhj.sdk.common.CustomController;
import com.velrilio.sdk.WMCustomController;
import com.velrilio.sdk.WindMillAd;

/**
 * 将开发者的 WMCustomController 适配为 CustomController
 */
public class b {

    private static b instance;
    private WMCustomController developerController;

    private b(WMCustomController controller) {
        developerController = controller;
    }

    /**
     * Double-checked creation: only the first call's controller is stored, and later calls return
     * the existing instance and ignore their argument.
     */
    public static b a(WMCustomController controller) {
        if (instance == null) {
            synchronized (b.class) {
                if (instance == null) {
                    instance = new b(controller);
                }
            }
        }
        return instance;
    }

    public CustomController a() {
        return adapter;
    }

    private CustomController adapter = new CustomController() {
        @Override
        public String getDevImei() {
            // Uses the developer's IMEI only when the developer controller's isCanUsePhoneState()
            // is false; in every other case, including a null controller, returns the empty
            // string.
            if (developerController != null && !developerController.isCanUsePhoneState()) {
                return developerController.getDevImei();
            }
            return "";
        }

        @Override
        public String getAndroidId() {
            // Same rule as getDevImei, keyed on isCanUseAndroidId().
            if (developerController != null && !developerController.isCanUseAndroidId()) {
                return developerController.getAndroidId();
            }
            return "";
        }

        @Override
        public Location getLocation() {
            if (developerController != null) {
                return developerController.getLocation();
            }
            return super.getLocation();
        }

        @Override
        public boolean isCanUseLocation() {
            if (developerController != null) {
                return developerController.isCanUseLocation();
            }
            return super.isCanUseLocation();
        }

        @Override
        public boolean isCanUsePhoneState() {
            // Both conditions must hold before the developer controller is asked; with
            // WindMillAd.isLoadAd false or personalized advertising off, phone-state access is
            // reported as false whatever the developer returns.
            if (WindMillAd.isLoadAd && WindMillAd.sharedAds().isPersonalizedAdvertisingOn()) {
                if (developerController != null) {
                    return developerController.isCanUsePhoneState();
                }
                return super.isCanUsePhoneState();
            }
            return false;
        }

        @Override
        public boolean isCanUseAndroidId() {
            // Same gate as isCanUsePhoneState, applied to Android ID access.
            if (WindMillAd.isLoadAd && WindMillAd.sharedAds().isPersonalizedAdvertisingOn()) {
                if (developerController != null) {
                    return developerController.isCanUseAndroidId();
                }
                return super.isCanUseAndroidId();
            }
            return false;
        }

        @Override
        public String getDevOaid() {
            if (developerController != null) {
                return developerController.getDevOaid();
            }
            return super.getDevOaid();
        }
    };
}
