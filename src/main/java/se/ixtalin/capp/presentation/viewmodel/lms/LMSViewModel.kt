/*
 * Loads the LMS page content through a GraphQL query, pairs it with the app's selected airport
 * codes and exposes the mapped result as Compose state for the screen. Loading starts at
 * construction, and each new value from either source re-maps the data and refreshes all four
 * state fields together.
 */
package se.ixtalin.capp.presentation.viewmodel.lms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.common.mapper.lms.LMSFetchDetails
import se.ixtalin.capp.presentation.common.mapper.lms.LMSMapper
import se.ixtalin.capp.presentation.model.lms.LMSDetails
import se.ixtalin.capp.presentation.model.lms.selectedAirports
import se.ixtalin.capp.presentation.model.lms.selectedAirportsCode
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.LMSPageQuery

class LMSViewModel @Inject constructor(
  private val appState: AppState,
  private val graphQL: GraphQLManager,
  val networkMonitor: NetworkMonitor,
) : ViewModel() {
  private val log by TimberLoggerProperty(null)
  private val lmsMapper = LMSMapper()

  var data: LMSDetails? by mutableStateOf(null)

  var airportsText: String? by mutableStateOf(null)
  var airportsTitle: String? by mutableStateOf(null)
  var searchButtonTitle: String? by mutableStateOf(null)

  init {
    fetchData()
  }

  /**
   * Each call launches another collector in the view model scope, which runs alongside any earlier
   * ones.
   */
  fun fetchData() {
    viewModelScope.launch {
      // combine emits only once both flows have produced a value. A query error is logged and ends
      // that flow without a value, so the fields keep their earlier values.
      combine(
        graphQL.query(LMSPageQuery()).toFlow().map { response -> response.data }
          .catch { log.e("Could not download LMS data") },
        appState.selectedAirportCodesFlow
      ) { lmsData, airportCodes ->
        LMSFetchDetails(lmsData, airportCodes)
      }.collect {
        data = lmsMapper.map(it)

        // With selected codes the airport names are joined, so two airports become "first,
        // second". With none, the localized default text is shown instead.
        airportsText =
          if (data?.selectedAirportsCode?.isNotEmpty() == true) data?.selectedAirports?.joinToString(
            ", "
          ) { airport -> airport.name }
          else data?.localizations?.lmsStartAirportsInputDefaultText
        airportsTitle = data?.localizations?.lmsStartAirportsInputHeading
        searchButtonTitle = data?.localizations?.lmsStartSearchButton
      }
    }
  }
}
