/*
 * Drives an airport-picker screen. On creation it queries the LMS page over GraphQL, pairs each
 * response with AppState's selected airport codes, and maps the pair into display state. That
 * state is exposed as Compose fields and a title flow: the airports, localized texts and a
 * count-based search label. Toggling an airport changes the in-memory flag at once and writes the
 * updated code list back to AppState.
 */
package se.ixtalin.capp.presentation.viewmodel.lms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.common.mapper.lms.LMSFetchDetails
import se.ixtalin.capp.presentation.common.mapper.lms.LMSMapper
import se.ixtalin.capp.presentation.model.lms.AirportCode
import se.ixtalin.capp.presentation.model.lms.LMSAirport
import se.ixtalin.capp.presentation.model.lms.LMSDetails
import se.ixtalin.capp.presentation.viewmodel.base.BaseLifecycleViewModel
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.LMSPageQuery

class ChooseAirportViewModel @Inject constructor(
    private val graphQL: GraphQLManager,
    private val appState: AppState
) : BaseLifecycleViewModel() {

    private val log: TimberLogger by TimberLoggerProperty(null)
    private val lmsMapper = LMSMapper()
    /**
     * Both suffixes are set from each mapped response and read by updateSearchText, so they must
     * be assigned before it runs.
     */
    private var pluralInfo: String? = null
    private var singularInfo: String? = null

    var title = MutableStateFlow<String?>(null)
    var data by mutableStateOf<LMSDetails?>(null)
    private var selectedAirports by mutableStateOf<List<LMSAirport>?>(null)

    var toolbarTitle by mutableStateOf<String?>(null)
    var searchButtonText by mutableStateOf<String?>(null)
    var searchText by mutableStateOf<String?>(null)

    init {
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch {
            // combine emits only once both the query flow and selectedAirportCodesFlow have
            // produced a value, and again whenever either emits. catch logs a query failure and
            // ends that flow, so nothing is emitted if it fails first.
            graphQL.query(LMSPageQuery()).toFlow().map { response -> response.data }
                .catch { log.e("Could not download LMS data") }
                .combine(
                    appState
                        .selectedAirportCodesFlow,
                    ::LMSFetchDetails,
                )
                .collect {
                    val lms = lmsMapper.map(it)
                    data = lms
                    singularInfo = lms.localizations?.bookTripDeparturesPageSelectedAirportsSingular
                    pluralInfo = lms.localizations?.bookTripDeparturesPageSelectedAirportsPlural
                    // Recomputed from the mapper's selected flags before updateSearchText reads
                    // the list's size.
                    selectedAirports = lms.airports.filter { it.selected }
                    updateSearchText()
                    toolbarTitle = lms.localizations?.bookTripDeparturesPageChooseAirportsTitle
                    searchButtonText = lms.localizations?.lmsStartSearchButton
                    title.value = lms.localizations?.bookTripDeparturesPageChooseAirportsTitle
                }
        }
    }

    private fun updateSearchText() {
        // With three airports selected this yields "3 " plus the plural text, and with one it uses
        // the singular text. A null or empty list clears the label.
        searchText = when (selectedAirports?.size) {
            null, 0 -> null
            1 -> "${selectedAirports?.size} $singularInfo"
            else -> "${selectedAirports?.size} $pluralInfo"
        }
    }

    fun airportSelectToggle(airportCode: AirportCode, isSelected: Boolean) {
        // A code missing from data compares as null, which differs from either Boolean. In that
        // case the flag assignment does nothing but the AppState update still runs.
        if (data?.airports?.find { it.code == airportCode }?.selected != isSelected) {
            data?.airports?.find { it.code == airportCode }?.selected =
                isSelected
            selectedAirports = data?.airports?.filter { it.selected }
            viewModelScope.launch {
                // The stored codes are re-read, this code is added or removed, and the whole list
                // is written back.
                val tempList = appState.fetchSelectedAirportCodes().toMutableList()
                if (isSelected) {
                    tempList.add(airportCode)
                } else {
                    tempList.remove(airportCode)
                }
                appState.setSelectedAirports(tempList)
            }
        }
        // Runs even when nothing changed, using the list refreshed above.
        updateSearchText()
    }
}
