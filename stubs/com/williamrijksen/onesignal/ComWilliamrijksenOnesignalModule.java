// Stand-in for the OneSignal push module, which no registry serves: its start hook only logs that it ran with the app.
package com.williamrijksen.onesignal;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ComWilliamrijksenOnesignalModule
{
    private static final String TAG = "ComWilliamrijksenOnesignalModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate " + app);
    }
}
