/*
 * Stand-in for the Exponea SDK (com.exponea:sdk), which no registry here serves: a plain stand-in
 * that lets the app's code run. Written from the app's callers: only the members the app uses.
 *
 * Nothing is sent anywhere. The app inbox holds the messages handed to handleRemoteMessage (those
 * carrying "source": "exponea"), in memory, and marks them read; a message with a "url" shows a
 * notification whose tap broadcasts PUSH_DEEPLINK_CLICKED with a NotificationAction.
 */
package com.exponea.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.MessageItem
import com.exponea.sdk.models.MessageItemAction
import com.exponea.sdk.models.MessageItemContent
import com.exponea.sdk.models.NotificationAction
import com.exponea.sdk.models.PropertiesList
import com.exponea.sdk.util.Logger
import java.util.UUID

object Exponea {

    private const val TAG = "Exponea"
    private const val ACTION_DEEPLINK_CLICKED = "com.exponea.sdk.action.PUSH_DEEPLINK_CLICKED"
    private const val CHANNEL_ID = "exponea_push"

    var checkPushSetup: Boolean = true

    var loggerLevel: Logger.Level? = null

    var defaultProperties: HashMap<String, Any> = HashMap()

    private var configuration: ExponeaConfiguration? = null
    private var customerIds: Map<String, String?> = emptyMap()
    private var pushToken: String? = null
    private val inbox = ArrayList<MessageItem>()

    /**
     * The context is not used here, and init only keeps the configuration; the real SDK uses the
     * context to start itself up.
     */
    @Synchronized
    fun init(context: Context, configuration: ExponeaConfiguration) {
        this.configuration = configuration
    }

    @Synchronized
    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        this.customerIds = HashMap(customerIds.ids)
        log("identify ${this.customerIds} ${properties.properties}")
    }

    /** A new anonymous customer: the previous customer's ids and app inbox are gone. */
    @Synchronized
    fun anonymize() {
        customerIds = emptyMap()
        inbox.clear()
    }

    @Synchronized
    fun handleNewToken(context: Context, token: String) {
        pushToken = token
    }

    /** True when the message is this SDK's: it goes to the app inbox. */
    fun handleRemoteMessage(
        applicationContext: Context,
        messageData: Map<String, String?>?,
        manager: NotificationManager
    ): Boolean {
        if (messageData == null || messageData["source"] != "exponea") return false
        val url = messageData["url"]
        val action = url?.let {
            val type = if (it.startsWith("http")) MessageItemAction.Type.BROWSER else MessageItemAction.Type.DEEPLINK
            MessageItemAction(type, messageData["action_title"], it)
        }
        val item = MessageItem(
            id = messageData["message_id"] ?: UUID.randomUUID().toString(),
            rawType = messageData["type"] ?: "push",
            read = false,
            receivedTime = System.currentTimeMillis() / 1000.0,
            content = MessageItemContent(
                imageUrl = messageData["image"],
                title = messageData["title"],
                message = messageData["message"],
                actions = listOfNotNull(action),
                action = action,
                html = messageData["html"]
            )
        )
        synchronized(this) {
            inbox.removeAll { it.id == item.id }
            inbox.add(0, item)
        }
        showNotification(applicationContext, manager, item, url)
        return true
    }

    /** The app inbox, newest first; null (an error) before init. */
    fun fetchAppInbox(completion: (List<MessageItem>?) -> Unit) {
        val items = synchronized(this) { if (configuration == null) null else inbox.map { it.copy() } }
        completion(items)
    }

    fun markAppInboxAsRead(message: MessageItem, completion: ((Boolean) -> Unit)?) {
        val found = synchronized(this) {
            inbox.firstOrNull { it.id == message.id }?.also { it.read = true } != null
        }
        completion?.invoke(found)
    }

    /**
     * The timestamp argument is ignored in this stub, unlike the real SDK, which records the event
     * at that time; here the event is only logged, with the default properties merged under the
     * given ones.
     */
    fun trackEvent(properties: PropertiesList, timestamp: Double? = null, eventType: String?) {
        val all = synchronized(this) { HashMap<String, Any>(defaultProperties) }.apply { putAll(properties.properties) }
        log("track $eventType $all")
    }

    private fun showNotification(context: Context, manager: NotificationManager, item: MessageItem, url: String?) {
        val config = configuration ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Messages", config.pushNotificationImportance))
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(config.pushIcon ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(item.content?.title)
            .setContentText(item.content?.message)
            .setAutoCancel(true)
        config.pushAccentColor?.let { builder.setColor(it) }
        if (url != null) {
            val intent = Intent(ACTION_DEEPLINK_CLICKED).setPackage(context.packageName)
                .putExtra("notification_action", NotificationAction("deeplink", null, url))
            builder.setContentIntent(PendingIntent.getBroadcast(context, item.id.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        manager.notify(item.id.hashCode(), builder.build())
    }

    private fun log(message: String) {
        if (loggerLevel == Logger.Level.VERBOSE) Log.v(TAG, message)
    }
}
