/*
 * Shows a hotel card whose content is loaded once, at construction, from the GraphQL booking list.
 * fetchData picks the accommodation matching bookingNumber and accommodationId and stores its card
 * fragment in data, from which image and then backgroundImage are derived. If loading fails or no
 * fragment is found, the card asks to be removed through errorEvents. The link listener reads the
 * current data to open a web view.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.hotel

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.domain.graphql.extensions.accommodation
import se.ixtalin.capp.domain.graphql.extensions.bookingsList
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.fragment.LolloBernieCardFragment

class LolloBernieCardViewModel(
    id: String,
    private val accommodationId: String,
    private val bookingNumber: String,
    private val imageLoader: ImageLoader,
    private val graphQL: GraphQLManager
) : CardViewModel(id) {
    val log: TimberLogger by TimberLoggerProperty<LolloBernieCardViewModel>(null)

    val data = MutableLiveData<LolloBernieCardFragment>()

    /**
     * Yields null when the fragment has no image, and backgroundImage then gets a null url.
     */
    val image = data.map { data ->
        data.image?.imageFragment
    }

    val backgroundImage = image.map { image ->
        ImageLoadConfig(
            url = image?.href,
            imageLoader = imageLoader,
            mainImageScaleType = ImageView.ScaleType.CENTER_CROP
        )
    }

    val onLinkClick = View.OnClickListener {
        val url = data.value?.url?.websiteFragment?.href

        // Does nothing when no data has arrived yet or the fragment has no website link.
        url?.let { sendEvent(Event(UiAction.OpenWebView(bookingNumber, it))) }
    }

    init {
        fetchData()
    }

    override fun fetchData() {
        viewModelScope.launch {
            graphQL.bookingsList()
                .catch {
                    log.w(it)
                    errorEvents.value = Event(ErrorAction.RemoveCard(this@LolloBernieCardViewModel))
                }
                .map { bookings ->
                    bookings.accommodation(bookingNumber, accommodationId)?.lolloBernie?.lolloBernieCardFragment
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    when {
                        // A booking list without the matching accommodation or card fragment maps
                        // to null and removes the card, just as a failure does.
                        it == null -> {
                            log.w("No lollo bernie data found in the graph")
                            errorEvents.value = Event(ErrorAction.RemoveCard(this@LolloBernieCardViewModel))
                        }

                        else -> {
                            data.value = it
                        }
                    }
                }
        }
    }
}
