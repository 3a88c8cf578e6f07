/*
 * Maps the Exponea SDK's message item action types onto the app's own ActionType constants.
 */
package se.ixtalin.capp.messageinbox

import com.exponea.sdk.models.MessageItemAction

enum class ActionType {
    UNKNOWN,
    APP,
    BROWSER,
    DEEPLINK,
    NO_ACTION;

    companion object {

        fun fromActionType(type: MessageItemAction.Type): ActionType {
            return when (type) {
                MessageItemAction.Type.APP -> APP
                MessageItemAction.Type.BROWSER -> BROWSER
                MessageItemAction.Type.DEEPLINK -> DEEPLINK
                MessageItemAction.Type.NO_ACTION -> NO_ACTION
                else -> UNKNOWN
            }
        }
    }
}
