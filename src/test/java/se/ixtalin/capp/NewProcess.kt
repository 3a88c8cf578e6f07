package se.ixtalin.capp

import android.app.Application
import android.content.Context
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.google.firebase.FirebaseApp
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.robolectric.annotation.Implements
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowApplication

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

/**
 * The application's shadow (robolectric.properties `shadows`): when Robolectric has attached the new
 * app and is about to call its onCreate, the app has what a phone's content providers give it by
 * then: FirebaseInitProvider's default FirebaseApp, from the app's own settings (its resources).
 */
@Implements(Application::class)
class NewProcessApplication : ShadowApplication() {
    override fun callAttach(context: Context) {
        super.callAttach(context)
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) FirebaseApp.initializeApp(app)
        }
    }
}
