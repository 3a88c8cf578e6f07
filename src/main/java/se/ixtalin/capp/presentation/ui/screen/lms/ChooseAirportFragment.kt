/*
 * Shows a Compose screen where the user picks airports for last-minute sales and then opens a web
 * page built from that choice. The screen reads and updates state in a view model shared with the
 * host activity. onCreate copies the view model's title flow into the activity title. onCreateView
 * draws the airport list and search button from the view model's data. The button's click passes
 * the URL built from the selected airports to performSearch, which starts WebViewActivity.
 */
package se.ixtalin.capp.presentation.ui.screen.lms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import se.ixtalin.capp.fragments.BaseFragment
import se.ixtalin.capp.presentation.composable.LastMinuteSalesAirports
import se.ixtalin.capp.presentation.model.lms.websiteUrlFromSelectedAirports
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.lms.ChooseAirportViewModel
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.shared.analytics.AnalyticsTag

class ChooseAirportFragment : BaseFragment() {
    /**
     * Scoped to the host activity through activityViewModels, so selections and title outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    internal val chooseAirportViewModel: ChooseAirportViewModel by activityViewModels()

    companion object {
        fun newInstance(): ChooseAirportFragment = ChooseAirportFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs in the fragment's lifecycleScope until the fragment is destroyed;
        // filterNotNull keeps the activity title unchanged while the title is still null.
        lifecycleScope.launch {
            chooseAirportViewModel.title.filterNotNull().collect {
                requireActivity().title = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        val view = ComposeView(requireContext())
        view.setContent {
            Column(
                modifier = Modifier
                    .padding(top = Measurement.legacyPageHeaderTopPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NltgTheme {
                    // When data is null, the list gets null airports and the click passes a null
                    // URL, which performSearch routes to the offline message.
                    LastMinuteSalesAirports(
                        airportList = chooseAirportViewModel.data?.airports,
                        searchText = chooseAirportViewModel.searchText,
                        buttonText = chooseAirportViewModel.searchButtonText,
                        onSelectAirport = { airportCode, isChecked ->
                            chooseAirportViewModel.airportSelectToggle(airportCode, isChecked)
                        },
                        onButtonClick = {

                            performSearch(
                                chooseAirportViewModel.data?.websiteUrlFromSelectedAirports,
                            )
                        },
                    )
                }
            }
        }
        return view
    }

    private fun performSearch(url: String?) {
        // A null or blank URL falls into the same else branch as lost connectivity, so both show
        // the offline message rather than opening the web view.
        if (isOnline() && !url.isNullOrBlank())
            startActivity(
                WebViewActivity.getIntent(
                    requireContext(),
                    url,
                    AnalyticsTag.LMS_START__SEARCH.tag,
                ),
            )
        else showOfflineMessage()
    }
}
