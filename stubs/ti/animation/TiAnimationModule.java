// Stand-in for the ti.animation module, which no registry serves: its start hook only logs that it ran with the app.
package ti.animation;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TiAnimationModule
{
    private static final String TAG = "TiAnimationModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate " + app);
    }
}
