// Stand-in for the common ad SDK's privacy controller: by default access is allowed and no value is given.
package com.czhj.sdk.common;

import android.location.Location;

public class CustomController {

    public String getDevImei() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public Location getLocation() {
        return null;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }
}
