/*
 * Builds and manages the card view models for one trip tab, resolving every card of the tab when
 * constructed and wiring each one into the shared UI event stream, the error relay and the
 * lifecycle observer list. Card UI actions flow into this view model's stream. While the screen is
 * resumed, a foreground observer turns link and gallery clicks into navigation events and logs
 * analytics tags. Lifecycle observers live in a LiveData list that the base class reads through
 * provideLifecycleObservers, and changes to that list are announced with notifyChange.
 */
package se.ixtalin.capp.presentation.viewmodel.trip

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import se.ixtalin.capp.R
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.interactor.InteractorFactory
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.presentation.common.extensions.notifyChange
import se.ixtalin.capp.presentation.common.extensions.resolveViewModel
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.EventObserver
import se.ixtalin.capp.presentation.common.helper.observer.EventStream
import se.ixtalin.capp.presentation.common.helper.observer.MergedLiveDataEventStream
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.analytics.Analytics
import se.ixtalin.capp.presentation.model.trip.Tab
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.ui.view.decoration.BottomMarginItemDecoration
import se.ixtalin.capp.presentation.viewmodel.base.BaseLifecycleViewModel
import se.ixtalin.capp.presentation.viewmodel.base.LifecycleObserverWrapper
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.push.deeplink.DeepLink
import se.ixtalin.capp.util.AnalyticsUtil

import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.analytics.AnalyticsTag
import travel.nltg.shared.graphql.GraphQLManager

class TripTabFragmentViewModel(internal val reservationCode: String,
                               private val tab: Tab,
                               interactorFactory: InteractorFactory,
                               localizationProvider: LocalizationProvider,
                               private val analyticsManager: AnalyticsManager,
                               private val paymentTime: Long,
                               var scrollToCard: DeepLink?,
                               private val imageLoader: ImageLoader,
                               private val graphQL: GraphQLManager,
                               private val networkMonitor: NetworkMonitor,
                               private val eventStream: EventStream<UiAction> = MergedLiveDataEventStream()) :
    BaseLifecycleViewModel(), EventStream<UiAction> by eventStream {

    private val log by TimberLoggerProperty<TripTabFragmentViewModel>(null)

    /**
     * Joins the trip view tag and the tab's analytics label with " > ". The result is nullable, so
     * onResume tracks it only when fromString returns a value.
     */
    private val tabEvent = AnalyticsTag.fromString(AnalyticsTag.MY_TRIPS__TRIP_VIEW.tag + " > " + tab.analytics.label)
    private val mutableCardViewModels = MutableLiveData<List<CardViewModel>>()
    private val mutableFragmentErrorEvents = MediatorLiveData<Event<ErrorAction>>()

    private val foregroundEventObserver = EventObserver<UiAction> { uiAction ->
        onForegroundUiAction(uiAction)
    }

    /**
     * Seeded with a wrapper for this view model, so its own onResume and onPause are registered.
     * The value is created as a mutable list and is later cast back to MutableList so cards can be
     * added in place.
     */
    private val lifecycleObservers = MutableLiveData<List<LifecycleObserverWrapper>>(
        mutableListOf(LifecycleObserverWrapper(this))
    )

    /**
     * This block must stay below the property declarations above it. addCard and
     * addLifecycleObserver use mutableFragmentErrorEvents and lifecycleObservers, which would
     * still be null if init ran first.
     */
    init {
        val viewModels = initViewModels(interactorFactory, localizationProvider)
        mutableCardViewModels.value = viewModels
    }

    /**
     * Computed once at construction, so assigning scrollToCard later does not change it.
     * indexOfScrollToCard is a lambda and reads the current value on every call.
     */
    val shouldScrollToCard = scrollToCard != null

    // Return trips and transfers scroll to the last matching card, everything else to the first one
    val indexOfScrollToCard: () -> Int = {
        if (scrollToCard == DeepLink.Transfer || scrollToCard == DeepLink.ReturnTrip) {
            // Like indexOfFirst below, this returns -1 when no card has the deep link's card type.
            // The index refers to tab.cards, not to cardViewModels, which can be shorter.
            tab.cards.indexOfLast { it.type == scrollToCard?.card }
        } else {
            tab.cards.indexOfFirst { it.type == scrollToCard?.card }
        }
    }

    val cardViewModels: LiveData<List<CardViewModel>> = mutableCardViewModels

    /**
     * Resolves the tab's cards in order. Successful results are wired in through addCard; failures
     * are only logged and skipped. The observer list is notified once, after every card has been
     * handled, rather than once per card.
     */
    private fun initViewModels(interactorFactory: InteractorFactory,
                               localizationProvider: LocalizationProvider): MutableList<CardViewModel> {
        return mutableListOf<CardViewModel>().also { viewModels ->
            with(log) {
                tab.cards.forEach { card ->
                    when (val result = this@TripTabFragmentViewModel.resolveViewModel(interactorFactory,
                            localizationProvider, imageLoader, graphQL, paymentTime, card, networkMonitor)) {
                        is Result.Success -> {
                            i("Card Resolved: ${card.type}, dataId: ${card.dataId}, props: ${card.viewProperties}")
                            viewModels.addCard(result.value)
                        }
                        is Result.Error -> {
                            w("Failed to Resolve Card: ${card.type}, dataId: ${card.dataId}, props: ${card.viewProperties}")
                            w(result.message)
                        }
                    }
                }
            }
        }.also {
            lifecycleObservers.notifyChange()
        }
    }

    /**
     * Works on a copy so that the LiveData receives a new list instance. Nothing happens if the
     * list has no value yet. The card's events are detached and the card is disposed before the
     * updated list is published.
     */
    fun removeCardViewModel(cardToRemove: CardViewModel) {
        log.i("Removing card: ${cardToRemove.id}")
        mutableCardViewModels.value?.toMutableList()?.let {
            removeEventSource(cardToRemove.outputEvents)
            cardToRemove.dispose()
            it.remove(cardToRemove)
            mutableCardViewModels.value = it
            removeLifecycleObserver(cardToRemove)
        }
    }

    val fragmentErrorEvents: LiveData<Event<ErrorAction>> = mutableFragmentErrorEvents

    val bottomItemDecorationItem = BottomMarginItemDecoration(R.dimen.tc_content_card_offline_padding)

    /**
     * Runs only between onResume and onPause, because foregroundEventObserver is subscribed only
     * in that window. Actions not matched here are ignored.
     */
    private fun onForegroundUiAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.LogAnalytics -> onAnalyticsAction(uiAction)
            is UiAction.OpenStaticLinkClicked -> onStaticWebLinkClicked(uiAction, tab.analytics)
            is UiAction.GalleryLinkClicked -> {
                sendEvent(Event(UiAction.OpenNewGallery(uiAction.imageUrls, tab.analytics.label, uiAction.reservationCode)))
            }
            else -> Unit
        }
    }

    /**
     * Maps each analytics action to a fixed tag. A static link click uses the source carried by
     * the action. PaymentAction and TabSelected map to null, so nothing is tracked for them.
     */
    private fun onAnalyticsAction(uiAction: UiAction.LogAnalytics) {
        val tag: String? = when (val analytics = uiAction.analytics) {
            is AnalyticsAction.AncillariesCardImpression -> AnalyticsTag.MY_TRIPS__TRIP_VIEW__HOTEL__ALL_ANCILLARIES.tag
            is AnalyticsAction.AllAncillariesLink -> AnalyticsTag.MY_TRIPS__TRIP_VIEW__FLIGHT_AND_TRANSFER__ALL_ANCILLARIES.tag
            is AnalyticsAction.BookAncillariesCardTileClick -> AnalyticsTag.MY_TRIPS__TRIP_VIEW__MY_BOOKING__ALL_ANCILLARIES.tag
            is AnalyticsAction.ContactOptionLinkClick -> AnalyticsTag.MY_TRIPS__TRIP_VIEW__CONTACT.tag
            is AnalyticsAction.BookSeating -> AnalyticsTag.MY_TRIPS__TRIP_VIEW__FLIGHT_AND_TRANSFER__BOOK_SEATING.tag
            is AnalyticsAction.OpenMapsLinkClick -> AnalyticsTag.MY_TRIPS__TRIP_VIEW__HOTEL__MAP.tag
            is AnalyticsAction.OpenHotelWebsiteLinkClick -> AnalyticsTag.MY_TRIPS__TRIP_VIEW__HOTEL__MY_HOTEL_SITE.tag
            is AnalyticsAction.PaymentLink -> AnalyticsTag.MY_TRIPS__TRIP_VIEW__MY_BOOKING__PAYMENT_CARD__PRICE_SPECIFICATION.tag
            is AnalyticsAction.OpenStaticLinkClick -> analytics.source
            is AnalyticsAction.PaymentAction,
            is AnalyticsAction.TabSelected -> null
        }

        tag?.let(analyticsManager::trackEvent)
    }

    /**
     * Subscribes on every resume and logs the tab impression each time, so returning to the tab
     * tracks it again.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        subscribe(foregroundEventObserver)
        tabEvent?.let { analyticsManager.trackEvent(it.tag) }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        unsubscribe(foregroundEventObserver)
    }

    /**
     * The screen id is built step by step: trip view tag, then tab label, then the card's
     * analytics id, then "Web", each joined by combineScreenIds. The resulting tag goes into the
     * OpenWebView event. The tab parameter shadows the property of the same name.
     */
    private fun onStaticWebLinkClicked(uiAction: UiAction.OpenStaticLinkClicked, tab: Analytics) {
        AnalyticsTag.MY_TRIPS__TRIP_VIEW.tag
                .let { AnalyticsUtil.combineScreenIds(it, tab.label) }
                .let { AnalyticsUtil.combineScreenIds(it, uiAction.cardAnalyticsId) }
                .let { AnalyticsUtil.combineScreenIds(it, "Web") }
                .also { tag ->
                    sendEvent(Event(UiAction.OpenWebView(uiAction.reservationCode, uiAction.url, tag)))
                }
    }

    override fun provideLifecycleObservers(): MutableLiveData<List<LifecycleObserverWrapper>> = lifecycleObservers

    override fun onCleared() {
        super.onCleared()
        // The list is cleared only if it is a MutableList, and the clear happens in place before
        // observers are notified.
        lifecycleObservers.value?.apply {
            if (this is MutableList) {
                clear()
                lifecycleObservers.notifyChange()
            }
        }
    }

    /**
     * Registers the card for disposal and links event streams in both directions: card output is
     * merged into this stream, and this stream is fed back to the card. A DefaultLifecycleObserver
     * card is also registered for lifecycle calls. The card is inserted at index, or appended when
     * index is null. Its error events are relayed to fragmentErrorEvents. The observer list is not
     * notified here; the caller does that.
     */
    private fun MutableList<CardViewModel>.addCard(card: CardViewModel,
                                                   index: Int? = null) {
        addDisposable(card)
        addEventSource(card.outputEvents)
        card.addEventSource(outputEvents)
        addLifecycleObserver(card)
        index?.let {
            this.add(index, card)
        } ?: this.add(card)
        mutableFragmentErrorEvents.addSource(card.errorEvents) { errorEvent ->
            mutableFragmentErrorEvents.value = errorEvent
        }
    }

    private fun addLifecycleObserver(card: CardViewModel) {
        // Only cards that implement DefaultLifecycleObserver get a wrapper. The cast relies on the
        // list created in the initializer above.
        if (card is DefaultLifecycleObserver) {
            (lifecycleObservers.value as MutableList<LifecycleObserverWrapper>).add(LifecycleObserverWrapper(card))
        }
    }

    /**
     * An existing wrapper for the card is flagged with addToLifecycle = false. If there is none, a
     * new flagged wrapper is added. Observers are then notified while the flagged wrapper is still
     * in the list, and only afterwards is the existing wrapper removed from it.
     */
    private fun removeLifecycleObserver(cardToRemove: CardViewModel) {
        if (cardToRemove is DefaultLifecycleObserver) {
            lifecycleObservers.value?.let { observers ->
                val list = observers as MutableList<LifecycleObserverWrapper>
                val wrapper = observers.firstOrNull { it.lifecycleObserver == cardToRemove }
                wrapper?.apply {
                    addToLifecycle = false
                } ?: run {
                    list.add(LifecycleObserverWrapper(cardToRemove, addToLifecycle = false))
                }
                lifecycleObservers.notifyChange(false)
                (list as MutableCollection<LifecycleObserverWrapper?>).remove(wrapper)
            }
        }
    }
}
