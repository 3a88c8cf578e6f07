/*
 * Clears every dynamic launcher shortcut of the app, and does nothing if the system returns no
 * ShortcutManager.
 */
package se.ixtalin.capp.helpers;

import android.content.pm.ShortcutManager;

import se.ixtalin.capp.TcApplication;

public class TcShortcutManager {
    public static void registerShortcutManager(TcApplication app) {
        ShortcutManager shortcutManager = app.getSystemService(ShortcutManager.class);
        if (shortcutManager != null) {
            shortcutManager.removeAllDynamicShortcuts();
        }
    }
}
