// Stand-in for the Titanium SDK, which no registry serves: registers the infos of the app's custom modules.
package org.appcelerator.kroll;

import android.util.Log;

public class KrollModule
{
    private static final String TAG = "KrollModule";

    public static void addCustomModuleInfo(KrollModuleInfo info)
    {
        Log.i(TAG, "addCustomModuleInfo " + info.id + " " + info.version);
    }
}
