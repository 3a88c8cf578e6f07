/*
 * Flag key with the fallback used when the flag cannot be read.
 */
package se.ixtalin.capp.remoteconfig

object FeatureFlagsConstants {

    const val ENABLE_MESSAGE_INBOX = "enable-message-inbox"
    const val ENABLE_MESSAGE_INBOX_DEFAULT = false
}
