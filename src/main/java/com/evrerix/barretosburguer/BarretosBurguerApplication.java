/*
 * Starts the Titanium application and its JavaScript runtime with a fixed set of native modules.
 * onCreate installs the app info, asset crypt and asset cache, runs the base start-up, then builds
 * one V8 runtime, adds eight module bootstraps by class name and initialises the Kroll runtime
 * with it. After postOnCreate it calls the static onAppCreate hook of four of those modules by
 * reflection and registers descriptive module info for all eight. Any failure along the way is
 * logged and rethrown as a RuntimeException, so start-up halts rather than running with a module
 * missing.
 */
package com.evrerix.barretosburguer;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class BarretosBurguerApplication extends TiApplication
{
    /**
     * Log tag shared by every error message written during onCreate.
     */
    private static final String TAG = "BarretosBurguerApplication";

    @Override
    public void onCreate()
    {
        // Set on the inherited field before super.onCreate, so it is already in place when the
        // base start-up runs and when postAppInfo is called after it.
        appInfo = new BarretosBurguerAppInfo(this);

        // The asset crypt and the asset cache are both set up before super.onCreate, so they exist
        // before any base start-up step runs.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        KrollAssetCache.init(this);

        super.onCreate();

        postAppInfo();

        // A single runtime collects every external module, and all of them must be added before it
        // is handed to KrollRuntime.init below.
        V8Runtime rt = new V8Runtime();

        // Each bootstrap class is loaded by name. A missing class or any other failure is logged
        // and rethrown, a RuntimeException as it is and anything else wrapped in one, so
        // onCreate stops instead of continuing without that module.
        try {
  		    Class bootstrapClass = Class.forName("facebook.FacebookBootstrap");
            // The first argument is the id the bootstrap is registered under; in every pair here
            // it equals the bootstrap class's package name.
            rt.addExternalModule("facebook", bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "facebook.FacebookBootstrap");
            // Throwable is caught so a failed load such as ClassNotFoundException, which is a
            // checked exception and not a RuntimeException, is wrapped as the cause of a new
            // RuntimeException, while a RuntimeException is rethrown unchanged.
            throw (t instanceof RuntimeException) ? ((RuntimeException)t) : (new RuntimeException(t));
        }

        try {
  		    Class bootstrapClass = Class.forName("ti.animation.TiAnimationBootstrap");
            rt.addExternalModule("ti.animation", bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.animation.TiAnimationBootstrap");
            throw (t instanceof RuntimeException) ? ((RuntimeException)t) : (new RuntimeException(t));
        }

        try {
  		    Class bootstrapClass = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            rt.addExternalModule("com.williamrijksen.onesignal", bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            throw (t instanceof RuntimeException) ? ((RuntimeException)t) : (new RuntimeException(t));
        }

        try {
  		    Class bootstrapClass = Class.forName("av.imageview.ImageviewAndroidBootstrap");
            rt.addExternalModule("av.imageview", bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
            throw (t instanceof RuntimeException) ? ((RuntimeException)t) : (new RuntimeException(t));
        }

        try {
  		    Class bootstrapClass = Class.forName("ti.barcode.BarcodeBootstrap");
            rt.addExternalModule("ti.barcode", bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.barcode.BarcodeBootstrap");
            throw (t instanceof RuntimeException) ? ((RuntimeException)t) : (new RuntimeException(t));
        }

        try {
  		    Class bootstrapClass = Class.forName("ti.playservices.PlayServicesBootstrap");
            rt.addExternalModule("ti.playservices", bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
            throw (t instanceof RuntimeException) ? ((RuntimeException)t) : (new RuntimeException(t));
        }

        try {
  		    Class bootstrapClass = Class.forName("firebase.core.TitaniumFirebaseCoreBootstrap");
            rt.addExternalModule("firebase.core", bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "firebase.core.TitaniumFirebaseCoreBootstrap");
            throw (t instanceof RuntimeException) ? ((RuntimeException)t) : (new RuntimeException(t));
        }

        try {
  		    Class bootstrapClass = Class.forName("firebase.analytics.TitaniumFirebaseAnalyticsBootstrap");
            rt.addExternalModule("firebase.analytics", bootstrapClass);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TitaniumFirebaseAnalyticsBootstrap");
            throw (t instanceof RuntimeException) ? ((RuntimeException)t) : (new RuntimeException(t));
        }


		// Runs only after all eight addExternalModule calls, so the runtime starts with every
		// bootstrap already registered.
		KrollRuntime.init(this, rt);
        // Called after the runtime is initialised and before any module hook below, keeping the
        // base post-start step ahead of module code.
        postOnCreate();

        // Invoke the facebook.TiFacebookModule.onAppCreate() static method.
        try {
            // getMethod finds only a public method taking exactly one TiApplication; invoking it
            // with a null target works only because the hook is static, an instance method would
            // throw NullPointerException instead.
            Method onAppCreateMethod = Class.forName("facebook.TiFacebookModule").getMethod("onAppCreate", new Class<?>[] {
                    org.appcelerator.titanium.TiApplication.class
                });
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable ex) {
            Log.e(TAG, "Error invoking: " + "facebook.TiFacebookModule" + "." + "onAppCreate" + "()");
            // When the hook itself throws, reflection wraps the error in
            // InvocationTargetException; unwrapping it means, for example, an
            // IllegalStateException thrown inside onAppCreate is rethrown as is rather than nested
            // inside another exception.
            if ((ex instanceof InvocationTargetException) && (ex.getCause() != null)) {
            	ex = ex.getCause();
            }
            throw (ex instanceof RuntimeException) ? ((RuntimeException)ex) : (new RuntimeException(ex));
        }

		// Registered only after the hook returns normally, since a failing hook throws before this
		// line is reached.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook",
            "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
            "7.0.0",
            "facebook",
            "Author One and Author Two (Appcelerator)",
            "Apache License Version 2.0",
            "Copyright (c) 2014 by Author One, Copyright (c) 2009-present by Appcelerator"));

        // Invoke the ti.animation.TiAnimationModule.onAppCreate() static method.
        try {
            Method onAppCreateMethod = Class.forName("ti.animation.TiAnimationModule").getMethod("onAppCreate", new Class<?>[] {
                    org.appcelerator.titanium.TiApplication.class
                });
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable ex) {
            Log.e(TAG, "Error invoking: " + "ti.animation.TiAnimationModule" + "." + "onAppCreate" + "()");
            if ((ex instanceof InvocationTargetException) && (ex.getCause() != null)) {
            	ex = ex.getCause();
            }
            throw (ex instanceof RuntimeException) ? ((RuntimeException)ex) : (new RuntimeException(ex));
        }

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation",
            "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5",
            "3.0.0",
            "ti.animation",
            "Author Three",
            "Apache 2.0",
            "Copyright (c) 2016-present by Author Three"));

        // Invoke the com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule.onAppCreate() static method.
        try {
            Method onAppCreateMethod = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", new Class<?>[] {
                    org.appcelerator.titanium.TiApplication.class
                });
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable ex) {
            Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
            if ((ex instanceof InvocationTargetException) && (ex.getCause() != null)) {
            	ex = ex.getCause();
            }
            throw (ex instanceof RuntimeException) ? ((RuntimeException)ex) : (new RuntimeException(ex));
        }

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal",
            "67065763-fd5e-4069-a877-6c7fd328f877",
            "2.0.1",
            "com.williamrijksen.onesignal",
            "Author Four",
            "Specify your license",
            "Copyright (c) 2018 by Author Four"));

        // Invoke the av.imageview.ImageViewModule.onAppCreate() static method.
        try {
            Method onAppCreateMethod = Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", new Class<?>[] {
                    org.appcelerator.titanium.TiApplication.class
                });
            onAppCreateMethod.invoke(null, this);
        } catch (Throwable ex) {
            Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
            if ((ex instanceof InvocationTargetException) && (ex.getCause() != null)) {
            	ex = ex.getCause();
            }
            throw (ex instanceof RuntimeException) ? ((RuntimeException)ex) : (new RuntimeException(ex));
        }

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview",
            "ec658f35-69c8-45fa-8f7c-6354b4f761b4",
            "3.3.1",
            "av.imageview",
            "Author Five",
            "MIT",
            "Copyright (c) 2016-present by Author Five"));

		// The barcode, play services and both firebase modules get no onAppCreate call here; only
		// their info is registered, though their bootstraps were still added to the runtime above.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode",
            "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3",
            "4.0.2",
            "Lets you process 1D/2D barcodes.",
            "Author Six & Author Seven",
            "Apache License, Version 2.0",
            "Copyright (c) 2010-2016 by Appcelerator, Inc."));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices",
            "32184149-411f-436b-92a8-c6ddb98a5fb6",
            "11.0.40",
            "Titanium Google Play Services module.",
            "",
            "Apache Public License v2",
            "Copyright (c) 2017 by Axway Appcelerator"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core",
            "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c",
            "3.0.2",
            "titanium-firebase-core",
            "Author Eight",
            "Apache 2",
            "Copyright (c) 2017-present by Author Eight"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics",
            "a1f48874-bd3a-4378-b623-79012aad1d20",
            "2.1.1",
            "titanium-firebase-analytics",
            "Author Eight",
            "Apache 2",
            "Copyright (c) 2017 by Author Eight"));

    }

    /**
     * The body is empty, so the base class version is replaced and this call does nothing for the
     * given root activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
}
