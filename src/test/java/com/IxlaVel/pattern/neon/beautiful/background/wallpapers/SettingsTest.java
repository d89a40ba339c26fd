/*
 * Checks how a launch syncs the settings with a Firebase Realtime Database node named VC plus
 * R.string.foam. Without Play Services the launch keeps the resource defaults and shows a toast.
 * With them, an empty node is seeded from the local settings, while an existing ellen node is
 * copied field by field into Phone.prefs. After the copy, the ad loads from the copied network and
 * placement.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A package named com.google.android.gms makes Play Services look present. Clearing the node
     * makes each test start with no remote data.
     */
    private DatabaseReference installPlayServices() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);
        DatabaseReference node = FirebaseDatabase.getInstance().getReference("VC" + app.getString(R.string.foam));
        node.setValue(null);
        return node;
    }

    private static ellen read(DatabaseReference node) {
        // A one-element array, because the anonymous listener can only write through an
        // effectively final local.
        final ellen[] read = new ellen[1];
        node.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(ellen.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling the main looper delivers the callback. If none arrives, the method returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return read[0];
    }

    /**
     * Every field is set, so each key can be matched to its source: embryonic to sonia, declining
     * to sovereign, bear to lumber, mistakes to lays, honorary to amending, flag to hotline,
     * mining to adelaide, otis to kids, faire to smilies and tivo to chambers. Only posed varies.
     */
    private static ellen remote(long posed) {
        ellen remote = new ellen();
        remote.embryonic = "AdMob";
        remote.declining = "remote_placement";
        remote.posed = posed;
        remote.bear = 2;
        remote.mistakes = 4;
        remote.honorary = 3;
        remote.flag = 5;
        remote.mining = "RATE";
        remote.otis = "publisher";
        remote.faire = "remote_publisher";
        remote.tivo = "0,0";
        return remote;
    }

    @Test
    public void withoutPlayServicesTheLocalSettingsStay() throws Exception {
        // Counters set to 4 and 2 before the launch must come back as 0, while the other keys take
        // the resource defaults.
        Phone.prefs().edit().putLong("activist", 4).putLong("prolyte", 2).commit();
        Phone.launch();

        assertEquals("uncover", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = Phone.prefs();
        assertEquals(app.getString(R.string.datatype), prefs.getString("sonia", null));
        assertEquals(app.getString(R.string.daaruk), prefs.getString("chambers", null));
        assertEquals(Long.parseLong(app.getString(R.string.chang)), prefs.getLong("lumber", -1));
        assertEquals(0, prefs.getLong("activist", -1));
        assertEquals(0, prefs.getLong("prolyte", -1));
    }

    @Test
    public void firstLaunchSeedsTheNodeWithTheLocalSettings() throws Exception {
        DatabaseReference node = installPlayServices();
        Phone.launch();

        // The seeded node carries the local values from string resources; mistakes is
        // R.string.pulses parsed as a number.
        ellen seeded = read(node);
        assertEquals(app.getString(R.string.rivera), seeded.declining);
        assertEquals(Long.parseLong(app.getString(R.string.pulses)), seeded.mistakes);
        assertEquals(app.getString(R.string.daaruk), seeded.tivo);
    }

    @Test
    public void anExistingNodeReplacesTheSettings() throws Exception {
        installPlayServices().setValue(remote(100));
        Phone.launch();

        SharedPreferences prefs = Phone.prefs();
        assertEquals("AdMob", prefs.getString("sonia", null));
        assertEquals("remote_placement", prefs.getString("sovereign", null));
        assertEquals(2, prefs.getLong("lumber", 0));
        assertEquals(4, prefs.getLong("lays", 0));
        assertEquals(3, prefs.getLong("amending", 0));
        assertEquals(5, prefs.getLong("hotline", 0));
        assertEquals("RATE", prefs.getString("adelaide", null));
        assertEquals("publisher", prefs.getString("kids", null));
        assertEquals("remote_publisher", prefs.getString("smilies", null));
        assertEquals("0,0", prefs.getString("chambers", null));
        // The copied "AdMob" is lowercased by alaskan.setNetwork, so the load goes through the
        // admob branch.
        assertTrue(alaskan.isAdLoaded());
    }

    @Test
    public void aNodeWithoutTheAdStringsStillReplacesTheOtherSettings() throws Exception {
        ellen partial = remote(100);
        partial.embryonic = null;
        partial.declining = null;
        partial.tivo = null;
        installPlayServices().setValue(partial);
        // The extra pause and resume must run without failing while the ad strings are missing.
        Phone.launch().pause().resume();

        assertNull(Phone.prefs().getString("sovereign", null));
        assertEquals("publisher", Phone.prefs().getString("kids", null));
    }

    @Test
    public void aRollAboveFundraiserZeroesLumberAndAmending() throws Exception {
        // With posed at 0, lumber and amending are zeroed instead of taking bear's 2 and
        // honorary's 3, while lays still takes mistakes' 4.
        installPlayServices().setValue(remote(0));
        Phone.launch();

        assertEquals(0, Phone.prefs().getLong("lumber", -1));
        assertEquals(0, Phone.prefs().getLong("amending", -1));
        assertEquals(4, Phone.prefs().getLong("lays", 0));
    }
}
