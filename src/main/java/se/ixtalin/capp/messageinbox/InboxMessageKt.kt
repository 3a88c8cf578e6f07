/*
 * Turns a list of SDK MessageItems into InboxMessages. For each item it builds a Date from the
 * received time and formats three date forms from it. It also maps the message type and converts
 * the content, falling back to an empty Content when the item has none.
 */
package se.ixtalin.capp.messageinbox

import android.icu.text.DateFormat
import android.text.format.DateUtils

import com.exponea.sdk.models.MessageItem
import com.exponea.sdk.models.MessageItemAction

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps the input order, one message per item.
 */
fun List<MessageItem>.toMessageList() = map {
    it.toMessage()
}

private fun MessageItem.toMessage(): InboxMessage {
    // receivedTime is in seconds and may have a fraction, so it is scaled to milliseconds. For
    // example, 1.5 gives 1500 ms, and a null time gives the epoch.
    val currentDate = Date(((this.receivedTime ?: 0.0) * 1000).toLong())
    // The 24-hour time uses the default time zone and Locale.ROOT, so its digits do not depend on
    // the device language.
    val time = SimpleDateFormat("HH:mm", Locale.ROOT).format(currentDate)
    // Time only for today, a relative span for yesterday, otherwise the plain date
    val createdReadable: String = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).let { dateFormat ->
        if (DateUtils.isToday(currentDate.time)) time
        else if (DateUtils.isToday(currentDate.time + DateUtils.DAY_IN_MILLIS)) DateUtils.getRelativeTimeSpanString(currentDate.time).toString()
        else dateFormat.format(currentDate)
    }

    // The long form combines a medium date in the device locale with the same HH:mm time.
    val createdReadableLong = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(currentDate) + " " + time

    return InboxMessage(
            id = id,
            rawType = rawType,
            isRead = read ?: false,
            type = MessageType.fromMessateType(type),
            created = currentDate,
            createdReadable = createdReadable,
            createdReadableLong = createdReadableLong,
            content = this.content?.let {
                // An item without content gets a Content with all defaults instead of null.
                InboxMessage.Content.fromMessageItemContent(it)
            } ?: InboxMessage.Content()
    )
}

/**
 * Keeps the order of the SDK actions.
 */
fun toActionList(actions: List<MessageItemAction>): List<InboxMessage.Action> {
    return actions.map { toAction(it) }
}

fun toAction(
        it: MessageItemAction
): InboxMessage.Action {
    return InboxMessage.Action(
            type = ActionType.fromActionType(it.type),
            title = it.title,
            url = it.url
    )
}
