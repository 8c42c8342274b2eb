// Stand-in for the ad SDK's rewarded video ad, with no ad server: a started SDK fills every request
// that names a placement, and a shown ad plays to its end. Each step is reported as a tracking point.
package com.velrilio.sdk.reward;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.czhj.sdk.common.CustomController;
import com.czhj.sdk.common.json.JSONSerializer;
import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.c.g;
import com.velrilio.sdk.models.AdInfo;
import com.velrilio.sdk.point.PointEntityWind;

import java.util.HashMap;

public class WMRewardAd {

    private static final String TAG = "WMRewardAd";

    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        g.a("load", request, null, null);
        String placementId = request.getPlacementId();
        if (!WindMillAd.isLoadAd) {
            loadError(600100, "the SDK is not started");
            return;
        }
        if (TextUtils.isEmpty(placementId)) {
            loadError(600200, "the placement id is empty");
            return;
        }
        CustomController controller = WindMillAd.sharedAds().getCustomController();
        Log.i(TAG, "request placementId=" + placementId + ", loadId=" + request.getLoadId()
                + ", userId=" + request.getUserId() + ", options=" + request.getOptions()
                + ", imei=" + controller.getDevImei() + ", androidId=" + controller.getAndroidId()
                + ", oaid=" + controller.getDevOaid());
        ready = true;
        g.a("ready", request, null, null);
        listener.onVideoAdLoadSuccess(placementId);
    }

    private void loadError(int code, String message) {
        g.a("load", request.getPlacementId(), request, null, code, null, message, null);
        listener.onVideoAdLoadError(new WindMillError(code, message), request.getPlacementId());
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        ready = false;
        g.a("show", request, point -> ((PointEntityWind) point).setCustom_info(JSONSerializer.Serialize(options)));
        AdInfo adInfo = new AdInfo(request.getPlacementId());
        g.a("start", request, null, null);
        listener.onVideoAdPlayStart(adInfo);
        listener.onVideoAdPlayEnd(adInfo);
        listener.onVideoRewarded(adInfo, new WMRewardInfo(true));
        g.a("close", request, null, null);
        listener.onVideoAdClosed(adInfo);
    }
}
