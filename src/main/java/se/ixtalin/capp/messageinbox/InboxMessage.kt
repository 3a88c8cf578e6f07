/*
 * Holds one app inbox message converted from an Exponea SDK message item. InboxMessage keeps the
 * identity, read flag, type and several forms of the received date, and its text and action
 * details sit in the nested Content. Content.fromMessageItemContent copies the SDK content field
 * by field and turns SDK actions into Action values through toAction and toActionList. Content and
 * Action have mutable properties with defaults, so a message with no content still gets a usable
 * Content.
 */
package se.ixtalin.capp.messageinbox

import com.exponea.sdk.models.MessageItemContent

import java.util.Date

data class InboxMessage(
        val id: String,
        val rawType: String,
        val isRead: Boolean,
        val type: MessageType,
        val created: Date,
        val createdReadable: String,
        val createdReadableLong: String,
        val content: Content) {

    /**
     * Without SDK content, the defaults give null text fields, tracking consent set to true, an
     * empty tracking map and no actions.
     */
    data class Content(
            var imageUrl: String? = null,
            var title: String? = null,
            var message: String? = null,
            var consentCategoryTracking: String? = null,
            var hasTrackingConsent: Boolean = true,
            var trackingData: Map<String, Any> = emptyMap(),
            var actions: List<Action> = emptyList(),
            var action: Action? = null,
            var html: String? = null) {

        companion object {
            /**
             * Each field is copied as it stands except the actions: the list is mapped in order,
             * and the single action is converted only when it is present, otherwise it stays null.
             */
            fun fromMessageItemContent(content: MessageItemContent): Content {
                return Content(
                        imageUrl = content.imageUrl,
                        title = content.title,
                        message = content.message,
                        consentCategoryTracking = content.consentCategoryTracking,
                        hasTrackingConsent = content.hasTrackingConsent,
                        trackingData = content.trackingData,
                        actions = toActionList(content.actions),
                        action = if (content.action != null) toAction(content.action!!) else null,
                        html = content.html
                )
            }
        }
    }

    /**
     * Defaults to NO_ACTION with no title or URL.
     */
    data class Action(
            var type: ActionType = ActionType.NO_ACTION,
            var title: String? = null,
            var url: String? = null)
}
