/*
 * Declares one query that reports whether the app currently counts as online.
 */
package se.ixtalin.capp.presentation.platform.offline

interface OfflineStateDelegate {

    fun isOnline(): Boolean

}
