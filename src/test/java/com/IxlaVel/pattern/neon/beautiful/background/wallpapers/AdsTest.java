/*
 * Drives the static ad helper alaskan through real screens of the app and checks its state with
 * isAdLoaded. Launching the home screen loads an ad and opens the providing wait screen for a
 * result. A RESULT_OK reply shows the ad, which these tests see as isAdLoaded turning false. Each
 * test reaches the shared static state only through launches, clicks and alaskan's public calls.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Checks the wait screen started last: request code 789, which alaskan.onActivityResult
     * requires; the providing class; and a "borne" delay equal to field delayField of the
     * comma-separated R.string.daaruk. Field 0 is used for the launch and field 1 for the result
     * screen's second button.
     */
    private static IntentForResult waitScreen(Activity activity, int delayField) {
        IntentForResult wait = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(789, wait.requestCode);
        assertEquals(providing.class.getName(), wait.intent.getComponent().getClassName());
        long delay = Long.parseLong(activity.getString(R.string.daaruk).split(",")[delayField]);
        assertEquals(delay, wait.intent.getLongExtra("borne", 0));
        return wait;
    }

    @Test
    public void theGalleryCheckOpensTheWaitScreenAndShowsTheAdWhenItReturnsOk() throws Exception {
        defendants activity = Phone.launch().get();
        assertTrue(alaskan.isAdLoaded());
        IntentForResult wait = waitScreen(activity, 0);

        // A cancelled reply must leave the ad unshown and still loaded, and only the OK reply that
        // follows shows it.
        shadowOf(activity).receiveResult(wait.intent, Activity.RESULT_CANCELED, null);
        assertTrue(alaskan.isAdLoaded());
        shadowOf(activity).receiveResult(wait.intent, Activity.RESULT_OK, new Intent());
        assertFalse(alaskan.isAdLoaded());
    }

    @Test
    public void reallysSecondButtonShowsTheAdAfterTheWaitScreen() throws Exception {
        defendants home = Phone.launch().get();
        home.findViewById(R.id.autumn).performClick();
        really screen = Phone.follow(home, really.class);
        screen.findViewById(R.id.offenses).performClick();

        IntentForResult wait = waitScreen(screen, 1);
        shadowOf(screen).receiveResult(wait.intent, Activity.RESULT_OK, new Intent());
        assertFalse(alaskan.isAdLoaded());
    }

    @Test
    public void eachNetworkInAnyCasingLoadsAndAZeroDelayShowsAtOnce() throws Exception {
        defendants activity = Phone.launch().get();
        // The mixed casing checks that setNetwork lowercases the name before load switches on it.
        // A zero delay skips the wait screen.
        for (String network : new String[] {"ADMOB", "FaceBook"}) {
            alaskan.setNetwork(network);
            alaskan.load("placement", activity);
            assertTrue(network, alaskan.isAdLoaded());
            alaskan.showOrLaunch(0);
            assertFalse(network, alaskan.isAdLoaded());
        }
        // An unknown name falls to the default branch in both load and isAdLoaded, so nothing
        // loads and the result stays false.
        alaskan.setNetwork("unknown");
        alaskan.load("placement", activity);
        assertFalse(alaskan.isAdLoaded());
    }

    @Test
    public void onDestroyDestroysTheAd() throws Exception {
        ActivityController<defendants> controller = Phone.launch();
        assertTrue(alaskan.isAdLoaded());
        controller.pause().stop().destroy();
        assertFalse(alaskan.isAdLoaded());
    }

    @Test
    public void fiveClicksTodayStopAds() throws Exception {
        defendants activity = Phone.launch().get();
        // The listeners are read by reflection from each ad object's listener field, because the
        // launch loaded through the Facebook branch. Four Facebook clicks plus one AdMob
        // leave-application event make five under today's key.
        InterstitialAdListener facebook =
                ReflectionHelpers.getField(ReflectionHelpers.getStaticField(alaskan.class, "facebookAd"), "listener");
        for (int click = 0; click < 4; click++) {
            facebook.onAdClicked(null);
        }
        alaskan.setNetwork("admob");
        alaskan.load("placement", activity);
        AdListener admob = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(alaskan.class, "admobAd"), "listener");
        admob.onAdLeftApplication();
        assertEquals(5, alaskan.getClickCount(activity));
        // Clears what the first launch started, so the null check below sees only what the second
        // launch starts.
        shadowOf(activity).clearNextStartedActivities();

        defendants again = Phone.launch().get();
        assertFalse(alaskan.isAdLoaded());
        assertNull(shadowOf(again).getNextStartedActivityForResult());
    }
}
