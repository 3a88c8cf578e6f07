/*
 * Loads weather for one accommodation in a reservation through a GraphQL query and exposes it as
 * LiveData for a trip card. The init loop fetches with refresh on creation and again at each top
 * of the hour, while the overridden fetchData fetches without refresh. Each response goes through
 * updateDisplay, which sets isDataExpired and mutableWeather, and every other LiveData here is
 * mapped from one of those two. A failed or empty fetch with no forecast on screen marks the data
 * expired; a later one, while no weather has ever been set, asks for the card to be removed.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.joda.time.LocalDateTime

import se.ixtalin.capp.domain.graphql.extensions.accommodation
import se.ixtalin.capp.domain.model.booking.WeatherConfig
import se.ixtalin.capp.domain.model.booking.weather.WeatherDetailsModel
import se.ixtalin.capp.domain.model.booking.weather.WeatherLocalizations
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.booking.weather.Daytime
import se.ixtalin.capp.presentation.model.booking.weather.Weather
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.trip.card.base.CardState
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.WeatherCardQuery

class WeatherCardViewModel(
    id: String,
    private val reservationCode: String,
    private val accommodationId: String,
    private val graphql: GraphQLManager,
    val imageLoader: ImageLoader
) : CardViewModel(id), DefaultLifecycleObserver {

    /**
     * Counts failed or empty fetches made while no forecast is shown, and success resets it to 0.
     * Once it is above 0 and no weather has ever been set, the next failure removes the card
     * instead of marking the data expired.
     */
    private var retries: Int = 0
    private val log by TimberLoggerProperty()

    /**
     * When true, the card shows the fallback background and hides the weather link.
     */
    private val isDataExpired = MutableLiveData(false)

    private val mutableWeather = MutableLiveData<Weather>()
    val weather: LiveData<Weather>
        get() = mutableWeather

    /**
     * Does nothing until some weather has been loaded, then sends that weather's resort code with
     * the reservation code.
     */
    val onLinkClickListener = View.OnClickListener {
        weather.value?.let {
            sendEvent(
                Event(
                    UiAction.OpenWeatherDetails(
                        reservationCode,
                        it.resortCode
                    )
                )
            )
        }
    }

    val forecast: LiveData<List<Daytime>> = mutableWeather.map { it.forecast }

    val inspirationalMessage: LiveData<String> =
        mutableWeather.map {
            getInspirationalMessage(it)
        }

    /**
     * Recomputes only when the expired flag changes, and gives null while no weather exists, so a
     * failing first fetch shows no fallback background.
     */
    val weatherExpiredBackground: LiveData<ImageLoadConfig?> =
        isDataExpired.map {
            weather.value?.let { weather ->
                if (it) {
                    ImageLoadConfig(
                        url = weather.fallbackBackground,
                        imageLoader = imageLoader,
                        mainImageScaleType = ImageView.ScaleType.CENTER_CROP
                    )
                } else {
                    null
                }
            }
        }

    /**
     * Reads the flag only when mutableWeather emits, so a change to isDataExpired alone does not
     * update this or the link visibility below.
     */
    val expiredBackgroundVisibility: LiveData<Int> =
        mutableWeather.map {
            if (isDataExpired.value == true) View.VISIBLE else View.GONE
        }

    val weatherLinkVisibility: LiveData<Int> =
        mutableWeather.map {
            if (isDataExpired.value == true) View.GONE else View.VISIBLE
        }

    init {
        viewModelScope.launch {
            // Refresh now and then again at the start of every hour
            while (true) {
                // fetchData launches its own coroutine and returns at once, so the wait below
                // starts without waiting for the response.
                fetchData(refresh = true)
                // At 14:37 minuteOfHour is 37, so the loop waits 23 minutes and wakes near 15:00;
                // at minute 0 it waits a full 60.
                val minutes = 60 - LocalDateTime.now().minuteOfHour
                log.d("Refreshing weather data in $minutes minutes. ${weather.value?.resortCode}")
                delay(minutes.toDuration(DurationUnit.MINUTES))
                log.i("Refreshing weather data... ${weather.value?.resortCode}")
            }
        }
    }

    override fun fetchData() {
        fetchData(refresh = false)
    }

    fun fetchData(refresh: Boolean = false) {
        viewModelScope.launch {
            // The second argument is set back to false only in updateDisplay.
            cardState.value = CardState(0, true)

            // The hourly loop always passes refresh = true, while the overridden fetchData()
            // passes false and uses graphql.query.
            val apiCall = if (refresh) {
                graphql.queryCacheAndNetwork(query = WeatherCardQuery())
            } else {
                graphql.query(query = WeatherCardQuery())
            }

            apiCall
                .toFlow()
                .flowOn(Dispatchers.Default)
                .catch { e ->
                    log.w("Failed to fetch weather: ${e.message} $retries")
                    // With a forecast already shown, the error is only logged and retries stays
                    // unchanged.
                    if (!forecast.value.isNullOrEmpty()) {
                        log.d("Showing cached weather data. ${weather.value?.resortCode}")
                    } else {
                        // First failure with no weather: retries is 0, so the data is marked
                        // expired and retries becomes 1. A second such failure removes the card.
                        if (weather.value == null && retries > 0) {
                            removeCard()
                        } else {
                            isDataExpired.value = true
                        }
                        retries++
                    }
                }
                .collect { response ->
                    val trip = response.data
                    // Null booking entries are dropped before the accommodation is looked up by
                    // reservationCode and accommodationId.
                    val bookings =
                        trip
                            ?.bookings
                            ?.mapNotNull {
                                it?.bookingFragment
                            }
                    val accommodation = bookings?.accommodation(
                        reservationCode,
                        accommodationId
                    )
                    with(accommodation) {
                        val wdfragment =
                            accommodation?.weatherForecast?.accommodationWeatherFragment
                        // A response without weather for this accommodation goes through the same
                        // steps as a failed request in catch.
                        if (wdfragment == null) {
                            log.w("Weather data is missing ${weather.value?.resortCode} $retries")
                            if (!forecast.value.isNullOrEmpty()) {
                                log.d("Showing cached weather data. ${weather.value?.resortCode}")
                            } else {
                                if (weather.value == null && retries > 0) {
                                    removeCard()
                                } else {
                                    isDataExpired.value = true
                                }
                                retries++
                            }
                        } else {
                            log.d("New weather received ${weather.value?.resortCode} $retries")
                            // Resetting here makes a later failure start the count again from
                            // zero.
                            retries = 0

                            // response.data is non-null here, since the weather fragment was
                            // reached through it.
                            val localizations =
                                WeatherLocalizations.fromFragment(
                                    response.data!!.localizations.weatherLocalizationsFragment
                                )
                            // accommodation is non-null here, since wdfragment was read from it.
                            val config = WeatherConfig.fromFragment(accommodation!!, true)

                            val weatherDetails =
                                WeatherDetailsModel.fromFragment(wdfragment, localizations, config)
                            val weather = Weather.fromDetailsModel(weatherDetails)
                            updateDisplay(weather)
                        }
                    }
                }
        }
    }

    private fun updateDisplay(weather: Weather) {
        // Cleared before the weather is set, since the visibilities read it when the weather
        // changes. An empty forecast keeps the previous weather on screen, yet the flag is still
        // cleared.
        isDataExpired.value = false
        if (weather.forecast.isNotEmpty()) {
            log.d("Received Weather forecasts. Updating Display.")
            mutableWeather.value = weather
        } else {
            log.d("No up to date weather forecasts. Showing expired data.")
        }
        cardState.value = CardState(0, false)
    }

    /**
     * The card is removed by sending an error event that carries this view model.
     */
    private fun removeCard() {
        errorEvents.value = Event(ErrorAction.RemoveCard(this))
    }

    private fun getInspirationalMessage(weather: Weather): String {
        // Text comes from the first forecast entry and only while the trip is ongoing; otherwise
        // the message is emptyString().
        val inspirationalText = weather.forecast.firstOrNull()?.inspirationalText?.takeIf {
            weather.isOngoingTrip
        }
        return inspirationalText ?: emptyString()
    }

    override val cardAnalyticsId: String get() {
        return "Weather"
    }
}
