/*
 * Checks the helpers b and g under Robolectric, where the manifest's application has already
 * started WindMillAd with personalization on. The privacy tests build an adapter from a
 * WMCustomController and query it. The tracking tests call g.a and parse the newest JSON line that
 * PointEntity.commit logged. Tests change static SDK state (isLoadAd, personalization, what b
 * holds), so the order of steps inside each test matters.
 */
package com.velrilio.sdk.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.czhj.sdk.common.CustomController;
import com.velrilio.sdk.WMAdConfig;
import com.velrilio.sdk.WMCustomController;
import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.point.PointEntityWMError;
import com.velrilio.sdk.point.PointEntityWind;
import com.velrilio.sdk.reward.WMRewardAdRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

/** The rules of the SDK's privacy adapter b and tracking points g, with the SDK started by the app. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Options are null, and each request draws a random load id, so assertions compare against
     * request.getLoadId().
     */
    private final WMRewardAdRequest request = new WMRewardAdRequest("placement-1", "user-1", null);

    /** A controller that allows phone state, denies the Android ID and gives an OAID. */
    private final WMCustomController controller = new WMCustomController() {
        @Override
        public String getDevImei() {
            return "imei-1";
        }

        @Override
        public String getAndroidId() {
            return "android-id-1";
        }

        @Override
        public boolean isCanUseAndroidId() {
            return false;
        }

        @Override
        public String getDevOaid() {
            return "oaid-1";
        }
    };

    /**
     * Nulls b's private static field named instance through reflection before calling b.a, so the
     * call never meets a value left by the app start or an earlier test.
     */
    private static CustomController adapterFor(WMCustomController controller) throws Exception {
        Field kept = b.class.getDeclaredField("instance");
        kept.setAccessible(true);
        kept.set(null, null);
        return b.a(controller).a();
    }

    /**
     * Throws an index error if nothing was logged under the tag; otherwise it parses the newest
     * committed point.
     */
    private static JSONObject lastPoint() throws Exception {
        List<ShadowLog.LogItem> points = ShadowLog.getLogsForTag("PointEntity");
        return new JSONObject(points.get(points.size() - 1).msg);
    }

    @Test
    public void withoutAControllerIdsAreEmptyAndAccessFollowsTheSdkSettings() throws Exception {
        CustomController adapter = adapterFor(null);
        assertEquals("", adapter.getDevImei());
        assertEquals("", adapter.getAndroidId());
        assertTrue(adapter.isCanUsePhoneState());

        // The same adapter instance gives different answers after each change, so these flags are
        // expected to follow SDK state at call time.
        WindMillAd.sharedAds().setPersonalizedAdvertisingOn(false);
        assertFalse(adapter.isCanUsePhoneState());
        assertFalse(adapter.isCanUseAndroidId());
        WindMillAd.sharedAds().setPersonalizedAdvertisingOn(true);
        WindMillAd.isLoadAd = false;
        assertFalse(adapter.isCanUsePhoneState());
    }

    @Test
    public void aControllersIdsAreGivenOnlyWhenItDeniesAccessAndOnlyTheFirstIsKept() throws Exception {
        CustomController adapter = adapterFor(controller);
        // The controller offers imei-1 and allows phone state, yet the expected IMEI is empty; the
        // denied Android ID is passed through.
        assertEquals("", adapter.getDevImei());
        assertEquals("android-id-1", adapter.getAndroidId());
        assertTrue(adapter.isCanUsePhoneState());
        assertFalse(adapter.isCanUseAndroidId());

        WindMillAd.isLoadAd = false;
        assertFalse(adapter.isCanUsePhoneState());
        // Passing null later must return the same adapter, which still carries the first
        // controller's Android ID.
        assertSame(adapter, b.a(null).a());
        assertEquals("android-id-1", adapter.getAndroidId());
    }

    @Test
    public void trackingPointWithoutRequestOrController() throws Exception {
        g.a("load", null, null, null);

        JSONObject point = lastPoint();
        assertEquals("", point.getString("placement_id"));
        assertEquals("", point.getString("adtype"));
        assertEquals("0", point.getString("is_custom_imei"));
        assertEquals("0", point.getString("is_custom_android_id"));
        assertEquals("0", point.getString("is_custom_oaid"));
    }

    @Test
    public void trackingPointTakesTheWaterfallOverTheCallbackAndBiddingOnlyWithHb() throws Exception {
        // Only N, s and t are overridden: platform, hb 1 and bidding type 2; other getters keep
        // zero or null.
        com.velrilio.sdk.b.a waterfall = new com.velrilio.sdk.b.a() {
            @Override
            public String N() {
                return "waterfall-platform";
            }

            @Override
            public int s() {
                return 1;
            }

            @Override
            public int t() {
                return 2;
            }
        };
        // The callback sets its own platform, yet the waterfall's is expected, so waterfall fields
        // must be applied after the callback.
        g.a("ready", request, waterfall, point -> ((PointEntityWind) point).setPlatform("callback-platform"));
        JSONObject point = lastPoint();
        assertEquals("waterfall-platform", point.getString("platform"));
        assertEquals("2", point.getString("bidding_type"));

        // A bare a has hb 0, and then no bidding_type key is expected.
        g.a("ready", request, new com.velrilio.sdk.b.a(), null);
        assertFalse(lastPoint().has("bidding_type"));
    }

    @Test
    public void trackingPointFlagsAreInvertedWithAController() throws Exception {
        // startWithAppId runs again and hands this config's controller to b.a.
        WindMillAd.sharedAds().startWithAppId(RuntimeEnvironment.getApplication(), "app", new WMAdConfig() {
            @Override
            public WMCustomController getCustomController() {
                return controller;
            }
        });

        g.a("start", request, null, null);

        JSONObject point = lastPoint();
        // Expected: 0 for the IMEI the controller allows, 1 for the Android ID it denies, 1 for
        // the OAID it supplies.
        assertEquals("0", point.getString("is_custom_imei"));
        assertEquals("1", point.getString("is_custom_android_id"));
        assertEquals("1", point.getString("is_custom_oaid"));
    }

    @Test
    public void customPointHasAcType666AndTheCallbackRunsLast() throws Exception {
        g.a("show", request, null);
        JSONObject point = lastPoint();
        assertEquals("666", point.getString("ac_type"));
        assertEquals("show", point.getString("category"));
        assertEquals(request.getLoadId(), point.getString("load_id"));

        // The callback's category replaces the event name, so it must run after g.a fills its own
        // fields.
        g.a("show", request, wind -> ((PointEntityWind) wind).setCategory("from-callback"));
        assertEquals("from-callback", lastPoint().getString("category"));
    }

    @Test
    public void errorPointFallsBackToTheCodeAndKeepsTheCallbacksLoadId() throws Exception {
        // An empty external code is expected to fall back to the numeric code, giving "500".
        g.a("load", "placement-1", request, null, 500, "", "failed", null);
        JSONObject point = lastPoint();
        assertEquals("500", point.getString("external_error_code"));
        assertEquals(request.getLoadId(), point.getString("load_id"));

        g.a("load", "placement-1", request, null, 500, "E42", "failed",
                error -> ((PointEntityWMError) error).setLoad_id("from-callback"));
        point = lastPoint();
        assertEquals("E42", point.getString("external_error_code"));
        assertEquals("from-callback", point.getString("load_id"));
    }
}
