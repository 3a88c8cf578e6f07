/*
 * Drives a trip card that shows insurance contact details for one reservation and accommodation.
 * Construction starts a fetch from the use case. Each successful result is mapped to a
 * presentation model and stored in a LiveData, from which the title, title visibility, body and
 * HTML flag are derived. An error instead emits an event asking for the card to be removed. The
 * view passes the body to getStyledText, which renders HTML or makes phone numbers and email
 * addresses clickable, and each click logs analytics and then emits an event to open that contact.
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

import kotlinx.coroutines.launch

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.ContactInsuranceUseCase
import se.ixtalin.capp.domain.model.booking.contact.ContactInsuranceDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.common.extensions.isMailToAction
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.contact.ContactInsuranceMapper
import se.ixtalin.capp.presentation.model.booking.contact.ContactInsuranceDetails
import se.ixtalin.capp.presentation.model.booking.contact.ContactOption
import se.ixtalin.capp.presentation.model.booking.contact.ContactType
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewProperties
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.util.SpannableUtil

import timber.log.Timber

class ContactInsuranceCardViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val viewProperties: CardViewProperties?,
    private val useCase: ContactInsuranceUseCase
) : CardViewModel(id), DefaultLifecycleObserver {

    override val cardAnalyticsId: String
        get() = "ContactInsurance"
    internal val mapper: UiMapper<ContactInsuranceDetailsModel, ContactInsuranceDetails> =
        ContactInsuranceMapper()

    private val details = MutableLiveData<ContactInsuranceDetails>()

    val cardTitle = details.map { it.cardTitle }

    /**
     * The title is hidden when the mapped title is null or the view properties explicitly set
     * displayTitle to false; a null viewProperties or title leaves it visible.
     */
    val cardTitleVisibility = cardTitle.map {
        when {
            it == null -> View.GONE
            viewProperties?.title?.displayTitle == false -> View.GONE
            else -> View.VISIBLE
        }
    }
    val body = details.map { it.body }

    val parseHtml = details.map { it.bodyContainsHtml }

    init {
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            // Shows the loading state before collection starts; only a Success, through
            // updateDisplay, switches it off.
            cardState.value = CardState(0, true)
            val params = ContactInsuranceUseCase.RetrievalParams(reservationCode, accommodationId)
            // Every emission of the flow is handled, so a later Success replaces the previously
            // shown details.
            useCase.perform(params).collect {
                when (it) {
                    is Result.Success -> {
                        val content = mapper.map(it.value)
                        updateDisplay(content)
                    }
                    is Result.Error -> {
                        Timber.e(it.message)
                        // We don't want to display information card on any errors
                        errorEvents.value = Event(
                            ErrorAction.RemoveCard(this@ContactInsuranceCardViewModel)
                        )
                    }
                }
            }
        }
    }

    internal fun updateDisplay(content: ContactInsuranceDetails) {
        details.value = content
        cardState.value = CardState(0, false)
    }

    /**
     * Parses body from html, turns it to spannable and adds links
     */
    fun getStyledText(text: CharSequence?, context: Context): CharSequence {
        text ?: return ""
        // The choice depends on details already being loaded: before the first Success, or when
        // the flag is false, text goes through the linkify path.
        return if (details.value?.bodyContainsHtml == true) {
            HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            legacyStyledText(text, context)
        }
    }

    private fun legacyStyledText(text: CharSequence, context: Context): CharSequence {
        val spannable = SpannableString.valueOf(text).apply {
            // Only phone numbers and email addresses get URLSpans here; web addresses stay plain
            // text.
            Linkify.addLinks(this, Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES)
        }
        // Span offsets read from the linkified copy also fit this builder because both hold the
        // same characters, so each found link range gets the link style and a click handler.
        val builder = SpannableStringBuilder(text)
        spannable.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            SpannableUtil.applyStyleToString(
                context,
                R.style.TextLink_Ocean_Underline,
                builder,
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span)
            ) { onContactValueClicked(Uri.parse(span.url)) }
        }
        // Returns the styled builder; with no phone or email found, it holds the text unchanged.
        return builder
    }

    private fun onContactValueClicked(contactUri: Uri) {
        val contactType = when {
            // A URI that is not a mailto action counts as a phone number, matching the two link
            // kinds Linkify adds above.
            contactUri.isMailToAction() -> ContactType.Email
            else -> ContactType.Phone
        }
        // The analytics event is sent before the open-contact event, so the click is logged even
        // if opening the contact fails.
        sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.ContactOptionLinkClick(cardAnalyticsId, contactType))))
        sendEvent(
            Event(
                UiAction.OpenContactOption(reservationCode, ContactOption(contactUri, contactType))
            )
        )
    }
}
