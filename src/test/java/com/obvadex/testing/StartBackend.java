/*
 * Robolectric lifecycle plugin that runs the backend start before each test's Application is set
 * up.
 */
package com.obvadex.testing;

import backend.BackendStandIn;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts the backend stand-in (once) and points the app's HTTP layer at it before each test's Application is
 * created, since the app fetches its config as it starts. Found by Robolectric through ServiceLoader, like
 * ResetARouter, so RunApp's session gets it too.
 */
public class StartBackend implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Runs before every test; HttpStackTest calls start() again only to read the requests it
        // has recorded.
        BackendStandIn.start();
    }
}
