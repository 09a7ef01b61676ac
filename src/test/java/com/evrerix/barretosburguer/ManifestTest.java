/*
 * Checks that the C2D_MESSAGE and MAPS_RECEIVE names in the generated Manifest.permission class
 * are declared by this app's own manifest, by asking the package manager which package owns each.
 */
package com.evrerix.barretosburguer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest
{
    @Test
    public void permissionNamesAreDeclaredByTheApp() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        for (String name : new String[] {Manifest.permission.C2D_MESSAGE, Manifest.permission.MAPS_RECEIVE}) {
            // getPermissionInfo throws NameNotFoundException for a permission nobody declares,
            // which fails the test instead of the assertion.
            assertEquals(app.getPackageName(), packageManager.getPermissionInfo(name, 0).packageName);
        }
    }
}
