/*
 * Drives the inbox screen by collecting the page strings, exposing the inbox state and
 * connectivity from injected managers, and keeping the inbox fresh. Each time the network reports
 * online, it refreshes at once and schedules a refresh every minute while the app is in the
 * foreground. Opening an unread message marks it read in the stored app state, marks it read
 * through ExponeaManager, tracks the status change and then navigates to the message view. The
 * shared Timer is replaced when connectivity drops and cancelled when the view model is cleared.
 */
package se.ixtalin.capp.presentation.viewmodel.inbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import se.ixtalin.capp.domain.state.AppComponent
import se.ixtalin.capp.messageinbox.ExponeaManager
import se.ixtalin.capp.messageinbox.InboxMessage
import se.ixtalin.capp.messageinbox.InboxState
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.composable.navigation.FullScreen
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import se.ixtalin.capp.remoteconfig.FeatureFlagsManager
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.feature.inbox.InboxPageManager
import travel.nltg.shared.feature.inbox.InboxStrings

class InboxViewModel @Inject constructor(
    private val featureFlagsManager: FeatureFlagsManager,
    private val exponeaManager: ExponeaManager,
    val navigation: Navigation,
    val appComponent: AppComponent,
    networkMonitor: NetworkMonitor,
) : ViewModel() {
    val log: TimberLogger by TimberLoggerProperty(null)

    val isOnline: StateFlow<Boolean> = networkMonitor.onlineState

    private val inboxPageManager = InboxPageManager()
    var strings by mutableStateOf<InboxStrings?>(null)

    val inboxState: StateFlow<InboxState> = exponeaManager.inboxStateStateFlow

    var openedMessage by mutableStateOf<InboxMessage?>(null)

    private var _explicitLoading = MutableStateFlow(false)
    val explicitLoading: StateFlow<Boolean> = _explicitLoading.asStateFlow()

    /**
     * A java.util.Timer cannot take new tasks once cancelled, so going offline swaps in a fresh
     * instance, and onCleared cancels whichever instance is current.
     */
    private var timer = Timer()

    init {
        viewModelScope.launch {
            inboxPageManager.retrieve()
                .catch { log.e(it) }
                .collect { strings = it.strings }
        }
        viewModelScope.launch {
            networkMonitor.onlineState.collect { online ->
                if (online) {
                    refreshInbox()

                    // Periodically refresh while the app is in the foreground
                    val updateTask = object : TimerTask() {
                        override fun run() {
                            if (appComponent.app.isInForeground) refreshInbox()
                        }
                    }

                    val delay: Long = 0
                    val period: Long = 60000

                    // With delay 0 and period 60000 ms, the task runs at once on the timer's
                    // background thread and then once a minute. Each run only launches a
                    // coroutine, so the timer thread is not held up.
                    timer.schedule(updateTask, delay, period)

                } else {
                    // Cancelling drops every task scheduled on this timer, which stops the
                    // periodic refresh until the network comes back.
                    timer.cancel()
                    timer = Timer()
                }
            }
        }
    }

    fun setExplicitLoading(isExplicit: Boolean) {
        _explicitLoading.value = isExplicit
    }

    /**
     * Returns the launched Job. When enableMessageInbox is off, the job finishes without
     * contacting the manager. single() throws if the refresh flow emits nothing or more than once.
     */
    fun refreshInbox(): Job = viewModelScope.launch {
        with(featureFlagsManager.featureFlags) {
            if (enableMessageInbox) {
                log.d("Refreshing inbox")
                exponeaManager.refreshInbox()
                    .single()
            }
        }
    }

    fun onOpenMessage(message: InboxMessage) {
        log.d("Opening message: ${message.id}")

        viewModelScope.launch {
            // Messages that are already read skip all status updates and open right away.
            if (message.isRead) {
                openedMessage = message
                navigation.navigate(FullScreen.MessageView)

                return@launch
            }

            val messages = appComponent.appState.messageInboxMessages.value.toMutableList()
            // If the message is not in the stored list, indexOfFirst gives -1. The stored list is
            // then left unchanged, but the remote mark still runs.
            val index = messages.indexOfFirst { it.id == message.id }

            // Update the status of the message
            if (index != -1) {
                // The whole list is stored back so observers of messageInboxMessages see the read
                // flag before the network call completes.
                messages[index] = messages[index].copy(isRead = true)
                appComponent.appState.storeMessageInboxMessages(messages)
            }

            // Opening and refreshing happen on each emission, whatever the read value is. If the
            // flow emits nothing, the message view never opens.
            exponeaManager.markMessageRead(message).collect { read ->
                log.d("Marked message ${message.id} as read: $read")
                openedMessage = message
                navigation.navigate(FullScreen.MessageView)

                refreshInbox()
            }
        }

        // Runs straight away on the caller's thread, not inside the coroutine. It uses the read
        // flag of the message passed in.
        if (!message.isRead) {
            exponeaManager.trackMessageStatusChanged(message, ExponeaManager.MessageStatus.READ)
        }
    }

    fun login() {
        navigation.navigate(FullScreen.Login)
    }

    fun navigateToInbox() {
        navigation.backOrNavigate(TabScreen.Inbox)
    }

    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

}
