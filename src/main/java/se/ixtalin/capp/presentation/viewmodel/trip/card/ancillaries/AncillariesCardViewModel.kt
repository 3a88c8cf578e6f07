/*
 * Runs the trip card that shows add-on offers for one reservation as a grid of tiles. Construction
 * starts a fetch. Each successful result is mapped to a card model, then to tile view models that
 * feed the adapter. An error, or a tile list that comes out empty, asks the host to remove the
 * card. The card held in mutableAncillaryCard is shared state: link visibility, the show-all click
 * and impression analytics all read it, so they do nothing until a fetch succeeds.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries

import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kotlinx.coroutines.launch

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.AncillaryUseCase
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesCardConfigModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillaryFetchConfig
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.onError
import se.ixtalin.capp.domain.model.common.onSuccess
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.AncillaryCardMapper
import se.ixtalin.capp.presentation.model.booking.ancillaries.AncillariesCard
import se.ixtalin.capp.presentation.model.booking.ancillaries.Ancillary
import se.ixtalin.capp.presentation.model.booking.ancillaries.AncillaryTileType
import se.ixtalin.capp.presentation.model.booking.ancillaries.EmptyAncillariesCard
import se.ixtalin.capp.presentation.model.booking.ancillaries.OneHorizontalAncillaryTileType
import se.ixtalin.capp.presentation.model.booking.ancillaries.ThreeLeftHighAncillaryTilesType
import se.ixtalin.capp.presentation.model.booking.ancillaries.ThreeRightHighAncillaryTilesType
import se.ixtalin.capp.presentation.model.booking.ancillaries.TilesAncillariesCard
import se.ixtalin.capp.presentation.model.booking.ancillaries.TwoHorizontalAncillaryTilesType
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter
import se.ixtalin.capp.presentation.ui.adapter.EmptyImageAncillaryAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.OneHorizontalAncillaryTileAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.ThreeLeftHighAncillaryTilesAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.ThreeRightHighAncillaryTilesAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.TwoHorizontalAncillaryTilesAdapterDelegate
import se.ixtalin.capp.presentation.ui.view.decoration.MarginItemDecoration
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import timber.log.Timber

import travel.nltg.shared.analytics.AnalyticsTag

/**
 * The mapper defaults to AncillaryCardMapper, so callers need only pass it to swap the mapping.
 */
class AncillariesCardViewModel(
    id: String,
    private val reservationCode: String,
    private val imageLoader: ImageLoader,
    private val ancillariesUseCase: AncillaryUseCase,
    private val ancillariesMapper: UiMapper<AncillariesCardConfigModel, AncillariesCard> = AncillaryCardMapper()
) : CardViewModel(id), DefaultLifecycleObserver {

    /**
     * Stays null until displayAncillary first sets it; handleError does not clear it, so an
     * earlier card is kept after a failed emission.
     */
    private val mutableAncillaryCard = MutableLiveData<AncillariesCard>()
    val ancillaryCard: LiveData<AncillariesCard>
        get() = mutableAncillaryCard
    /**
     * GONE while no card is held or the card's showAllButton is false; VISIBLE only when both
     * hold.
     */
    val linkVisibility: LiveData<Int>
        get() = mutableAncillaryCard.map { if (it != null && it.showAllButton) View.VISIBLE else View.GONE }

    val itemDecoration = MarginItemDecoration(R.dimen.tc_offset_material_small)

    /**
     * Before any card has loaded a tap does nothing. Otherwise it logs the link analytics first,
     * then opens the full list with the whole card.
     */
    val onLinkClickListener = View.OnClickListener {
        mutableAncillaryCard.value?.let {
            sendEvent(
                Event(UiAction.LogAnalytics(AnalyticsAction.AllAncillariesLink))
            )
            sendEvent(
                Event(
                    UiAction.OpenAllAncillaries(
                        reservationCode = reservationCode,
                        ancillaries = it
                    )
                )
            )
        }
    }

    /**
     * The five delegates cover the four tile view model kinds built in createTileViewModels plus
     * the single tile built for an empty card.
     */
    val adapter: BaseDataBindingAdapter<DisposableViewModel> = BaseDataBindingAdapter<DisposableViewModel>().apply {
        addDelegate(OneHorizontalAncillaryTileAdapterDelegate())
        addDelegate(TwoHorizontalAncillaryTilesAdapterDelegate())
        addDelegate(ThreeRightHighAncillaryTilesAdapterDelegate())
        addDelegate(ThreeLeftHighAncillaryTilesAdapterDelegate())
        addDelegate(EmptyImageAncillaryAdapterDelegate())
    }

    /**
     * Loading begins as soon as the view model is created, with no call needed from the host.
     */
    init {
        fetchData()
    }

    /**
     * The loading state is set before collecting. Every emission of the flow is routed to display
     * or error, so a flow that emits several results redraws the card each time.
     */
    override fun fetchData() {
        viewModelScope.launch {
            cardState.value = CardState(0, true)
            ancillariesUseCase.perform(AncillaryFetchConfig(reservationCode, id)).collect {
                it.onSuccess(::displayAncillary).onError(::handleError)
            }
        }
    }

    /**
     * Clears the loading state first. A TilesAncillariesCard yields one view model per tile type,
     * e.g. two types give two tiles. An EmptyAncillariesCard always yields exactly one image tile,
     * so only a tiles card with no types reaches removeCard. The impression is sent after the card
     * is stored, so it reports the new card. On the removal path it reports whatever card was held
     * before, if any.
     */
    private fun displayAncillary(cardConfig: AncillariesCardConfigModel) {
        cardState.value = CardState(0, false)
        val card = ancillariesMapper.map(cardConfig)
        val tileViewModels = when (card) {
            is TilesAncillariesCard -> card.ancillaryTypes.map { it.createTileViewModels() }
            is EmptyAncillariesCard -> listOf(EmptyImageAncillaryTileViewModel(card.emptyImageLink, imageLoader))
        }
        if (tileViewModels.isNotEmpty()) {
            mutableAncillaryCard.value = card
            adapter.setItems(tileViewModels)
        } else {
            removeCard()
        }
        sendImpressionAnalyticsEvent()
    }

    /**
     * A failure is only logged at warning level; the card is then removed rather than showing an
     * error state.
     */
    private fun handleError(error: Result.Error) {
        Timber.w(error.message)
        removeCard()
    }

    /**
     * The one-horizontal type passes just its single ancillary, while the other three pass the
     * whole tile type, whose view models pick out their own ancillaries.
     */
    private fun AncillaryTileType.createTileViewModels(): AncillaryTileViewModel {
        return when (this) {
            is OneHorizontalAncillaryTileType -> OneHorizontalAncillaryTileViewModel(ancillary, onAncillaryClick, imageLoader)
            is TwoHorizontalAncillaryTilesType -> TwoHorizontalAncillaryTileViewModel(this, onAncillaryClick, imageLoader)
            is ThreeRightHighAncillaryTilesType ->
                ThreeRightHighAncillaryTileViewModel(this, onAncillaryClick, imageLoader)
            is ThreeLeftHighAncillaryTilesType ->
                ThreeLeftHighAncillaryTileViewModel(this, onAncillaryClick, imageLoader)
        }
    }

    override val cardAnalyticsId: String
        get() = "Ancillaries"

    /**
     * Fires only while this view model is registered as an observer of a lifecycle; each resume
     * repeats the impression for the held card.
     */
    override fun onResume(owner: LifecycleOwner) {
        sendImpressionAnalyticsEvent()
    }

    /**
     * Nothing is sent unless a card is held and that card carries analytics data.
     */
    private fun sendImpressionAnalyticsEvent() {
        mutableAncillaryCard.value?.let {
            it.analytics?.let { it1 ->
                sendEvent(
                    Event(UiAction.LogAnalytics(AnalyticsAction.AncillariesCardImpression(it1)))
                )
            }
        }
    }

    /**
     * A tile whose ancillary has no webLink ignores the tap completely, including analytics. When
     * a link exists, the open event goes out before the click analytics.
     */
    private val onAncillaryClick: (Ancillary) -> Unit = {
        it.webLink?.let { link ->
            sendEvent(
                Event(
                    UiAction.OpenAncillary(
                        reservationCode = reservationCode,
                        url = link,
                        analyticsScreenId = AnalyticsTag.MY_TRIPS__TRIP_VIEW__MY_BOOKING__ALL_ANCILLARIES.tag
                    )
                )
            )
            it.analytics?.let { it1 ->
                sendEvent(
                    Event(UiAction.LogAnalytics(AnalyticsAction.BookAncillariesCardTileClick(it1)))
                )
            }
        }
    }

    /**
     * Removal goes through errorEvents with this instance as the card to remove, so the host
     * decides how to drop it.
     */
    private fun removeCard() {
        errorEvents.value = Event(ErrorAction.RemoveCard(cardToRemove = this))
    }
}
