/*
 * A singleton that keeps app-wide state in flows and saves parts of it in a preferences DataStore.
 * Its init starts four coroutines on a private scope. One reconciles downloaded inbox messages
 * with messages already read on the device. One loads the stored tracking consent. One reacts to
 * login changes by identifying the member with the messaging manager or logging it out. One turns
 * app events into local broadcasts. The store methods write the DataStore and set the matching
 * flow in the same edit block, and a mutex keeps only one logout running at a time.
 */
package se.ixtalin.capp.domain.state

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.exponea.sdk.models.PropertiesList
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.sync.Mutex
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.domain.interactor.logout.PerformFullLogoutUseCase
import se.ixtalin.capp.messageinbox.ExponeaManager
import se.ixtalin.capp.messageinbox.InboxMessage
import se.ixtalin.capp.messageinbox.InboxState
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.model.lms.AirportCode
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.LoginState

/**
 * Holds app wide state.
 */
@Singleton
class AppState @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val authManager: AuthManager,
    private val networkMonitor: NetworkMonitor,
    private val exponeaManager: ExponeaManager
) {
    /**
     * No replay and no buffer, so an event emitted before a collector subscribes is lost, and emit
     * suspends until every current subscriber has taken it.
     */
    val appEvents = MutableSharedFlow<AppEvent>()

    /**
     * Holds the default true until the init coroutine has loaded the stored answer, so an early
     * read sees the default.
     */
    val trackingConsent = MutableStateFlow(true)
    val trackingConsentChanged = MutableStateFlow(false)
    /**
     * In-memory copy of the inbox, replaced by storeMessageInboxMessages and
     * fetchMessageInboxMessages. The Downloaded branch reads it to find which ids were read
     * locally.
     */
    val messageInboxMessages = MutableStateFlow(emptyList<InboxMessage>())

    private val log: TimberLogger by TimberLoggerProperty(null)

    /**
     * SupervisorJob lets one failed launch end without cancelling the other collectors. The scope
     * is never cancelled here, so it lives as long as the singleton.
     */
    private val localScope = CoroutineScope(Dispatchers.Default + CoroutineName("AppState") + SupervisorJob())

    /**
     * Used with tryLock in performLogout, so it drops overlapping requests instead of queueing
     * them.
     */
    private val logoutMutex = Mutex()


    init {

        log.d("init")

        localScope.launch {
            exponeaManager.inboxStateStateFlow.collect{ inboxState ->
                when (inboxState) {
                    is InboxState.Downloaded -> {
                        // Ids of messages marked read on the device, taken before the new list is
                        // applied.
                        val readIds = messageInboxMessages.value.filter { it.isRead }.map { it.id }
                        val unreadMessages = inboxState.messages.filter { !it.isRead }
                        // Example: the local copy has A read, and the server returns A and B both
                        // unread. Then readUnread is [A], so A is marked read on the server
                        // instead of storing the list. The server list is stored only once it has
                        // no message that is read locally but unread there.
                        val readUnread = unreadMessages.filter { readIds.contains(it.id) }
                        if(readUnread.isEmpty()) {
                            storeMessageInboxMessages(inboxState.messages)
                        } else {
                            readUnread.forEach { message ->
                                exponeaManager.markMessageRead(message)
                                    .catch { error ->
                                        log.e("Message with id ${message.id} could not be marked as read. Error: ${error.message}")
                                    }
                                    .collect {
                                        log.d("Message with id ${message.id} marked as read")
                                        // Requests a fresh inbox download after each message that
                                        // was marked read successfully.
                                        exponeaManager.refreshInboxSingle()
                                    }
                            }
                        }
                    }
                    is InboxState.Error -> {
                        // Falls back to the saved JSON copy. Fetching it also republishes that
                        // copy to messageInboxMessages, and the return value is not used.
                        fetchMessageInboxMessages()
                    }
                    else -> { }//nothing
                }
            }
        }
        
        localScope.launch {
            // Both values are read once at startup, consent first. Later changes come only through
            // the store methods.
            trackingConsent.value = fetchTrackingConsent()
            trackingConsentChanged.value = fetchTrackingConsentChanged()
        }

        localScope.launch {
            authManager.loggedInState.collect { state ->
                when (state) {
                    LoginState.LOGGED_IN,
                    LoginState.ALREADY_LOGGED_IN-> {
                        log.i("User logged in, identifying with Exponea")
                        // Null membership ids are filtered out. Each id is stored before identify,
                        // and single() waits until the identify flow completes, requiring exactly
                        // one value from it.
                        authManager.getCurrentMembership()
                            .catch { error ->
                                log.e(error, "Failed to get current membership")
                                // Gives the property value "failed". The error text is added only
                                // when the error has a message.
                                val properties = hashMapOf<String, Any>("member_identify_status" to "FAILED".lowercase())
                                error.message?.let { message ->
                                    properties["error_description"] = message
                                }
                                exponeaManager.trackEvent(
                                    PropertiesList(
                                        properties
                                    ), "member_identify"
                                )
                                // A failed membership lookup also logs out the messaging manager,
                                // after the failure event has been tracked.
                                exponeaManager.logout()
                            }
                            .filterNotNull()
                            .collect { membershipId ->
                                storeMembershipId(membershipId)
                                exponeaManager.identify(membershipId).single()
                            }
                    }
                    LoginState.LOGGED_OUT -> {
                        log.i("User logged out")
                        // Clears the inbox in memory and in storage before the logout broadcast is
                        // sent.
                        storeMessageInboxMessages(emptyList())
                        exponeaManager.logout()
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("action_app_state_updated"))
                    }

                    else -> { } //nothing
                }
            }
        }

        localScope.launch {
            appEvents.collect { event ->
                when (event) {
                    // Only this event is handled here. Other events, such as RESTART, are left to
                    // other collectors of appEvents.
                    AppEvent.BOOKING_REFRESH_FINISHED -> {
                        log.i("Booking refresh finished, registering bookings for push")
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("action_bookings_refresh_completed"))
                    }
                    else -> { } //nothing
                }

            }
        }
    }

    fun emitEvent(event: AppEvent) {
        // Launched so that callers need not suspend. Because appEvents does not replay, only
        // collectors active at emit time receive the event.
        localScope.launch {
            appEvents.emit(event)
        }
    }


    /**
     * An IOException while reading is replaced by empty preferences, so the flow emits an empty
     * list instead of failing. Any other exception is rethrown.
     */
    val selectedAirportCodesFlow: Flow<List<AirportCode>> = applicationContext.dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            return@map mapAirportCodes(preferences)
        }

    suspend fun fetchSelectedAirportCodes(): List<AirportCode> {
        // Takes a single snapshot and has no IOException fallback, unlike
        // selectedAirportCodesFlow.
        val preferences = applicationContext.dataStore.data.first().toPreferences()
        return mapAirportCodes(preferences)
    }

    /**
     * Saved as a string set, so duplicates collapse and order is lost. For example, [ARN, GOT,
     * ARN] is stored as two entries.
     */
    suspend fun setSelectedAirports(selectedAirports: List<AirportCode>) = applicationContext.dataStore.edit { preferences ->
        preferences[PreferencesKeys.SELECTED_AIRPORTS] = selectedAirports.map { it.toString() }.toSet()
    }

    private fun mapAirportCodes(preferences: Preferences) : List<AirportCode> {
        // A missing key gives an empty list.
        return preferences[PreferencesKeys.SELECTED_AIRPORTS]?.map { AirportCode(it) } ?: emptyList()
    }

    fun isUserLoggedIn(): Boolean  = authManager.isUserLoggedIn()
    fun isOnline() = networkMonitor.isOnline()
    fun isDebug() = false

    fun performLogout(params: PerformFullLogoutUseCase.LogoutParams) {
        (applicationContext as? TcApplication)?.let { app ->
            localScope.launch {
                // If a logout is already in progress, tryLock fails and this request is silently
                // dropped.
                if(logoutMutex.tryLock()) {
                    try {
                        log.i("Performing logout and sending restart event")
                        app.interactorFactory.performLogoutUseCase.perform(params).single()
                        // Emitted only after the logout use case's flow has produced its single
                        // value. If that fails, no restart is sent, and finally still releases the
                        // lock.
                        emitEvent(AppEvent.RESTART)
                    } finally {
                        logoutMutex.unlock()
                    }
                }
            }
        }
    }

    //TrackingConsent sektsioon

    suspend fun storeTrackingConsent(isPositive: Boolean) {
        // The timestamp and answer are written in one transaction. The flow and the tracking flag
        // are set inside the transform, so they change before the write is saved.
        applicationContext.dataStore.edit {
            it[PreferencesKeys.TRACKING_CONSENT_TIME] = System.currentTimeMillis()
            it[PreferencesKeys.TRACKING_CONSENT_ANSWER] = isPositive
            log.d("storeTrackingConsent done: $isPositive")
            trackingConsent.value = isPositive
            exponeaManager.setTrackingEnabled(isPositive)
        }
    }

    private suspend fun fetchTrackingConsent(): Boolean {
        val trackingConsent = applicationContext.dataStore.data.first().toPreferences()[PreferencesKeys.TRACKING_CONSENT_ANSWER]
        log.d("fetchTrackingConsent: got actually  $trackingConsent")
        // Kui trackingConsent == null, kasutatakse default väärtust "true"
        return (trackingConsent ?: true).also {
            log.d("fetchTrackingConsent: returning $it")
            // Each fetch pushes the loaded answer, or the default, to the messaging manager.
            exponeaManager.setTrackingEnabled(it)
        }
    }

    suspend fun storeTrackingConsentChanged(isPositive: Boolean) {
        applicationContext.dataStore.edit {
            it[PreferencesKeys.TRACKING_CONSENT_CHANGED_TIME] = System.currentTimeMillis()
            it[PreferencesKeys.TRACKING_CONSENT_CHANGED_ANSWER] = isPositive
            log.d("storeTrackingConsentChanged done: $isPositive")
            // Set inside the transform, like trackingConsent above.
            trackingConsentChanged.value = isPositive
        }
    }

    private suspend fun fetchTrackingConsentChanged(): Boolean {
        val trackingConsentChanged = applicationContext.dataStore.data.first().toPreferences()[PreferencesKeys.TRACKING_CONSENT_CHANGED_ANSWER]
        log.d("fetchTrackingConsentChanged: got actually $trackingConsentChanged")
        // Kui trackingConsentChanged == null, kasutatakse default väärtust "false"
        return (trackingConsentChanged ?: false).also {
            log.d("fetchTrackingConsentChanged: returning $it")
        }
    }

    //Message inbox messages section

    suspend fun storeMessageInboxMessages(messages: List<InboxMessage>) {
        applicationContext.dataStore.edit {
            // The whole list is stored as one JSON string under a single key, so an empty list is
            // saved as "[]".
            val listAsString = Gson().toJson(messages)
            it[PreferencesKeys.MESSAGE_INBOX_MESSAGES] = listAsString
            log.d("storeMessageInboxMessages done with ${messages.size} messages")
            this.messageInboxMessages.value = messages
        }
    }

    private suspend fun fetchMessageInboxMessages(): List<InboxMessage>  {
        // A missing key falls back to "[]", which parses to an empty list.
        val messageInboxMessagesAsString = applicationContext.dataStore.data.first().toPreferences()[PreferencesKeys.MESSAGE_INBOX_MESSAGES] ?: "[]"
        log.d("fetchMessageInboxMessages: got actually $messageInboxMessagesAsString")
        // Gson parses into an array first, which is then copied to a list.
        val messageInboxMessages = Gson().fromJson(messageInboxMessagesAsString, Array<InboxMessage>::class.java).toList()
        return (messageInboxMessages) .also{
            log.d("fetchMessageInboxMessages: returning $messageInboxMessages")
            this.messageInboxMessages.value = messageInboxMessages
        }
    }

    private suspend fun storeMembershipId(membershipId: String) {
        applicationContext.dataStore.edit {
            // Only written in this class, never read here.
            it[PreferencesKeys.MEMBERSHIP_ID] = membershipId
            log.d("storeMembershipId done: $membershipId")
        }
    }

}
