// Stand-in for the Titanium SDK, which no registry serves: the asset cache; it caches nothing.
package org.appcelerator.kroll.util;

import android.content.Context;
import android.util.Log;

public final class KrollAssetCache
{
    private static final String TAG = "KrollAssetCache";

    public static void init(Context context)
    {
        Log.i(TAG, "init");
    }
}
