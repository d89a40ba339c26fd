/*
 * Checks the really result screen that follows a wallpaper set, under settings forced into
 * Phone.prefs. The primary button eighteen rates the app the first time and later opens the
 * publisher page or the sailing screen. The secondary button offenses shows an ad or closes. Rate
 * mode rearranges both buttons and reveals the shishir close button.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReallyTest {

    /** Sets a wallpaper, then opens the result screen with the settings changed as given. */
    private static really afterSet(SharedPreferences.Editor changes) throws Exception {
        defendants home = Phone.launch().get();
        home.findViewById(R.id.autumn).performClick();
        // Committed after the click, so these values override whatever setting the wallpaper
        // wrote, and before follow creates the screen that reads them.
        changes.commit();
        return Phone.follow(home, really.class);
    }

    private static int rateImage(really screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.rate_5star_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theFirstTimeThePrimaryButtonRatesThisApp() throws Exception {
        // fancy at 0 marks the first time. The press must open this app's store page, record byron
        // as 1 and close the screen.
        really screen = afterSet(Phone.prefs().edit().putLong("fancy", 0));
        assertEquals("Your wallpaper is set successfully.",
                ((TextView) screen.findViewById(R.id.precinct)).getText().toString());
        assertEquals(R.drawable.discharge, rateImage(screen));

        screen.findViewById(R.id.eighteen).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(), store.getDataString());
        assertEquals(1, Phone.prefs().getLong("byron", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void laterThePrimaryButtonOpensThePublisherOrMoreApps() throws Exception {
        // With byron already 1 and kids naming the publisher, the button image becomes knot and
        // the press opens the developer page for R.string.isnt.
        really publisher = afterSet(Phone.prefs().edit().putLong("byron", 1).putString("kids", "Publisher"));
        assertEquals(R.drawable.knot, rateImage(publisher));
        publisher.findViewById(R.id.eighteen).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=" + publisher.getString(R.string.isnt),
                shadowOf(publisher).getNextStartedActivity().getDataString());

        // "both" alternates: after one set (activist 1, prolyte 0) it is the more-apps screen.
        really moreApps = afterSet(Phone.prefs().edit().putLong("byron", 1).putString("kids", "both"));
        moreApps.findViewById(R.id.eighteen).performClick();
        assertEquals(sailing.class.getName(), shadowOf(moreApps).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingOrShortSettingsCrashNeitherTheScreenNorItsButtons() throws Exception {
        // With no second field in "chambers" the ad is shown at once, without the wait screen.
        really ad = afterSet(Phone.prefs().edit().putString("chambers", "2000"));
        ad.findViewById(R.id.offenses).performClick();
        assertNull(shadowOf(ad).getNextStartedActivityForResult());
        // isAdLoaded turning false shows that the ad was shown straight away.
        assertFalse(alaskan.isAdLoaded());

        // With sovereign and kids both removed, the primary button still falls back to the sailing
        // screen.
        really moreApps = afterSet(Phone.prefs().edit().putLong("byron", 1).remove("sovereign").remove("kids"));
        moreApps.findViewById(R.id.eighteen).performClick();
        assertEquals(sailing.class.getName(), shadowOf(moreApps).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateModeCentresThePrimaryButtonAndShowsTheCloseButton() throws Exception {
        // fancy and lumber at 0, two sets and adelaide RATE together put the screen in rate mode.
        really screen = afterSet(Phone.prefs().edit()
                .putLong("fancy", 0).putLong("lumber", 0).putLong("activist", 2).putString("adelaide", "RATE"));

        assertEquals(View.GONE, screen.findViewById(R.id.offenses).getVisibility());
        // In rate mode the primary button loses its right alignment and is centred, while offenses
        // is hidden.
        int[] rules = ((RelativeLayout.LayoutParams) screen.findViewById(R.id.eighteen).getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        View close = screen.findViewById(R.id.shishir);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAnAdDueTheSecondaryButtonCloses() throws Exception {
        // amending at 0 means no ad is due, so the secondary button just finishes and starts no
        // wait screen.
        really screen = afterSet(Phone.prefs().edit().putLong("amending", 0));
        assertEquals(View.GONE, screen.findViewById(R.id.shishir).getVisibility());
        screen.findViewById(R.id.offenses).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
