/*
 * Wraps the Exponea SDK to configure it once, identify or anonymize a member, register push
 * tokens, route incoming pushes and read the app inbox. The inbox state lives in one StateFlow
 * that identify, logout and every inbox refresh write to, and refreshInbox reads it to skip
 * fetching while no member is identified. SDK completion callbacks become cold flows through
 * callbackFlow, so a fetch or mark-read call runs only when the returned flow is collected. Each
 * analytics event passes through trackEvent, which drops it unless tracking has been switched on.
 */
package se.ixtalin.capp.messageinbox

import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationManagerCompat
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.MessageItem
import com.exponea.sdk.models.PropertiesList
import com.exponea.sdk.util.Logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.remoteconfig.FeatureFlagsManager
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty

/**
 * The three token and URL parameters are used only to build the SDK configuration below.
 */
@Singleton
class ExponeaManager @Inject constructor(
    private val context: Context,
    private val featureFlagsManager: FeatureFlagsManager,
    authToken: String,
    projectToken: String,
    baseUrl: String
) {

    private val log: TimberLogger by TimberLoggerProperty()

    /**
     * Lazy, so the system service is looked up only when the first remote message is handled.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }


    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this
     * configuration is complete before the init block passes it to Exponea.init.
     */
    private val configuration = ExponeaConfiguration().apply {
        authorization = authToken
        this.projectToken = projectToken
        baseURL = baseUrl

        pushNotificationImportance = NotificationManagerCompat.IMPORTANCE_HIGH
        pushIcon = R.drawable.nltg_wave
        pushAccentColor = NltgColors.cta.toArgb()

        tokenTrackFrequency = ExponeaConfiguration.TokenFrequency.EVERY_LAUNCH

    }


    /**
     * SupervisorJob keeps one failed background refresh from cancelling later ones launched on
     * this scope.
     */
    private val localScope = CoroutineScope(Dispatchers.Default + CoroutineName(this::class.java.simpleName) + SupervisorJob())

    /**
     * Starts false, so events sent by identify, logout or handleNewToken before
     * setTrackingEnabled(true) are silently dropped.
     */
    private var isTrackingEnabled = false

    /** Current state of the message inbox */
    private val _inboxStateStateFlow: MutableStateFlow<InboxState> = MutableStateFlow(InboxState.Unidentified)
    val inboxStateStateFlow = _inboxStateStateFlow.asStateFlow()

    init {
        Exponea.checkPushSetup = false
        Exponea.loggerLevel = Logger.Level.VERBOSE
        Exponea.init(context, configuration)
    }

    /**
     * The membership id becomes a default property before the identify event is tracked, so that
     * event already carries it. The returned flow is cold: the state is Loading at once, but the
     * inbox is fetched only when the caller collects.
     */
    fun identify(membershipId: String): Flow<InboxState> {
        _inboxStateStateFlow.value = InboxState.Loading
        log.i("Identify with membershipId: $membershipId")
        val ids = CustomerIds().withId(TRACK_MEMBERSHIP_ID, membershipId)

        Exponea.identifyCustomer(ids, PropertiesList(HashMap()))
        addDefaultProperty(TRACK_MEMBERSHIP_ID, membershipId)

        trackEvent(
            PropertiesList(hashMapOf(TRACK_MEMBER_IDENTIFY_STATUS to MembershipIdentifyStatus.IDENTIFY_SENT.name.lowercase())),
            TRACK_MEMBER_IDENTIFY
        )

        return refresh()
    }

    /**
     * Both status events are tracked before the default properties are removed, so they still
     * carry app_id and membership_id. Identifying with empty ids after anonymize clears the
     * customer, and the final Unidentified state makes later refreshInbox calls skip fetching.
     */
    fun logout() {
        _inboxStateStateFlow.value = InboxState.Loading
        log.i("Logout")

        Exponea.anonymize()

        trackEvent(
            PropertiesList(hashMapOf(TRACK_PUSH_NOTIFICATIONS_STATUS to PushNotificationsStatus.REMOVE_SENT.name.lowercase())),
            TRACK_PUSH_NOTIFICATIONS_STATUS
        )
        trackEvent(
            PropertiesList(hashMapOf(TRACK_MEMBER_IDENTIFY_STATUS to MembershipIdentifyStatus.REMOVE_SENT.name.lowercase())),
            TRACK_MEMBER_IDENTIFY
        )

        removeDefaultProperty(TRACK_APP_ID)
        removeDefaultProperty(TRACK_MEMBERSHIP_ID)
        val ids = CustomerIds()

        Exponea.identifyCustomer(ids, PropertiesList(HashMap()))

        _inboxStateStateFlow.value = InboxState.Unidentified
    }

    /**
     * Refresh inbox only if user in identified, i.e. we have membershipId
     */
    fun refreshInbox(): Flow<InboxState> {
        // Only Unidentified blocks a refresh; Loading, Error and Downloaded all fetch again.
        // Because the state starts as Unidentified, calls made before identify return a single
        // Unidentified without touching the SDK.
        if (_inboxStateStateFlow.value == InboxState.Unidentified) {
            log.i("Not identified, skipping refresh")
            return flowOf(InboxState.Unidentified)
        }

        return refresh()
    }

    /** Mark message as Read in the Exponea SDK */
    fun markMessageRead(message: InboxMessage): Flow<Boolean> {
        // Fetches the whole inbox to find the matching item, so a failed fetch or an unknown id
        // both end as a single false.
        return getMessageItemFlow(messageId = message.id)
            .onStart {
                log.i("Mark message read: ${message.id}")
            }.flatMapMerge {
                if (it == null) {
                    log.w("Message not found: ${message.id}")
                    flowOf(false)
                } else {
                    markMessageItemReadFlow(it)
                }
            }
    }

    /**
     * The token is stored as the app_id default property first, so the register event tracked
     * below includes it.
     */
    fun handleNewToken(newToken: String) {
        log.i("New token: $newToken")
        addDefaultProperty(TRACK_APP_ID, newToken)
        Exponea.handleNewToken(context, newToken)
        trackEvent(
            PropertiesList(hashMapOf(TRACK_PUSH_NOTIFICATIONS_STATUS to PushNotificationsStatus.REGISTER_SENT.name.lowercase())),
            TRACK_PUSH_NOTIFICATIONS_STATUS
        )
    }

    private fun addDefaultProperty(key: String, value: String) {
        // Builds a copy with the change and assigns the whole map back instead of editing the
        // SDK's map in place.
        val map = HashMap(Exponea.defaultProperties).apply {
            set(key, value)
        }
        Exponea.defaultProperties = map
        log.i("Added/updated default Exponea tracking property with key: $key, value: $value")
    }

    private fun removeDefaultProperty(key: String) {
        val map = HashMap(Exponea.defaultProperties).apply {
            remove(key)
        }
        Exponea.defaultProperties = map

        log.i("Removed default Exponea tracking property with key: $key")
    }


    /**
     * Returns the SDK's answer unchanged; only inbox messages start a background refresh.
     */
    fun handleRemoteMessage(message: Map<String, String?>): Boolean {
        log.i("Incoming push message: $message")
        val isInboxMessage = Exponea.handleRemoteMessage(context, message, notificationManager)
        if (isInboxMessage) {
            refreshInboxSingle()
        }
        return isInboxMessage
    }

    /**
     * Fire and forget on localScope, gated by the feature flag. single() fits because each path
     * emits exactly one state: the skipped flowOf or one fetch result.
     */
    fun refreshInboxSingle() {
        if (featureFlagsManager.featureFlags.enableMessageInbox) {
            localScope.launch {
                refreshInbox().single()
            }
        }
    }

    /** Fetch and process message inbox, emitting the resulting inbox state */
    private fun refresh() = fetchInboxFlow()
        .onStart {
            log.i("Refresh inbox")
            // Set when collection starts, not when the flow is built, so observers see Loading
            // only while a fetch is really under way.
            _inboxStateStateFlow.value = InboxState.Loading
        }
        .map {
            // A null list from the SDK is treated as a failed fetch and becomes Error.
            if (it == null) {
                InboxState.Error
            } else {
                val messages = it.toMessageList()
                // Only unread messages not already in app state are tracked as DOWNLOADED;
                // contains relies on InboxMessage equality. For example, with unread A and B and
                // only A held locally, only B produces an event.
                messages.filter { message -> !message.isRead }.forEach { message ->
                    val appComponent = (context.applicationContext as TcApplication).appComponent
                    //Track message downloaded status only if we don't already have it locally.
                    if (!appComponent.appState.messageInboxMessages.value.contains(message)) {
                        log.i("Track inbox message with id: ${message.id} downloaded")
                        trackMessageStatusChanged(message, MessageStatus.DOWNLOADED)
                    }
                }
                InboxState.Downloaded(messages)
            }
        }
        .onEach {
            // Every mapped result becomes the shared state as well as being emitted to the
            // collector.
            _inboxStateStateFlow.value = it
        }
        .onCompletion {
            log.d("Refresh inbox completed")
        }

    /** Fetch message items from remote */
    private fun fetchInboxFlow() = callbackFlow {
        // The completion callback is not a coroutine, hence trySendBlocking; it sends one value
        // and closes, and awaitClose keeps the producer open until then, so the flow emits once
        // and completes.
        Exponea.fetchAppInbox(
            completion = {
                log.d("Inbox fetched. Has content: ${it!=null}. Count: ${it?.size.toString()}.")
                trySendBlocking(it)
                close()
            }
        )
        awaitClose()
    }

    /** Get message item from Exponea sdk*/
    private fun getMessageItemFlow(messageId: String): Flow<MessageItem?> =
        fetchInboxFlow().map { it?.firstOrNull { message -> message.id == messageId } }

    /** Mark message item in Exponea sdk as read  */
    private fun markMessageItemReadFlow(message: MessageItem): Flow<Boolean> = callbackFlow {
        // Emits the SDK's success flag once and completes, the same one-shot pattern as
        // fetchInboxFlow.
        Exponea.markAppInboxAsRead(
            message = message,
            completion = {
                trySendBlocking(it)
                close()
            }
        )
        awaitClose()
    }

    /** Enable or disable tracking of Exponea events */
    fun setTrackingEnabled(enabled: Boolean) {
        isTrackingEnabled = enabled
    }

    /** Track event with the given Exponea event type, if tracking is enabled */
    fun trackEvent(properties: PropertiesList, eventType: String) {
        // The flag is checked on every call, so toggling it affects only events sent afterwards.
        if (isTrackingEnabled) {
            Exponea.trackEvent(properties = properties, eventType = eventType)
            log.i("Tracked event with eventType: $eventType")
        }
    }

    fun trackMessageStatusChanged(message: InboxMessage, status: MessageStatus) {
        val properties: HashMap<String, Any> = HashMap()
        properties[TRACK_MESSAGE_ID] = message.id
        properties[TRACK_MESSAGE_STATUS] = status.name.lowercase()
        // Example: trackingData {campaign_id: x, c_source: push, c_tag: null} with status READ
        // gives message_id, message_status read, campaign_id x and source push; the null value is
        // skipped and the prefix is dropped from the key.
        message.content.trackingData[TRACK_CAMPAIGN_ID]?.let { properties[TRACK_CAMPAIGN_ID] = it }

        //Track custom tracking data with key starting with "c_"
        message.content.trackingData.filter { it.key.startsWith(CUSTOM_TRACKING_PREFIX) }
            .forEach { e -> e.value?.let { properties[e.key.drop(CUSTOM_TRACKING_PREFIX.length)] = it } }

        trackEvent(PropertiesList(properties), TRACK_MESSAGE_STATUS_CHANGE)
    }

    /**
     * These enums are sent as lowercased names, for example REGISTER_SENT becomes register_sent.
     */
    enum class PushNotificationsStatus {
        REGISTER_SENT,
        REMOVE_SENT
    }

    enum class MembershipIdentifyStatus {
        IDENTIFY_SENT, // After identification
        FAILED,
        REMOVE_SENT // After logout
    }

    enum class MessageStatus {
        DOWNLOADED,
        READ,
    }

    /**
     * These strings serve both as Exponea event types and as property keys.
     */
    companion object {
        const val TRACK_PUSH_NOTIFICATIONS_STATUS = "push_notifications_status"
        const val TRACK_MESSAGE_STATUS_CHANGE = "message_status_change"

        const val TRACK_APP_ID = "app_id"
        const val TRACK_MEMBERSHIP_ID = "membership_id"
        const val TRACK_MESSAGE_ID = "message_id"
        const val TRACK_MESSAGE_STATUS = "message_status"
        const val TRACK_CAMPAIGN_ID = "campaign_id"

        const val TRACK_MEMBER_IDENTIFY_STATUS = "member_identify_status"

        const val TRACK_MEMBER_IDENTIFY = "member_identify"
        const val TRACK_ERROR_DESCRIPTION = "error_description"


        /**
         * Tracking keys with this prefix are forwarded with the prefix removed.
         */
        const val CUSTOM_TRACKING_PREFIX = "c_"
    }
}
