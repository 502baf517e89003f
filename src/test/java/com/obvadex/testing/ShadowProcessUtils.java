/*
 * Robolectric shadow that answers every process-name lookup with the manifest process name of the
 * application built for the current test, whatever pid is asked for.
 */
package com.obvadex.testing;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's process name, as seen under Robolectric. On a device app.core.ProcessUtils reads it from
 * /proc/&lt;pid&gt;/cmdline; here that file holds the JVM's command line, so this shadow answers with the process
 * name the manifest gives the application (its package name), as the device would for the app's own process.
 * Registered with ClassPathDexFile in robolectric.properties; the class is instrumented by its name there.
 */
@Implements(className = "app.core.ProcessUtils", isInAndroidSdk = false)
public class ShadowProcessUtils {
    @Implementation
    protected String getProcessName(int pid) {
        // The pid is ignored, so every pid gets the same name, read fresh from each test's own
        // Application.
        return RuntimeEnvironment.getApplication().getApplicationInfo().processName;
    }
}
