/*
 * Every test class reaches the app through these static calls. launch yields a resumed home screen
 * whose posted work has run, prefs exposes the file named by R.string.foam, and follow turns the
 * last started intent into the next live screen.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the phone's launcher does, and reads what it stores. */
final class Phone {
    private Phone() {
    }

    @SuppressWarnings("unchecked")
    static ActivityController<defendants> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launch intent, so if the manifest named any other
        // class, the unchecked cast would fail where callers take a defendants.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        ActivityController<defendants> controller =
                Robolectric.buildActivity((Class<defendants>) launcher, intent).setup();
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs the work it posted before any test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.foam), Activity.MODE_PRIVATE);
    }

    /** Opens the screen that the activity started last, as the phone would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // If nothing was started, next is null and this line throws NullPointerException instead
        // of the AssertionError.
        if (!screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next);
        }
        // Clears the started queue so later checks on from do not see this intent again.
        shadowOf(from).clearNextStartedActivities();
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
