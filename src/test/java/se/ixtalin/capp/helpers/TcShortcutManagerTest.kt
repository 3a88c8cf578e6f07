/*
 * Adds a dynamic shortcut as an earlier install might have left it, runs the app's shortcut
 * registration, and checks that no dynamic shortcut remains.
 */
package se.ixtalin.capp.helpers

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication

/** Shortcuts: the app leaves no dynamic shortcut of an earlier version behind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class TcShortcutManagerTest {

    @Test
    fun earlierDynamicShortcutsAreRemoved() {
        val app = ApplicationProvider.getApplicationContext<TcApplication>()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        shortcuts.addDynamicShortcuts(listOf(ShortcutInfo.Builder(app, "search").setShortLabel("Sök resa")
            .setIntent(Intent(Intent.ACTION_VIEW)).build()))

        // The registration runs on the application context holding the stale "search" shortcut
        // added above.
        TcShortcutManager.registerShortcutManager(app)
        // Zero means every dynamic shortcut was removed, the one added above included.
        assertEquals(0, shortcuts.dynamicShortcuts.size)
    }
}
