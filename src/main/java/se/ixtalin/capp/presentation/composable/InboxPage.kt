/*
 * Renders the message inbox screen. InboxPage collects online status, inbox state and an
 * explicit-loading flag from the view model, and asks for one refresh when it first appears. It
 * then picks a layout for each state: Downloaded shows its own messages, while Loading and Error
 * fall back to messages persisted in app state, and Unidentified shows a login prompt only when no
 * user is logged in. InboxPageInternal wraps the list in pull-to-refresh and reports a fully
 * pulled gesture back through setExplicitLoading. The Error branch reads that flag to decide
 * whether to show the general error popup, then clears it. No inbox content is drawn while the
 * view model's strings are null.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import se.ixtalin.capp.R
import se.ixtalin.capp.messageinbox.InboxMessage
import se.ixtalin.capp.messageinbox.InboxState
import se.ixtalin.capp.presentation.composable.navigation.FullScreen
import se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel
import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.NoContentLoadedMessageInbox
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.shared.feature.inbox.InboxStrings
import androidx.compose.material.ExperimentalMaterialApi
import se.ixtalin.capp.messageinbox.MessageType
import java.util.Date

/**
 * showPopUpGeneralError takes a callback to run when the popup is dismissed; this screen always
 * passes an empty one.
 */
@Composable
fun InboxPage(
    showOfflineMessage: () -> Unit,
    showPopUpGeneralError: (() -> Unit) -> Unit,
    viewModel: InboxViewModel
) {
    val isOnline by viewModel.isOnline.collectAsState()
    val state by viewModel.inboxState.collectAsState()
    // The spinner follows only the Loading state; explicitLoading never turns it on, it only gates
    // the error popup.
    val loading = state is InboxState.Loading
    val explicitLoading by viewModel.explicitLoading.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.TopCenter
    ) {
        // Keyed on Unit, so it runs once when the page enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) { viewModel.refreshInbox() }

        viewModel.strings?.let { strings ->
            when (state) {
                is InboxState.Unidentified -> {
                    // When a user is logged in but the state is still Unidentified, this branch
                    // draws nothing.
                    if (viewModel.appComponent.authManager.isUserLoggedIn().not()) {
                        InboxNotLoggedIn(
                            strings = strings,
                            onLogin = {
                                if (isOnline) viewModel.navigation.navigate(FullScreen.Login)
                                else showOfflineMessage()
                            }
                        )
                    }
                }
                is InboxState.Error -> {
                    // Only a reload the user started by pulling shows the popup. Resetting the
                    // flag stops later recompositions in the same Error state from showing it
                    // again.
                    if (explicitLoading) {
                        showPopUpGeneralError {}
                        viewModel.setExplicitLoading(false)
                    }
                    // Falls back to the last persisted list so an error doesn't blank an inbox
                    // that already had items; loading is false here, so no spinner shows.
                    val persistedMessages = viewModel.appComponent.appState.messageInboxMessages.value
                    if (persistedMessages.isNotEmpty()) {
                        InboxPageInternal(
                            messages = persistedMessages,
                            strings = strings,
                            loading = loading,
                            onRefresh = { viewModel.refreshInbox() },
                            onOpenMessage = { viewModel.onOpenMessage(it) },
                            setExplicitLoading = { viewModel.setExplicitLoading(it) }
                        )
                    } else {
                        // With nothing persisted, the error panel's retry action calls
                        // refreshInbox again.
                        NoContentLoadedMessageInbox(strings.messageInboxErrorTitle, strings.messageInboxErrorDescription) {
                            viewModel.refreshInbox()
                        }
                    }
                }
                else -> {
                    // Downloaded supplies a fresh list, and Loading reuses the persisted one so
                    // existing rows stay visible during a refresh. Any other state reaching this
                    // branch draws nothing.
                    val fromScopeState = state is InboxState.Downloaded
                    val fromUiState = state == InboxState.Loading
                    if (fromScopeState || fromUiState) {
                        InboxPageInternal(
                            messages = if (fromScopeState) {
                                (state as InboxState.Downloaded).messages
                            } else {
                                viewModel.appComponent.appState.messageInboxMessages.value
                            },
                            strings = strings,
                            loading = loading,
                            onRefresh = { viewModel.refreshInbox() },
                            onOpenMessage = { viewModel.onOpenMessage(it) },
                            setExplicitLoading = { viewModel.setExplicitLoading(it) }
                        )
                    }
                }
            }
        } ?: let {
            viewModel.strings?.also {
                NoContentLoadedMessageInbox(it.messageInboxErrorTitle, it.messageInboxErrorDescription) {
                    viewModel.refreshInbox()
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InboxPageInternal(
    messages: List<InboxMessage>,
    strings: InboxStrings,
    loading: Boolean = false,
    onRefresh: () -> Unit = {},
    onOpenMessage: (InboxMessage) -> Unit = {},
    setExplicitLoading: (Boolean) -> Unit = {}
) {
    // Refreshing is bound to the view model's loading state, so the indicator stops when the state
    // leaves Loading, not when the gesture ends.
    val state = rememberPullRefreshState(refreshing = loading, onRefresh = onRefresh)
    // A fully pulled refresh gesture counts as a user-initiated reload
    LaunchedEffect(state.progress) {
        // Keyed on progress, so the check reruns for every change in pull distance; repeated calls
        // only set the same flag to true again.
        if (state.progress >= 1f) setExplicitLoading(true)
    }
    // An empty list while loading still goes to the LazyColumn, so the refresh indicator is shown
    // instead of the empty-state screen.
    if (messages.isEmpty().and(loading.not())) {
        EmptyInbox(strings, loading, onRefresh)
    } else {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(state)
                .background(NltgColors.background)
        ) {
            // Rows are keyed by message id so each row keeps its state when the list changes;
            // LazyColumn throws if two messages share an id.
            items(messages, key = { it.id }) { message -> InboxItem(message, onOpenMessage) }
        }
        // Emitted after the list in the same parent, so it draws on top of the rows; InboxPage's
        // Box centres it at the top.
        PullRefreshIndicator(loading, state, contentColor = NltgColors.primary)
    }
}

@Composable
internal fun InboxItem(
    message: InboxMessage,
    onClick: (InboxMessage) -> Unit = {}
) {
    // Unread messages get a tinted row background, and the whole row forwards a tap with its
    // message.
    Column(
        modifier = Modifier
            .background(if (message.isRead) NltgColors.background else NltgColors.mangoOpacity)
            .fillMaxWidth()
            .clickable { onClick(message) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(Spacing.medium)
        ) {
            val (icon, title, date) = createRefs()
            val body = createRef()
            // A read message's dot takes the background colour, so it is invisible but still takes
            // up space and keeps titles aligned with those of unread rows.
            val dotColor = if (message.isRead.not()) MaterialTheme.colors.primary else MaterialTheme.colors.background
            Box(
                modifier = Modifier
                    .padding(end = Spacing.medium)
                    .size(Measurement.iconSizeExtraSmall)
                    .background(dotColor, CircleShape)
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        // Linking to the title's top and the date's bottom centres the dot
                        // vertically on the first text line.
                        top.linkTo(title.top)
                        bottom.linkTo(date.bottom)
                    }
            )
            // A null title or body shows as empty text rather than being left out, so the row
            // height stays consistent.
            Text(
                text = message.content.title ?: "",
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    // The title sits between the dot and the date, so a long title is bounded by
                    // the date column.
                    start.linkTo(icon.end)
                    end.linkTo(date.start)
                },
                style = MaterialTheme.typography.h4
            )
            Text(
                text = message.createdReadable,
                modifier = Modifier.constrainAs(date) {
                    // The date is pinned to the top-right corner and cut to one line with an
                    // ellipsis.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                style = MaterialTheme.typography.h4,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = message.content.message ?: "",
                modifier = Modifier
                    .padding(top = Spacing.xsmall)
                    .constrainAs(body) {
                        // The body starts under the title at the title's left edge and shows one
                        // line, ending in an ellipsis when truncated.
                        top.linkTo(title.bottom)
                        start.linkTo(title.start)
                    },
                style = MaterialTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        HorizontalLine()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun EmptyInbox(
    strings: InboxStrings,
    loading: Boolean,
    onRefresh: () -> Unit = {}
) {
    // Has its own pull-refresh state, so users can still pull to reload from the empty screen.
    val state = rememberPullRefreshState(refreshing = loading, onRefresh = onRefresh)
    Box(
        modifier = Modifier.pullRefresh(state),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(Spacing.large),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.notification_bell),
                contentDescription = null,
                modifier = Modifier.size(Measurement.imgSize)
            )
            Text(
                text = strings.messageInboxCleared,
                modifier = Modifier
                    .padding(Spacing.medium)
                    .fillMaxWidth(),
                color = NltgColors.text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1
            )
            Text(
                text = strings.messageInboxEmptyLoggedIn,
                modifier = Modifier.padding(bottom = Spacing.large),
                style = MaterialTheme.typography.body1
            )
        }
        PullRefreshIndicator(loading, state, contentColor = NltgColors.primary)
    }
}

@Composable
private fun InboxNotLoggedIn(
    strings: InboxStrings?,
    onLogin: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(Spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.notification_bell),
            contentDescription = null,
            modifier = Modifier.size(Measurement.imgSize)
        )
        Text(
            text = strings?.messageInboxLoggedOut ?: "",
            modifier = Modifier
                .padding(Spacing.medium)
                .fillMaxWidth(),
            color = NltgColors.text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1
        )
        Text(
            text = strings?.messageInboxEmptyPreLogin ?: "",
            modifier = Modifier.padding(bottom = Spacing.large),
            style = MaterialTheme.typography.body1
        )
        // The button fills the width and calls onLogin, which InboxPage routes to login or to the
        // offline message.
        RoundedButton(
            text = strings?.messageInboxLogIn ?: "",
            onClick = onLogin,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * A sample message for the previews; every second one is read.
 */
private fun inboxMessage(id: Int) = InboxMessage(
    id = id.toString(),
    rawType = "push",
    isRead = id % 2 == 0,
    type = MessageType.PUSH,
    created = Date(),
    createdReadable = "Idag",
    createdReadableLong = "20 nov. 2023 12:34",
    content = InboxMessage.Content(title = "Meddelande $id", message = "Meddelandetext $id"),
)

@Preview(name = "Inbox with messages")
@Composable
private fun InboxPagePreview() {
    NltgTheme {
        // Ids run 1 to 8, so odd ids are unread and rows alternate between tinted and plain.
        InboxPageInternal(messages = List(8) { inboxMessage(id = it.plus(1)) }, strings = inboxStringPreview)
    }
}

@Preview(name = "Inbox empty, logged-in")
@Composable
private fun InboxPageEmptyPreview() {
    NltgTheme {
        // An empty list with loading left at false takes the EmptyInbox path.
        InboxPageInternal(messages = emptyList(), strings = inboxStringPreview)
    }
}

@Preview(name = "Inbox logged-out")
@Composable
private fun InboxPageLoginPreview() {
    // Calls InboxNotLoggedIn directly with no login action, so the button does nothing in the
    // preview.
    NltgTheme { InboxNotLoggedIn(strings = inboxStringPreview) }
}

/**
 * Arguments are positional, so their order must match the InboxStrings constructor parameters.
 */
private val inboxStringPreview = InboxStrings(
    "Inkorg",
    "Logga in",
    "Du är ikapp",
    "Du är utloggad",
    "Meddelanden från Exempelresor kommer att visas här",
    "Meddelanden från Exempelresor kommer visas här när du är inloggad",
    "Oj oj!",
    "Något gick snett"
)
