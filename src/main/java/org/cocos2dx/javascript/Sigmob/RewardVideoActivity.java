/*
 * Drives one reward-video ad from load to close for the Cocos2d-x game: loadAd() builds a request
 * for AppConfig's placement, shows the ad as soon as it loads, and reports the outcome to
 * JavaScript. State is static and shared: windRewardedVideoAd holds the latest ad and
 * mRewardVerify records whether the reward callback granted a reward. Each loadAd call therefore
 * replaces the previous ad and clears the flag. JavaScript callbacks are posted with runOnGLThread
 * so the script bridge is evaluated on the game's GL thread.
 */
package org.cocos2dx.javascript.Sigmob;

import android.util.Log;
import android.widget.Toast;

import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.models.AdInfo;
import com.velrilio.sdk.reward.WMRewardAd;
import com.velrilio.sdk.reward.WMRewardAdListener;
import com.velrilio.sdk.reward.WMRewardAdRequest;
import com.velrilio.sdk.reward.WMRewardInfo;

import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideoActivity {

    public static String TAG = "视频广告";
    private static boolean mRewardVerify = false;
    private static WMRewardAd windRewardedVideoAd;
    private static String userID="123456789";

    public static void loadAd() {

                Log.d(TAG, "------loadAd------");

                // Reset so a reward from a previous ad cannot mark this one as finished.
                mRewardVerify = false;

                HashMap<String, Object> options = new HashMap<>();
                // The same user ID goes both into the options map and into the request's user-ID
                // argument.
                options.put("user_id", userID);

                WMRewardAdRequest rewardAdRequest=new WMRewardAdRequest(AppConfig.RewardVideo_AD_TAG_ID,userID,options);

                windRewardedVideoAd= new WMRewardAd(AppActivity._activity,  rewardAdRequest);

                windRewardedVideoAd.setRewardedAdListener(new WMRewardAdListener() {

                    @Override
                    public void onVideoAdLoadSuccess(String placementId) {

                        Log.d(TAG, "------onVideoAdLoadSuccess------"+placementId);

                        HashMap<String, String> map = new HashMap<>();
                        map.put("scene_id","567");
                        map.put("scene_desc","转盘抽奖");

                        // Shows immediately on load with scene metadata; if the ad is not ready,
                        // only a log line is written and no JavaScript callback fires.
                        if (windRewardedVideoAd != null && windRewardedVideoAd.isReady()) {
                            windRewardedVideoAd.show(AppActivity._activity, map);
                        } else {
                            Log.d(TAG, "------Ad is not Ready------");
                        }


                    }

                    @Override
                    public void onVideoAdLoadError(WindMillError error, String placementId) {

                        Log.d(TAG, "------onVideoAdLoadError------"+error.toString()+":"+placementId);

                        // Error 700660 returns without a toast or JavaScript callback; every other
                        // error shows a toast and calls FMJava.listener_Video_Error.
                        if (error.getErrorCode()==700660){

                            return;

                        }
                        Toast.makeText(AppActivity._activity, "视频广告异常",Toast.LENGTH_SHORT).show();
                        AppActivity._activity.runOnGLThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {

                                Cocos2dxJavascriptJavaBridge.evalString("FMJava.listener_Video_Error();");

                            }
                        });


                    }

                    @Override
                    public void onVideoAdPlayStart(AdInfo adInfo) {
                        Log.d(TAG, "------onVideoAdPlayStart------"+adInfo.getPlacementId());
                    }

                    @Override
                    public void onVideoAdPlayEnd(AdInfo adInfo) {
                        Log.d(TAG, "------onVideoAdPlayEnd------"+adInfo.getPlacementId());

                    }

                    @Override
                    public void onVideoAdClicked(AdInfo adInfo) {
                        Log.d(TAG, "------onVideoAdClicked------"+adInfo.getPlacementId());

                    }

                    @Override
                    public void onVideoRewarded(AdInfo adInfo, final WMRewardInfo windRewardInfo) {
                        Log.d(TAG, "------onVideoRewarded------"+windRewardInfo.toString()+":"+adInfo.getPlacementId());
                        // The flag is only stored here; the decision is made when the ad closes.
                        mRewardVerify = windRewardInfo.isReward();

                    }

                    @Override
                    public void onVideoAdClosed(AdInfo adInfo) {
                        Log.d(TAG, "------onVideoAdClosed------"+adInfo.getPlacementId());

                        // Close yields exactly one JavaScript callback: listener_Video_finish when
                        // a reward was granted, listener_Video_Close otherwise. For example,
                        // closing before onVideoRewarded reports isReward() true gives
                        // listener_Video_Close.
                        if (mRewardVerify){
                            AppActivity._activity.runOnGLThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    Cocos2dxJavascriptJavaBridge.evalString("FMJava.listener_Video_finish();");
                                }
                            });
                        }else {
                            AppActivity._activity.runOnGLThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    Cocos2dxJavascriptJavaBridge.evalString("FMJava.listener_Video_Close();");
                                }
                            });
                        }




                    }

                });

                // Loading starts only after the listener is attached, so the load-success and
                // error handlers above are in place.
                windRewardedVideoAd.loadAd();



    }



}
