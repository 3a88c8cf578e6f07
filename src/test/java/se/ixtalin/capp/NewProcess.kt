package se.ixtalin.capp

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric plugin (META-INF/services): before each test's app is created, the last test's app
 * process ends ([AppHost.newProcess]), the device is online ([AppHost.online]: as a phone's network,
 * up before the app's process starts), and the new app keeps its JVM Apollo SQL cache
 * (user.home/.apollo) in a directory of its own, as each test's app has its own data directory,
 * where a device keeps that cache.
 */
class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AppHost.newProcess()
        AppHost.online()
        System.setProperty("user.home", Files.createTempDirectory(Files.createDirectories(home), "app").toString())
    }

    private companion object {
        val home: Path = Paths.get(System.getProperty("user.home"))
    }
}
