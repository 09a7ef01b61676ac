// Stand-in for the av.imageview module, which no registry serves: its start hook only logs that it ran with the app.
package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ImageViewModule
{
    private static final String TAG = "ImageViewModule";

    public static void onAppCreate(TiApplication app)
    {
        Log.i(TAG, "onAppCreate " + app);
    }
}
