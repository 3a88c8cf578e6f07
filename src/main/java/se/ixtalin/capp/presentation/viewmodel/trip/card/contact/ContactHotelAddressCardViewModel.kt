/*
 * Loads a hotel's contact details for one reservation and shows them on a trip card, turning
 * emails and phone numbers into tappable links. Construction calls fetchData, which marks the card
 * as loading and collects results from the use case. On success it maps the domain model to UI
 * details and clears loading; on error it logs and asks for the card to be removed. The title,
 * header, body and visibility values all derive from the single details LiveData. getStyledText
 * renders body text as HTML or as linkified text, and a tap on a link sends an analytics event and
 * an open-contact event.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.contact

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.ContactHotelAddressUseCase
import se.ixtalin.capp.domain.model.booking.contact.ContactHotelAddressDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.common.extensions.isMailToAction
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.contact.ContactHotelAddressMapper
import se.ixtalin.capp.presentation.model.booking.contact.ContactHotelAddressDetails
import se.ixtalin.capp.presentation.model.booking.contact.ContactOption
import se.ixtalin.capp.presentation.model.booking.contact.ContactType
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewProperties
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.util.SpannableUtil
import timber.log.Timber

/**
 * viewProperties only affects whether the title is shown; null leaves the title visible whenever
 * one exists.
 */
class ContactHotelAddressCardViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val viewProperties: CardViewProperties?,
    private val useCase: ContactHotelAddressUseCase,
) : CardViewModel(id), DefaultLifecycleObserver {

    private val mapper: UiMapper<ContactHotelAddressDetailsModel, ContactHotelAddressDetails> =
        ContactHotelAddressMapper()

    private val details = MutableLiveData<ContactHotelAddressDetails>()

    val cardTitle = details.map {
        it.cardTitle
    }

    val header = details.map {
        it.header
    }

    /**
     * The header is hidden whenever the mapped header is null.
     */
    val headerVisibility = header.map {
        if (it != null) View.VISIBLE else View.GONE
    }

    val cardTitleVisibility = cardTitle.map {
        // The `!= false` check treats a null viewProperties, title or displayTitle as "show", so
        // only an explicit false hides an existing title.
        if (it != null && viewProperties?.title?.displayTitle != false) View.VISIBLE else View.GONE
    }

    val body = details.map {
        it.body
    }

    override val cardAnalyticsId: String
        get() = "ContactHotel"

    init {
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            // updateDisplay later sets the same state with false once content arrives; the error
            // branch leaves this state as is and requests card removal instead.
            cardState.value = CardState(0, true)
            useCase.perform(ContactHotelAddressUseCase.RetrievalParams(reservationCode, accommodationId)).collect {
                when (it) {
                    is Result.Success -> updateDisplay(mapper.map(it.value))
                    is Result.Error -> {
                        Timber.e(it.message)
                        errorEvents.value = Event(ErrorAction.RemoveCard(this@ContactHotelAddressCardViewModel))
                    }
                }
            }
        }
    }

    private fun updateDisplay(content: ContactHotelAddressDetails) {
        // Every derived LiveData reads from details, so this one assignment updates the title,
        // header, body and both visibilities together.
        details.value = content
        cardState.value = CardState(0, false)
    }

    fun getStyledText(text: CharSequence?, context: Context): CharSequence {
        if (text == null) return ""
        // While details has no value yet, the text is treated as non-HTML and goes through the
        // linkify path.
        return if (details.value?.bodyContainsHtml == true) {
            HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            legacyStyledText(text, context)
        }
    }

    private fun legacyStyledText(text: CharSequence, context: Context): CharSequence {
        val content = SpannableString.valueOf(text).apply {
            // Linkify adds URLSpans for emails and phone numbers to this copy; only the spans'
            // positions and urls are read from it.
            Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        }
        // The builder holds the same characters as the linkified copy, so span offsets taken from
        // the copy fit it directly.
        return SpannableStringBuilder(text).apply {
            for (span in content.getSpans(0, text.length, URLSpan::class.java)) {
                SpannableUtil.applyStyleToString(
                    context,
                    R.style.TextLink_Ocean_Underline,
                    this,
                    content.getSpanStart(span),
                    content.getSpanEnd(span)
                ) {
                    // span.url is the URI that Linkify stored for the match, such as a mailto or
                    // tel address.
                    onContactValueClicked(Uri.parse(span.url))
                }
            }
        }
    }

    private fun onContactValueClicked(uri: Uri) {
        // Any URI that is not a mailto action is treated as a phone contact.
        val type = if (uri.isMailToAction()) ContactType.Email else ContactType.Phone
        // The analytics event is sent before the open action, using the same contact type for
        // both.
        sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.ContactOptionLinkClick(cardAnalyticsId, type))))
        sendEvent(Event(UiAction.OpenContactOption(reservationCode, ContactOption(uri, type))))
    }
}
