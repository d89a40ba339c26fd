/*
 * Runs the providing wait screen with the exact intent the home screen started for a result, and
 * checks its text and timing. It must still be open 100 ms before the "borne" delay, and finished
 * with RESULT_OK and an empty result extra 100 ms after it.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProvidingTest {

    @Test
    public void showsTheWaitMessageThenFinishesWithOkAfterTheDelay() throws Exception {
        defendants home = Phone.launch().get();
        Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
        long delay = opened.getLongExtra("borne", 0);
        providing screen = Robolectric.buildActivity(providing.class, opened).setup().get();

        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Please wait, ad is loading...", ((TextView) root.getChildAt(0)).getText().toString());
        // The two idles bracket the delay by 100 ms on each side, so the check does not depend on
        // the exact tick at which the finish runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay - 100));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("", shadowOf(screen).getResultIntent().getStringExtra("result"));
    }
}
