package se.ixtalin.capp.presentation.common.helper

import android.util.Log
import se.ixtalin.capp.presentation.platform.appcenter.AppCenterHelper
import timber.log.Timber

/**
 * Sends the errors logged through Timber to App Center; a message without a throwable is sent as
 * an exception carrying that message.
 */
class AppCenterReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.ERROR

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        AppCenterHelper.logError(t ?: Exception(message))
    }
}
