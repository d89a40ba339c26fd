/*
 * Checks the sailing screen. Each of its eight tiles opens the store page of one package. The
 * share menu item sends this app's store link as text, and a child of mainLL closes the screen.
 * The four arrays are parallel: index i gives a label view, its expected text, the tile view and
 * the package string.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SailingTest {
    private static final int[] LABELS = {R.id.excuses, R.id.gallons, R.id.submarine, R.id.slaves,
            R.id.oclc, R.id.suffered, R.id.hopefully, R.id.vidyut};
    private static final int[] LABEL_TEXTS = {R.string.idle, R.string.martial, R.string.detects,
            R.string.soothing, R.string.condos, R.string.qualifies, R.string.jasbeer, R.string.gambheer};
    private static final int[] TILES = {R.id.mothers, R.id.paint, R.id.lighthouse, R.id.textured,
            R.id.inaccurate, R.id.kazakhstan, R.id.helsinki, R.id.godfather};
    private static final int[] PACKAGES = {R.string.travels, R.string.connor, R.string.ames,
            R.string.numbers, R.string.resale, R.string.atal, R.string.lame, R.string.stanton};

    @Test
    public void eachTileOpensTheStorePageOfItsPackage() {
        sailing screen = Robolectric.setupActivity(sailing.class);
        // With no activity registered for market: URIs, each tile must fall back to the https
        // store page.
        for (int tile = 0; tile < TILES.length; tile++) {
            assertEquals(screen.getString(LABEL_TEXTS[tile]), ((TextView) screen.findViewById(LABELS[tile])).getText().toString());
            screen.findViewById(TILES[tile]).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=" + screen.getString(PACKAGES[tile]),
                    shadowOf(screen).getNextStartedActivity().getDataString());
        }

        // With the Play Store app on the phone, the page opens there.
        Uri market = Uri.parse("market://details?id=" + screen.getString(R.string.connor));
        // Registering an activity for the market intent of the second package makes that URI
        // resolvable. The opened intent must then keep the market URI and name the component taken
        // from this ResolveInfo, so its package and class names are filled in.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), store);
        // paint is index 1 in TILES, the tile for R.string.connor.
        screen.findViewById(R.id.paint).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(market, opened.getData());
        assertEquals(new ComponentName("com.android.vending", "StoreActivity"), opened.getComponent());
    }

    @Test
    public void theShareItemSendsTheStoreLinkAndExitsCloses() {
        sailing screen = Robolectric.setupActivity(sailing.class);
        shadowOf(screen).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared link uses http, while the tiles open https pages.
        assertEquals("http://play.google.com/store/apps/details?id=" + screen.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        ViewGroup root = screen.findViewById(R.id.mainLL);
        // Child 1 of mainLL is the exit control, and clicking it must finish the screen.
        root.getChildAt(1).performClick();
        assertTrue(screen.isFinishing());
    }
}
