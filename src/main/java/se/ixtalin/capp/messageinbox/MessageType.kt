package se.ixtalin.capp.messageinbox

import com.exponea.sdk.models.AppInboxMessateType

enum class MessageType {
    UNKNOWN, PUSH, HTML;

    companion object {
        /**
         * Only PUSH and HTML map directly; any other SDK value, including ones added later,
         * becomes UNKNOWN.
         */
        fun fromMessateType(messageType: AppInboxMessateType) = when (messageType) {
            AppInboxMessateType.PUSH -> PUSH
            AppInboxMessateType.HTML -> HTML
            else -> UNKNOWN
        }
    }
}
