/*
 * Backs a trip card that shows how to contact the tour operator for one reservation and
 * accommodation. Loading starts on construction, and each successful result is mapped into a
 * single details holder from which title, header and body LiveData are derived; an error asks for
 * the card to be removed. Body text is rendered as HTML or, otherwise, with email addresses and
 * phone numbers turned into styled clickable ranges. Tapping one sends an analytics event and then
 * an event to open that contact option.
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.ContactTourOperatorUseCase
import se.ixtalin.capp.domain.model.booking.contact.ContactTourOperatorDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.common.extensions.isMailToAction
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.contact.ContactTourOperatorMapper
import se.ixtalin.capp.presentation.model.booking.contact.ContactOption
import se.ixtalin.capp.presentation.model.booking.contact.ContactTourOperatorDetails
import se.ixtalin.capp.presentation.model.booking.contact.ContactType
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewProperties
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.util.SpannableUtil
import timber.log.Timber

class ContactTourOperatorCardViewModel(
    id: String,
    private val accommodationId: String,
    private val reservationCode: String,
    private val viewProperties: CardViewProperties?,
    private val useCase: ContactTourOperatorUseCase
) : CardViewModel(id), DefaultLifecycleObserver {

    /**
     * Converts each successful domain result into the presentation model stored in details.
     */
    internal val mapper: UiMapper<ContactTourOperatorDetailsModel, ContactTourOperatorDetails> =
        ContactTourOperatorMapper()

    /**
     * Every LiveData below is derived from this, so none of them emits until updateDisplay sets
     * it.
     */
    private val details: MutableLiveData<ContactTourOperatorDetails> = MutableLiveData()

    val cardTitle: LiveData<String?> = details.map { content ->
        content.cardTitle
    }

    val header: LiveData<String?> = details.map { it.header }
    /**
     * The header is shown only when the loaded details carry a non-null header.
     */
    val headerVisibility: LiveData<Int> = header.map { if (it != null) View.VISIBLE else View.GONE }

    // Hidden when there is no title or the card properties explicitly turn the title off
    val cardTitleVisibility: LiveData<Int> = cardTitle.map { title ->
        if (title != null && viewProperties?.title?.displayTitle != false) View.VISIBLE else View.GONE
    }

    val body: LiveData<String> = details.map { content ->
        content.body
    }

    /**
     * Also used as the card id in link-click analytics events.
     */
    override val cardAnalyticsId: String get() {
        return "ContactHotel"
    }

    init {
        // Loading begins as soon as the view model is created.
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            // The loading state is set before collecting, and updateDisplay replaces it with a
            // non-loading state once content arrives.
            cardState.value = CardState(0, true)
            useCase.perform(
                ContactTourOperatorUseCase.RetrievalParams(
                    reservationCode = reservationCode,
                    accommodationId = accommodationId
                )
            ).collect { result ->
                when (result) {
                    is Result.Success -> updateDisplay(mapper.map(result.value))
                    is Result.Error -> {
                        // On error, the card state is left as set above, and the card is asked to
                        // remove itself.
                        Timber.e(result.message)
                        errorEvents.value = Event(
                            ErrorAction.RemoveCard(this@ContactTourOperatorCardViewModel)
                        )
                    }
                }
            }
        }
    }

    internal fun updateDisplay(content: ContactTourOperatorDetails) {
        // Setting this refreshes title, header, body and their visibilities together.
        details.value = content
        cardState.value = CardState(0, false)
    }

    fun getStyledText(text: CharSequence?, context: Context): CharSequence {
        // Null input gives an empty string, never null.
        if (text == null) return ""

        // HTML mode applies only once loaded details flag it, so a call made before loading
        // finishes takes the linkify path.
        return if (details.value?.bodyContainsHtml == true) {
            HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            legacyStyledText(text, context)
        }
    }

    private fun legacyStyledText(text: CharSequence, context: Context): CharSequence {
        // Linkify works on a copy only to find link ranges, and its URLSpans are not carried into
        // the returned text.
        val spannable = SpannableString.valueOf(text)
        Linkify.addLinks(spannable, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        // Built from the same text, so span offsets found in the copy line up with this builder.
        val spannableStringBuilder = SpannableStringBuilder(text)
        val urlSpanList = spannable.getSpans(0, text.length, URLSpan::class.java)
        // Each detected link gets the underline link style plus a click handler over the same
        // range.
        urlSpanList.forEach { span: URLSpan ->
            SpannableUtil.applyStyleToString(
                context,
                R.style.TextLink_Ocean_Underline,
                spannableStringBuilder,
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span)
            ) {
                // Linkify sets URLs with schemes such as mailto: or tel:, so the parsed Uri keeps
                // the kind of contact.
                val uri = Uri.parse(span.url)
                onContactValueClicked(uri)
            }
        }
        return spannableStringBuilder
    }

    private fun onContactValueClicked(uri: Uri) {
        // Any URI that is not a mailto action is treated as a phone number.
        val contactType =
            if (uri.isMailToAction()) ContactType.Email
            else ContactType.Phone
        // Analytics is sent before the open action, both tagged with the same contact type.
        sendEvent(Event(UiAction.LogAnalytics((AnalyticsAction.ContactOptionLinkClick(cardAnalyticsId, contactType)))))
        sendEvent(Event(UiAction.OpenContactOption(reservationCode, ContactOption(uri = uri, type = contactType))))
    }
}
