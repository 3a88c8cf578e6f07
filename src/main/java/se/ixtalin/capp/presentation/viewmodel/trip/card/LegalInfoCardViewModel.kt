/*
 * Shows a legal text card whose text is looked up by localization key when the view model is
 * created and published through a read-only LiveData. A null, empty or blank result asks for the
 * card to be removed, with a message naming this class.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

class LegalInfoCardViewModel(
    id: String,
    private val legalInfoKey: String,
    private val localizationUseCase: LocalizationsUseCase
) : CardViewModel(id) {

    private val mutableLegalText = MutableLiveData<CharSequence>()
    val legalText: LiveData<CharSequence>
        get() = mutableLegalText

    init {
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            cardState.value = CardState(0, true)
            // Runs inside the coroutine launched on viewModelScope; the card stays in the loading
            // state set above until this returns.
            val data = localizationUseCase.getLocalizationBlocking(key = legalInfoKey)
            if (data.isNullOrBlank()) {
                // The loading state is left as it is here, and a remove request is sent in its
                // place.
                errorEvents.value =
                    Event(ErrorAction.RemoveCard(this@LegalInfoCardViewModel, "Legal text is null, empty or blank on ${this@LegalInfoCardViewModel::class.java.simpleName}"))
            } else {
                mutableLegalText.value = data
                cardState.value = CardState(0, false)
            }
        }
    }

    /**
     * Fixed analytics identifier for this card, the same whatever the legal key.
     */
    override val cardAnalyticsId: String get() = "Legal"
}
