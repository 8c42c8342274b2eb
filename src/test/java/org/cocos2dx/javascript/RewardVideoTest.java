/*
 * Drives the rewarded video through RewardVideoActivity.loadAd and checks both sides: the
 * JavaScript the game would receive, read from Cocos2dxJavascriptJavaBridge's log, and the
 * tracking points committed.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrilio.sdk.WindMillAd;

import org.cocos2dx.javascript.Sigmob.RewardVideoActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Before
    public void startGame() {
        // Must run before loadAd, so that AppActivity._activity is set.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").forEach(item -> scripts.add(item.msg));
        return scripts;
    }

    @Test
    public void rewardedVideoIsShownWithTheSceneAndTheGameHearsOfTheReward() throws Exception {
        RewardVideoActivity.loadAd();

        // Exactly one script is expected, because WMRewardAd.show reports play, reward and close
        // synchronously.
        assertEquals(List.of("FMJava.listener_Video_finish();"), scripts());
        List<String> categories = new ArrayList<>();
        JSONObject show = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PointEntity")) {
            JSONObject point = new JSONObject(item.msg);
            categories.add(point.getString("category"));
            if (point.optString("ac_type").equals("666")) {
                show = point;
            }
        }
        // This order mirrors WMRewardAd: load and ready come from loadAd, then show, start and
        // close from show.
        assertEquals(List.of("load", "ready", "show", "start", "close"), categories);
        // custom_info holds the show options as JSON text, so it is parsed a second time.
        JSONObject scene = new JSONObject(show.getString("custom_info"));
        assertEquals("567", scene.getString("scene_id"));
        assertEquals("转盘抽奖", scene.getString("scene_desc"));
    }

    @Test
    public void loadErrorShowsAToastAndTellsTheGame() {
        // With the SDK flagged as not started, WMRewardAd.loadAd reports error code 600100.
        WindMillAd.isLoadAd = false;

        RewardVideoActivity.loadAd();

        assertEquals("视频广告异常", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("FMJava.listener_Video_Error();"), scripts());
        // Index 1, because loadAd commits its load point before checking the flag.
        assertTrue(ShadowLog.getLogsForTag("PointEntity").get(1).msg.contains("\"error_code\":\"600100\""));
    }
}
