// Stand-in for the Titanium SDK, which no registry serves: the host's application base; no script engine runs.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
    private static final String TAG = "TiApplication";

    protected ITiAppInfo appInfo;

    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.i(TAG, "onCreate");
    }

    protected void postAppInfo()
    {
        Log.i(TAG, "postAppInfo " + appInfo.getId() + " " + appInfo.getName() + " " + appInfo.getVersion() + " "
            + appInfo.getDeployType());
    }

    protected void postOnCreate()
    {
        Log.i(TAG, "postOnCreate");
    }

    public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
