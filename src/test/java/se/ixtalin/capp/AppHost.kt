package se.ixtalin.capp

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.exponea.sdk.Exponea
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.internal.DoubleCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import travel.nltg.shared.ServiceLocator

/**
 * Plays Android's part for the app under Robolectric, and no more: it launches the activity the
 * manifest names for MAIN/LAUNCHER, starts the activities and services the app asks for, ends
 * those that finish or are stopped, and runs the main looper (its clock kept with real time)
 * while the app works on its own threads.
 */
class AppHost(private val app: Application) {
    /** The task's activities, bottom to top; the top one is resumed. */
    private val activities = mutableListOf<ActivityController<out Activity>>()
    private val services = mutableMapOf<ComponentName, ServiceController<out Service>>()
    private var startId = 0

    init {
        // Frames come with the clock, as a display's vsync does, so an endless animation does not
        // keep the looper from going idle.
        ShadowChoreographer.setPaused(true)
        // The device is online (since before the app's process started: [online]), and the
        // callbacks the app registered hear of it, as Android tells each new callback of the
        // networks that match.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** The activity on screen, or null. */
    val resumed: Activity?
        get() = activities.lastOrNull()?.get()

    /** Called with each activity as it leaves the screen, before it is paused. */
    var onLeave: (Activity) -> Unit = {}

    fun launch() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        start(launcher.setComponent(ComponentName(info.packageName, info.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Runs the app until [done] holds or [timeout] passes; true if it held. */
    fun runUntil(timeout: Duration, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            step()
            if (done()) return true
        }
        return false
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
        val shadowApp = shadowOf(app)
        // Robolectric hands the newest started intent back first: they start in the order the app started them.
        generateSequence { shadowApp.nextStartedActivity }.toList().asReversed().forEach(::start)
        generateSequence { shadowApp.nextStoppedService }.toList().forEach { services.remove(it.component)?.destroy() }
        generateSequence { shadowApp.nextStartedService }.toList().forEach { intent ->
            val component = intent.component
                ?: app.packageManager.resolveService(intent, 0)!!.serviceInfo.let { ComponentName(it.packageName, it.name) }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(component.className) as Class<out Service>
            services.getOrPut(component) { Robolectric.buildService(cls, intent).create() }.startCommand(0, ++startId)
        }
        services.values.removeAll { controller ->
            shadowOf(controller.get()).isStoppedBySelf.also { if (it) controller.destroy() }
        }
        activities.filter { it.get().isFinishing }.forEach { finishing ->
            val top = finishing === activities.last()
            if (top) leave(finishing)
            activities.remove(finishing)
            finishing.stop().destroy()
            if (top) activities.lastOrNull()?.restart()?.resume()
        }
        Thread.sleep(STEP_MS)
    }

    private fun start(intent: Intent) {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
            // None of the app's: the system's own screen (the permission prompt), which the host does not play.
            ?: return
        val previous = activities.lastOrNull()?.also(::leave)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            activities.forEach { it.stop().destroy() }
            activities.clear()
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<out Activity>
        activities += Robolectric.buildActivity(cls, intent).setup()
        if (previous != null && previous in activities) previous.stop()
    }

    private fun leave(controller: ActivityController<out Activity>) {
        onLeave(controller.get())
        controller.pause()
    }

    companion object {
        private const val STEP_MS = 20L

        /**
         * Android starts the app in a new process: this ends the work that the last app's
         * long-lived objects (its services and the singletons its Hilt component made) run on
         * coroutine scopes of their own, and drops what it left in process-wide state. NewProcess
         * calls it before each test's app is created.
         */
        fun newProcess() {
            val component = (RuntimeEnvironment.application as? GeneratedComponentManagerHolder)?.componentManager()?.generatedComponent()
            val singletons = component?.javaClass?.declaredFields.orEmpty().mapNotNull { field ->
                field.isAccessible = true
                (field.get(component) as? DoubleCheck<*>)?.let { instance.get(it) }
            }
            (ServiceLocator.services.values + singletons).forEach { service ->
                service.javaClass.declaredFields.filter { CoroutineScope::class.java.isAssignableFrom(it.type) }
                    .forEach { it.isAccessible = true; (it.get(service) as CoroutineScope).cancel() }
            }
            ServiceLocator.services.clear()
            // The interceptors' shared refresh lock, left locked by a refresh the last process ended.
            listOf(travel.nltg.shared.graphql.refreshMutex, travel.nltg.common.api.interceptor.refreshMutex).filter { it.isLocked }.forEach { it.unlock() }
            FirebaseApp.clearInstancesForTest()
            // The LocalBroadcastManager's receivers and pending broadcasts, which are the last app's; the instance stays,
            // as objects that took it keep it.
            LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.get(null)?.let { broadcasts ->
                listOf("mReceivers", "mActions", "mPendingBroadcasts").forEach { name ->
                    LocalBroadcastManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(broadcasts).let { (it as? MutableMap<*, *>)?.clear() ?: (it as MutableList<*>).clear() }
                }
            }
            // The DataStore that each `by preferencesDataStore`/`by dataStore` property opened on the last app's files.
            listOf("travel.nltg.shared.auth.AuthStoreImplKt", "se.ixtalin.capp.domain.state.AppStateDataStoreKt",
                "se.ixtalin.capp.domain.interactor.util.UrlItemDataStoreKt").forEach { file ->
                val delegate = Class.forName(file).getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            }
            // What the SDK stand-in (Exponea) kept for the last app: its configuration, customer, push token, inbox, properties.
            Exponea.defaultProperties = HashMap()
            mapOf("configuration" to null, "customerIds" to emptyMap<String, String?>(), "pushToken" to null).forEach { (name, value) ->
                Exponea::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
            }
            (Exponea::class.java.getDeclaredField("inbox").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        }

        /**
         * The device's network is up before the app's process starts: its active network is a
         * validated Wi-Fi network with internet. NewProcess calls it before each test's app is
         * created (the connectivity state is the device's, not a context's).
         */
        fun online() {
            val connectivity = Shadow.newInstanceOf(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN).forEach { shadowOf(capabilities).addCapability(it) }
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork!!, capabilities)
        }

        private val instance = DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }

        /** The activity's windows, bottom to top: its own, then its dialogs'. */
        fun windows(activity: Activity): List<View> {
            val global = WindowManagerGlobal.getInstance()
            val token = activity.window.attributes.token
            return global.viewRootNames.map(global::getRootView)
                .filter { (it.layoutParams as? WindowManager.LayoutParams)?.token == token }
        }

        /** What the activity shows: views' text, then Compose semantics text, window by window. */
        fun texts(activity: Activity): List<String> =
            mutableListOf<String>().also { out -> windows(activity).forEach { collect(it, out) } }

        private fun collect(view: View, out: MutableList<String>) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }

        private fun collect(node: SemanticsNode, out: MutableList<String>) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            node.children.forEach { collect(it, out) }
        }

        /** Draws the activity's windows into a PNG file, dialogs centred over the activity's. */
        fun png(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            windows(activity).forEach { window ->
                canvas.save()
                canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
                window.draw(canvas)
                canvas.restore()
            }
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
