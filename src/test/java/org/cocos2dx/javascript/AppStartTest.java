/*
 * Checks that Robolectric runs the manifest's application and that it starts the SDK before any
 * test code, judged by the static flag and WindMillAd's first log line.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrilio.sdk.WindMillAd;

import org.cocos2dx.javascript.Sigmob.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationStartsTheSdkWithTheUserSettings() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(WindMillAd.isLoadAd);
        // Index 0 is the start line; this exact text breaks if a user setting or the log format
        // changes.
        assertEquals("started with appId=YOUR_APP_ID, userAge=18, adult=true, personalized=true,"
                        + " ageRestricted=WindAgeRestrictedStatusNO, gdpr=ACCEPT",
                ShadowLog.getLogsForTag("WindMillAd").get(0).msg);
    }
}
