package com.evrerix.barretosburguer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import ti.animation.TiAnimationModule;

@RunWith(RobolectricTestRunner.class)
public class BarretosBurguerApplicationTest
{
    private static final List<String> TAGS = Arrays.asList("KrollAssetHelper", "KrollAssetCache", "TiApplication",
        "V8Runtime", "KrollRuntime", "KrollModule", "TiFacebookModule", "TiAnimationModule",
        "ComWilliamrijksenOnesignalModule", "ImageViewModule", "BarretosBurguerApplication");

    /** The app's start as the stand-ins log it, one "tag: message" line each. */
    private static List<String> startLog()
    {
        List<String> lines = new ArrayList<>();
        // Robolectric creates and starts the configured application before each test method, so
        // the start is already in the log when a test first calls this.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (TAGS.contains(item.tag)) {
                lines.add(item.tag + ": " + item.msg);
            }
        }
        return lines;
    }

    @Test
    public void startAddsTheModulesToOneRuntimeRunsTheHooksAndRegistersTheInfos()
    {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BarretosBurguerApplication);
        List<String> log = startLog();
        // The runtime prints as the default Object.toString, so its text is taken from the log
        // itself: 4 start lines plus 8 addExternalModule lines put "KrollRuntime: init <runtime>"
        // at index 12.
        String runtime = log.get(12).substring("KrollRuntime: init ".length());

        List<String> expected = new ArrayList<>(Arrays.asList(
            "KrollAssetHelper: setAssetCrypt com.evrerix.barretosburguer.AssetCryptImpl",
            "KrollAssetCache: init",
            "TiApplication: onCreate",
            "TiApplication: postAppInfo com.evrerix.barretosburguer Barretos Burguer 10.4.6 production"));
        String[][] modules = {
            {"facebook", "facebook.FacebookBootstrap"},
            {"ti.animation", "ti.animation.TiAnimationBootstrap"},
            {"com.williamrijksen.onesignal", "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"},
            {"av.imageview", "av.imageview.ImageviewAndroidBootstrap"},
            {"ti.barcode", "ti.barcode.BarcodeBootstrap"},
            {"ti.playservices", "ti.playservices.PlayServicesBootstrap"},
            {"firebase.core", "firebase.core.TitaniumFirebaseCoreBootstrap"},
            {"firebase.analytics", "firebase.analytics.TitaniumFirebaseAnalyticsBootstrap"}};
        for (String[] module : modules) {
            // Every line carries the same runtime text, so all eight modules must go to the one
            // instance that is later passed to init.
            expected.add("V8Runtime: " + runtime + " addExternalModule " + module[0] + " " + module[1]);
        }
        expected.add("KrollRuntime: init " + runtime);
        expected.add("TiApplication: postOnCreate");
        String[][] hooks = {
            {"TiFacebookModule", "facebook 7.0.0"},
            {"TiAnimationModule", "ti.animation 3.0.0"},
            {"ComWilliamrijksenOnesignalModule", "com.williamrijksen.onesignal 2.0.1"},
            {"ImageViewModule", "av.imageview 3.3.1"}};
        // Each hook line is directly followed by that module's info, so an info registered before
        // its hook, or all infos batched after the hooks, fails the comparison.
        for (String[] hook : hooks) {
            // The application's own toString appears here, so the hooks must be given this exact
            // instance.
            expected.add(hook[0] + ": onAppCreate " + app);
            expected.add("KrollModule: addCustomModuleInfo " + hook[1]);
        }
        // These four modules have no start hook; their infos must come after all the hooked ones,
        // in this order.
        for (String info : new String[] {"ti.barcode 4.0.2", "ti.playservices 11.0.40", "firebase.core 3.0.2",
            "firebase.analytics 2.1.1"}) {
            expected.add("KrollModule: addCustomModuleInfo " + info);
        }
        // Comparing whole lists makes any extra, missing or reordered line fail, not just a
        // missing one.
        assertEquals(expected, log);
    }

    @Test
    public void hostReadsTheAppPropertiesWithTheManifestPackageAsId()
    {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(startLog().contains("TiApplication: postAppInfo " + app.getPackageName()
            + " Barretos Burguer 10.4.6 production"));
    }

    @Test
    public void assetDecryptorIsInstalledBeforeTheAssetCache()
    {
        assertEquals(Arrays.asList("KrollAssetHelper: setAssetCrypt " + AssetCryptImpl.class.getName(),
            "KrollAssetCache: init"), startLog().subList(0, 2));
    }

    @Test
    public void missingBootstrapClassIsLoggedAndRethrown() throws Exception
    {
        // Clears the start that Robolectric's own application already logged, so the last line and
        // the absence check below refer only to the instance built here.
        ShadowLog.clear();
        // The class defined by HidingLoader resolves its references through that loader, so
        // facebook.FacebookBootstrap is not found only for this copy of the application.
        Application app = (Application) new HidingLoader("facebook.FacebookBootstrap")
            .loadClass(BarretosBurguerApplication.class.getName()).getDeclaredConstructor().newInstance();

        RuntimeException thrown = assertThrows(RuntimeException.class, app::onCreate);

        // The ClassNotFoundException must arrive wrapped as the cause of a RuntimeException.
        assertTrue(thrown.getCause() instanceof ClassNotFoundException);
        List<String> log = startLog();
        assertEquals("BarretosBurguerApplication: Failed to add external module: facebook.FacebookBootstrap",
            log.get(log.size() - 1));
        // facebook comes first in the module order, so not a single addExternalModule line may
        // appear once its class is missing.
        assertFalse(log.toString().contains("addExternalModule"));
    }

    @Test
    @Config(application = Application.class, shadows = FailingAnimationHook.class)
    public void failingHookCauseIsRethrownAndItsInfoNeverRegistered()
    {
        RuntimeException thrown = assertThrows(RuntimeException.class, new BarretosBurguerApplication()::onCreate);

        // assertSame requires the hook's own exception to come out unwrapped, not a new one
        // carrying it as its cause.
        assertSame(FailingAnimationHook.FAILURE, thrown);
        String log = startLog().toString();
        // facebook's hook runs before ti.animation's, so its info is already registered when the
        // failure comes; ti.animation's info must never be added after its hook threw.
        assertTrue(log.contains("addCustomModuleInfo facebook 7.0.0"));
        assertFalse(log.contains("addCustomModuleInfo ti.animation"));
    }

    /** Makes the start hook of ti.animation fail. */
    @Implements(TiAnimationModule.class)
    public static class FailingAnimationHook
    {
        /**
         * One shared instance lets the test compare the thrown exception by identity.
         */
        static final IllegalStateException FAILURE = new IllegalStateException("hook failed");

        @Implementation
        public static void onAppCreate(TiApplication app)
        {
            throw FAILURE;
        }
    }

    /** Loads the application class anew, so that the one class that it names here is not found. */
    private static final class HidingLoader extends ClassLoader
    {
        private final String hidden;

        HidingLoader(String hidden)
        {
            // Every class other than the application is loaded by the test's own loader, through
            // this parent.
            super(BarretosBurguerApplicationTest.class.getClassLoader());
            this.hidden = hidden;
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
        {
            // Checked before any delegation, so the hidden class is refused even though the parent
            // could load it.
            if (name.equals(hidden)) {
                throw new ClassNotFoundException(name);
            }
            // Only the application class is defined by this loader. Its symbolic references then
            // resolve here, where the hidden name fails; a parent-loaded copy would find the
            // bootstrap class normally.
            if (!name.equals(BarretosBurguerApplication.class.getName())) {
                return super.loadClass(name, resolve);
            }
            // The class name maps to its resource path:
            // "com.evrerix.barretosburguer.BarretosBurguerApplication" is read from
            // "com/evrerix/barretosburguer/BarretosBurguerApplication.class".
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                byte[] bytes = in.readAllBytes();
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
