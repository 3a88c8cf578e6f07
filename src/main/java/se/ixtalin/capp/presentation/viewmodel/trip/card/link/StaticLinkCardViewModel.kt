/*
 * Drives a trip card that shows one static link for a reservation. On creation it fetches the link
 * through the use case, maps it to a UI model and publishes it through one LiveData, from which
 * every displayed property is derived. Chat links take a second step: they start disabled and
 * loading, and their enabled state and texts then come from a chat availability check keyed by the
 * link's visual queue id. A click raises analytics and open events only while the current model is
 * enabled, and a failed fetch asks for the card to be removed.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.link

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.StaticLinksUseCase
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinkModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.link.StaticLinkMapper
import se.ixtalin.capp.presentation.model.booking.link.StaticLink
import se.ixtalin.capp.presentation.model.booking.link.StaticLinkWithEnable
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewProperties
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import timber.log.Timber

import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager

class StaticLinkCardViewModel(
    id: String,
    private val linkId: String,
    reservationCode: String,
    private val viewProperties: CardViewProperties?,
    private val imageLoader: ImageLoader,
    private val useCase: StaticLinksUseCase,
    internal val graphQL: GraphQLManager,
) : CardViewModel(id), DefaultLifecycleObserver {
    val log by TimberLoggerProperty(null)
    override val cardAnalyticsId: String
        get() = "StaticLink_$linkId"

    /**
     * Built once from the constructor arguments and reused by every fetchData call.
     */
    private val params = StaticLinksUseCase.RetrievalParams(
        reservationCode,
        linkId
    )

    /**
     * Holds the current model; the derived LiveData below map from it, so they emit nothing until
     * the first updateDisplay.
     */
    private val data = MutableLiveData<StaticLinkWithEnable>()
    val cardTitle = data.map { it.cardTitle }
    /**
     * Shown only when the title is non-null and the view properties do not set displayTitle to
     * false; a null viewProperties or null displayTitle leaves a present title visible.
     */
    val cardTitleVisibility = cardTitle.map {
        if (it != null) {
            if (viewProperties?.title?.displayTitle == false) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }
    }
    val header = data.map { it.header }
    val body = data.map { it.body }
    val imageConfig = data.map {
        ImageLoadConfig(
            url = it.iconHref,
            imageLoader = imageLoader,
            mainImageScaleType = ImageView.ScaleType.CENTER_INSIDE
        )
    }
    /**
     * Does nothing before data arrives or while the model is disabled; when enabled, the analytics
     * event is sent before the open event.
     */
    val onClickListener = View.OnClickListener {
        data.value?.let { model ->
            if (model.enable) {
                sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.OpenStaticLinkClick(cardAnalyticsId))))
                sendEvent(Event(UiAction.OpenStaticLinkClicked(reservationCode, model.url, cardAnalyticsId)))
            }
        }
    }
    val enable = data.map { it.enable }
    val loading = data.map { it.loading }

    internal val mapper: UiMapper<StaticLinkModel, StaticLink> = StaticLinkMapper()

    init {
        // Loading starts as soon as the card is created.
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            // Sets the card state with true as its second argument; every updateDisplay call sets
            // it back with false.
            cardState.value = CardState(0, true)
            // Placeholder with empty texts, disabled and loading, so clicks are ignored until the
            // fetched link replaces it.
            updateDisplay(StaticLinkWithEnable("", "", "", "", "", null, "", false, true))
            // Each emitted result rebuilds the model from scratch.
            useCase.perform(params).collect {
                when (it) {
                    is Result.Success -> {
                        val linkModel = mapper.map(it.value)
                        // Chat links stay disabled and loading until their availability is known
                        val isChatLink = linkModel.id == CHAT_LINK
                        val model = StaticLinkWithEnable(
                            id = linkModel.id,
                            cardTitle = linkModel.cardTitle,
                            header = linkModel.header,
                            body = linkModel.body,
                            url = linkModel.url,
                            visualQueueId = linkModel.visualQueueId,
                            iconHref = linkModel.iconHref,
                            enable = !isChatLink,
                            loading = isChatLink
                        )
                        updateDisplay(model)
                        if (isChatLink) {
                            // A chat link with a null queue id keeps the disabled, loading state
                            // from the model above.
                            if (model.visualQueueId == null) {
                                log.d("ChatLink with visualQueueId null")
                            } else if (model.visualQueueId == "") {
                                log.d("ChatLink with empty visualQueueId")
                                // An empty queue id skips the availability check and enables the
                                // link with its own texts.
                                updateDisplay(model.copy(enable = true, loading = false))
                            } else {
                                // Collecting here suspends the outer collection until the
                                // availability flow finishes.
                                graphQL.checkChatAvailability(model.visualQueueId)
                                    .catch { cause ->
                                        log.e("ChatAvailability Error: ${cause.message}")
                                        // On an availability error the link is still enabled,
                                        // keeping its original header and body.
                                        updateDisplay(model.copy(enable = true, loading = false))
                                    }
                                    .collect { availability ->
                                        log.d("ChatAvailability: $availability")
                                        // Availability texts override the link's only when
                                        // non-null: a null availability header with body "Open
                                        // now" keeps the link header and shows "Open now"; enable
                                        // follows availability.available.
                                        updateDisplay(
                                            model.copy(
                                                header = availability.header
                                                    ?: linkModel.header,
                                                body = availability.body ?: linkModel.body,
                                                enable = availability.available,
                                                loading = false
                                            )
                                        )
                                    }
                            }
                        }
                    }

                    is Result.Error -> {
                        Timber.e(it.message)
                        // A failed fetch asks the card's owner to remove this card.
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@StaticLinkCardViewModel))
                    }
                }
            }
        }
    }

    /**
     * Every update replaces the whole model and clears the card's loading state.
     */
    internal fun updateDisplay(content: StaticLinkWithEnable) {
        data.value = content
        cardState.value = CardState(0, false)
    }

    /**
     * Width and height read the same dimension, so the icon area is square.
     */
    fun getImageHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.tc_icon_size_xlarge)
    }

    fun getImageWidth(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.tc_icon_size_xlarge)
    }

    companion object {
        /**
         * Compared with the mapped link id to choose the chat availability path.
         */
        const val CHAT_LINK = "chatLink"
    }
}
