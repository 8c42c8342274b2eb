/*
 * Application entry point that installs MultiDex and, on creation, sets the ad SDK's user-age,
 * consent and personalization settings before starting it with AppConfig.AppId. Also holds a
 * helper that finds the most recent last-known device location.
 */
package org.cocos2dx.javascript.Sigmob;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillConsentStatus;
import com.velrilio.sdk.WindMillUserAgeStatus;

import java.util.List;

public class MyApplication extends MultiDexApplication {

    /**
     * Returns null without fine or coarse location permission; otherwise scans enabled providers
     * and keeps the fix with the largest timestamp. A candidate replaces the current best only
     * when both times are positive, so a fix with a non-positive time never displaces one and is
     * never displaced once chosen. Any exception is logged and the best fix so far is returned.
     */
    private Location getAppLocation() {
        Location bestLocation = null;
        try {
            if (checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                List<String> providers = locationManager.getProviders(true);
                for (String provider : providers) {
                    Location l = locationManager.getLastKnownLocation(provider);
                    if (l == null) {
                        continue;
                    }

                    if (bestLocation == null || (l.getTime() > 0 && bestLocation.getTime() > 0 && l.getTime() > bestLocation.getTime())) {
                        bestLocation = l;
                    }
                }
                return bestLocation;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bestLocation;
    }



    private void initSDK() {  //sdk初始化
        WindMillAd.sharedAds().setUserAge(18);
        WindMillAd.sharedAds().setAdult(true);
        // With personalized advertising on, b's adapter consults the developer controller for
        // phone-state and Android ID permissions; with it off those checks return false.
        WindMillAd.sharedAds().setPersonalizedAdvertisingOn(true);
        WindMillAd.sharedAds().setIsAgeRestrictedUser(WindMillUserAgeStatus.WindAgeRestrictedStatusNO);
        WindMillAd.sharedAds().setUserGDPRConsentStatus(WindMillConsentStatus.ACCEPT);

        /* 初始化 */
        WindMillAd.sharedAds().startWithAppId(this, AppConfig.AppId, null);





    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initSDK(); //初始化

    }
}
