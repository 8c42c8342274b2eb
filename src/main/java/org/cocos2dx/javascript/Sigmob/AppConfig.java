/*
 * Constants for the ad SDK's app ID and reward-video placement ID.
 */
package org.cocos2dx.javascript.Sigmob;

public class AppConfig {

    public static final String AppId="YOUR_APP_ID";
    public static final String RewardVideo_AD_TAG_ID="YOUR_REWARD_VIDEO_PLACEMENT_ID";

}
