/*
 * Shows a reservation's in-destination contact options as a trip card. fetchData runs once on
 * construction and then again whenever the card refreshes. It collects results from the use case.
 * A success is mapped into the details LiveData and the item adapter. An error logs the message
 * and asks for the card to be removed. The title, header and visibility values are all derived
 * from that single details source. Each list row calls back into onContactValueClicked, which
 * sends an analytics event and then an event to open that contact option.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.contact

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import se.ixtalin.capp.BR
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.ContactDestinationUseCase
import se.ixtalin.capp.domain.model.booking.contact.ContactDestinationDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.contact.ContactDestinationMapper
import se.ixtalin.capp.presentation.model.booking.contact.ContactDestinationDetails
import se.ixtalin.capp.presentation.model.booking.contact.ContactDestinationItem
import se.ixtalin.capp.presentation.model.booking.contact.ContactOption
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewProperties
import se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter
import se.ixtalin.capp.presentation.ui.adapter.DataBindingAdapterDelegate
import se.ixtalin.capp.presentation.ui.view.decoration.MarginItemDecoration
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import timber.log.Timber

class ContactDestinationCardViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val viewProperties: CardViewProperties?,
    private val useCase: ContactDestinationUseCase
) : CardViewModel(id = id), DefaultLifecycleObserver {

    override val cardAnalyticsId: String
        get() = "ContactInDestination"
    private val mapper: UiMapper<ContactDestinationDetailsModel, ContactDestinationDetails> = ContactDestinationMapper()

    private val details = MutableLiveData<ContactDestinationDetails>()

    val cardTitle: LiveData<String?> = details.map { it.cardTitle }
    val header: LiveData<String?> = details.map { it.header }
    /**
     * Only a null header hides the header, so an empty string still leaves it visible.
     */
    val headerVisibility: LiveData<Int> = header.map { if (it != null) View.VISIBLE else View.GONE }
    val cardTitleVisibility: LiveData<Int> = cardTitle.map { titleText ->
        if (titleText == null) {
            View.GONE
        } else {
            // A null title hides the card title. A non-null title is hidden only when displayTitle
            // is explicitly false, so a null viewProperties or a null title setting leaves it
            // visible.
            if (viewProperties?.title?.displayTitle == false) View.GONE else View.VISIBLE
        }
    }

    val itemDecoration = MarginItemDecoration(R.dimen.tc_material_dimen_16dp)

    val adapter: BaseDataBindingAdapter<ContactDestinationItemViewModel> = BaseDataBindingAdapter<ContactDestinationItemViewModel>().apply {
        addDelegate(ContactDestinationAdapterDelegate())
    }

    /**
     * Properties initialize in declaration order, so this block sits after them and they already
     * exist when fetchData starts.
     */
    init {
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            // The state is set with true here and goes back to false only in updateDisplay. The
            // error branch leaves it unchanged.
            cardState.value = CardState(0, true)
            useCase.perform(ContactDestinationUseCase.RetrievalParams(reservationCode, accommodationId))
                .collect { result ->
                    if (result is Result.Success) {
                        updateDisplay(mapper.map(result.value))
                    } else if (result is Result.Error) {
                        Timber.e(result.message)
                        // The error event carries this view model so that the receiver knows which
                        // card to remove.
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@ContactDestinationCardViewModel))
                    }
                }
        }
    }

    private fun updateDisplay(content: ContactDestinationDetails) {
        details.value = content
        // Each item gets its own row view model, and all of them share this card's click handler.
        // The new list replaces the adapter's previous items.
        adapter.setItems(content.items.map { ContactDestinationItemViewModel(it, this::onContactValueClicked) })
        cardState.value = CardState(0, false)
    }

    private fun onContactValueClicked(item: ContactDestinationItem) {
        // The analytics event is sent before the open-contact event, so the click is logged even
        // if opening the option fails.
        sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.ContactOptionLinkClick(cardAnalyticsId, item.type))))
        sendEvent(
            Event(
                UiAction.OpenContactOption(
                    reservationCode,
                    ContactOption(item.type.contactUri(item.value), item.type)
                )
            )
        )
    }

    class ContactDestinationAdapterDelegate :
        DataBindingAdapterDelegate<ContactDestinationItemViewModel>(layoutId = R.layout.tc_contact_destination_item, bindingVariableId = BR.viewModel) {
        /**
         * This delegate accepts any item, so it is the adapter's only view type.
         */
        override fun isForViewType(item: Any): Boolean = true
    }
}
