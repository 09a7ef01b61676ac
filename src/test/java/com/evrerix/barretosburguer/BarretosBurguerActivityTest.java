/*
 * Starts the app the way a launcher would: it resolves the package's launch intent to an activity
 * class and drives that class through Robolectric's create, start and resume steps. It then checks
 * that the result is the app's activity, that it is bound to the one Application and that it is
 * still running.
 */
package com.evrerix.barretosburguer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarretosBurguerActivityTest
{
    /** Also the README's start: launches what the package's launch intent names. */
    @Test
    public void launchIntentStartsTheLauncherActivity() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest's MAIN/LAUNCHER entry and returns null when
        // there is none, so a manifest without one fails here with a NullPointerException on the
        // next line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest names a class that is not an
        // Activity, so the test fails before any activity is built.
        Class<? extends Activity> launcher =
            Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof BarretosBurguerActivity);
        assertSame(app, activity.getApplication());
        // A finishing activity would mean onCreate called finish() instead of staying up.
        assertFalse(activity.isFinishing());
    }
}
