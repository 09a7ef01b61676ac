// Stand-in for the Titanium SDK, which no registry serves: V8 and the script engine are not rebuilt; it records the
// external modules that it is given.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
    private static final String TAG = "V8Runtime";

    /**
     * Only logs in this stub, whereas the SDK's V8Runtime keeps each class under its library name
     * so that the module can be bootstrapped later.
     */
    public void addExternalModule(String libName, Class moduleClass)
    {
        Log.i(TAG, this + " addExternalModule " + libName + " " + moduleClass.getName());
    }
}
