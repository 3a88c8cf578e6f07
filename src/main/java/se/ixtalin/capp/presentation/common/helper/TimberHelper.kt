/*
 * Plants an AppCenterReleaseTree with Timber when init is called.
 */
package se.ixtalin.capp.presentation.common.helper

import timber.log.Timber

object TimberHelper {
    @JvmStatic
    fun init() {
        Timber.plant(AppCenterReleaseTree())
    }
}
