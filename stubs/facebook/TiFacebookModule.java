// Stand-in for the Facebook sign-in module, which no registry serves: its start hook only logs that it ran with the app.
package facebook;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TiFacebookModule
{
    private static final String TAG = "TiFacebookModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate " + app);
    }
}
