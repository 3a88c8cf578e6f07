/*
 * Loads and presents the ancillaries of one booking, identified by a reservation code.
 * Construction starts collecting the ancillaries use case. Each successful result is mapped to
 * AllAncillaries and stored in a LiveData that drives the collapsing header. The same result is
 * flattened into group-title and tile view models for the adapter. Tile clicks with a web link
 * become OpenAncillary events on a separate stream the screen observes, while errors are only
 * logged and booking reloads are fired on request.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.ancillaries

import android.widget.ImageView

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import se.ixtalin.capp.R
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.domain.interactor.booking.reload.ReloadFullBookingUseCase
import se.ixtalin.capp.domain.model.booking.ancillary.AllAncillariesConfigModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.onError
import se.ixtalin.capp.domain.model.common.onSuccess
import se.ixtalin.capp.interactor.InteractorFactory
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.AllAncillariesMapper
import se.ixtalin.capp.presentation.model.booking.ancillaries.AllAncillaries
import se.ixtalin.capp.presentation.model.booking.ancillaries.Ancillary
import se.ixtalin.capp.presentation.model.booking.ancillaries.AncillaryTileType
import se.ixtalin.capp.presentation.model.booking.ancillaries.OneHorizontalAncillaryTileType
import se.ixtalin.capp.presentation.model.booking.ancillaries.ThreeLeftHighAncillaryTilesType
import se.ixtalin.capp.presentation.model.booking.ancillaries.ThreeRightHighAncillaryTilesType
import se.ixtalin.capp.presentation.model.booking.ancillaries.TwoHorizontalAncillaryTilesType
import se.ixtalin.capp.presentation.model.component.CollapsingHeaderConfig
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.web.ReloadBookingConfig
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.ui.adapter.AdapterDelegatesManager
import se.ixtalin.capp.presentation.ui.adapter.AncillaryGroupTitleAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.AsyncDiffDataBindingAdapter
import se.ixtalin.capp.presentation.ui.adapter.OneHorizontalAncillaryTileAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.ThreeLeftHighAncillaryTilesAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.ThreeRightHighAncillaryTilesAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.TwoHorizontalAncillaryTilesAdapterDelegate
import se.ixtalin.capp.presentation.ui.view.decoration.MarginItemDecoration
import se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel
import se.ixtalin.capp.presentation.viewmodel.component.CollapsingHeaderViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.OneHorizontalAncillaryTileViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.ThreeLeftHighAncillaryTileViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.ThreeRightHighAncillaryTileViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.TwoHorizontalAncillaryTileViewModel

import timber.log.Timber

import travel.nltg.shared.analytics.AnalyticsTag.MY_TRIPS__TRIP_VIEW__ALL_ANCILLARIES

/**
 * The mapper defaults to AllAncillariesMapper and can be replaced through the constructor.
 */
class AncillariesViewModel(
    private val reservationCode: String,
    interactorFactory: InteractorFactory,
    private val localizationProvider: LocalizationProvider,
    analytics: AnalyticsManager,
    private val imageLoader: ImageLoader,
    onlineFlow: Flow<Boolean>,
    private val mapper: UiMapper<AllAncillariesConfigModel, AllAncillaries> = AllAncillariesMapper()
) : CollapsingHeaderViewModel(analytics, localizationProvider, onlineFlow) {

    /**
     * Built with the localization provider; its perform(reservationCode) flow is collected for the
     * whole lifetime of the view model.
     */
    private val ancillariesUseCase = interactorFactory.getAllAncillariesUseCase(localizationProvider)
    private val reloadBookingUseCase = interactorFactory.getReloadBookingUseCase()

    /**
     * Holds the last mapped result and stays empty until the first successful emission;
     * headerConfig and logAllAncillariesImpression both read from it.
     */
    private val ancillariesConfig = MutableLiveData<AllAncillaries>()
    /**
     * Every UiAction is wrapped in an Event before it is posted; screens subscribe through
     * observeEvent.
     */
    private val eventStream = MutableLiveData<Event<UiAction>>()

    val itemDecoration = MarginItemDecoration(
        R.dimen.tc_offset_material_xsmall,
        R.dimen.tc_offset_material_medium,
        R.dimen.tc_offset_material_medium,
        R.dimen.tc_offset_material_xsmall
    )

    /**
     * One delegate per item view model type built in createAncillaryItemsViewModels: four tile
     * types plus the group title. A new item type needs a delegate here as well as a branch there.
     */
    val adapter = AsyncDiffDataBindingAdapter<DisposableViewModel>(AdapterDelegatesManager())
        .apply {
            addDelegate(OneHorizontalAncillaryTileAdapterDelegate())
            addDelegate(TwoHorizontalAncillaryTilesAdapterDelegate())
            addDelegate(ThreeRightHighAncillaryTilesAdapterDelegate())
            addDelegate(ThreeLeftHighAncillaryTilesAdapterDelegate())
            addDelegate(AncillaryGroupTitleAdapterDelegate())
        }

    /**
     * Recomputed on every new ancillariesConfig value, so the header has no value until the first
     * successful load. Each update replaces the title and the center-cropped header image
     * together.
     */
    override val headerConfig: LiveData<CollapsingHeaderConfig> =
        ancillariesConfig.map {
            CollapsingHeaderConfig(
                title = it.screenTitle,
                imageLoadConfig = ImageLoadConfig(
                    it.headerImageHref,
                    imageLoader = imageLoader,
                    mainImageScaleType = ImageView.ScaleType.CENTER_CROP
                )
            )
        }

    /**
     * Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    init {
        collectData()
    }

    /**
     * An ancillary with a null webLink is ignored, so tapping it posts no event.
     */
    private val onAncillaryClick: (Ancillary) -> Unit = {
        it.webLink?.let { url ->
            eventStream.value = Event(
                UiAction.OpenAncillary(
                    reservationCode,
                    url,
                    MY_TRIPS__TRIP_VIEW__ALL_ANCILLARIES.tag
                )
            )
        }
    }

    /**
     * The same tag is sent as the source of every OpenAncillary event.
     */
    override val analyticsScreenTag: String get() = MY_TRIPS__TRIP_VIEW__ALL_ANCILLARIES.tag

    override fun logAnalyticsScreenEvent(screenTag: String) {
        analytics.trackEvent(screenTag)
    }

    /**
     * The impression is logged on every resume and again after each successful load.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        logAllAncillariesImpression()
    }

    /**
     * The same string resource is passed as both arguments, and likewise in getOfflineDialogText.
     */
    fun getOfflineDialogTitle(): String = localizationProvider.getLocalization(
        R.string.tc_localized_error_offline_header,
        R.string.tc_localized_error_offline_header
    )

    fun getOfflineDialogText(): String = localizationProvider.getLocalization(
        R.string.tc_localized_error_offline_text,
        R.string.tc_localized_error_offline_text
    )

    /**
     * The reload result is not read here. This screen's state changes only through the ancillaries
     * flow collected in collectData.
     */
    fun reloadBooking(config: ReloadBookingConfig) {
        viewModelScope.launch {
            reloadBookingUseCase.reload(ReloadFullBookingUseCase.RetrievalParams(reservationCode, config.url))
        }
    }

    fun observeEvent(owner: LifecycleOwner, observer: Observer<Event<UiAction>>) =
        eventStream.observe(owner, observer)

    /**
     * Emissions are processed one at a time in order, and each success replaces both the header
     * data and the full list.
     */
    private fun collectData() {
        viewModelScope.launch {
            ancillariesUseCase.perform(reservationCode).collect { result ->
                result.onSuccess(::displayAncillaries)
                    .onError(::handleError)

                // Runs after success and after error alike, so localization readiness is signalled
                // even when loading fails.
                localizationsReady()
            }
        }
    }

    @VisibleForTesting
    internal fun displayAncillaries(ancillaries: AllAncillariesConfigModel) {
        // The result is force-unwrapped two lines down, so a null from the mapper throws there.
        val mapped = mapper.map(ancillaries)
        ancillariesConfig.value = mapped
        // The whole item list is rebuilt on every emission, and the async diff adapter works out
        // the changes against the previous list.
        adapter.submitList(createAncillaryItemsViewModels(mapped!!))
        logAllAncillariesImpression()
    }

    @VisibleForTesting
    internal fun handleError(error: Result.Error) {
        Timber.w(error.message)
    }

    /**
     * For example, group A with elements [OneHorizontal, TwoHorizontal] and group B with no
     * elements give [title A, OneHorizontal tile, TwoHorizontal tile]. Group B is dropped
     * entirely, including its title.
     */
    private fun createAncillaryItemsViewModels(allAncillaries: AllAncillaries) = mutableListOf<DisposableViewModel>()
        .apply {
            allAncillaries.ancillaries.filter { it.elements.isNotEmpty() }.forEach { group ->
                add(AncillaryGroupTitleViewModel(group.id, group.title))
                // The when is used as an expression, so the compiler requires a branch for every
                // AncillaryTileType subtype. The one-horizontal tile gets only element.ancillary,
                // and the other tiles get the whole element.
                group.elements.forEach { element ->
                    when (element) {
                        is OneHorizontalAncillaryTileType -> OneHorizontalAncillaryTileViewModel(
                            element.ancillary,
                            onAncillaryClick,
                            imageLoader
                        )
                        is TwoHorizontalAncillaryTilesType -> TwoHorizontalAncillaryTileViewModel(
                            element,
                            onAncillaryClick,
                            imageLoader
                        )
                        is ThreeRightHighAncillaryTilesType -> ThreeRightHighAncillaryTileViewModel(
                            element,
                            onAncillaryClick,
                            imageLoader
                        )
                        is ThreeLeftHighAncillaryTilesType -> ThreeLeftHighAncillaryTileViewModel(
                            element,
                            onAncillaryClick,
                            imageLoader
                        )
                    }.also {
                        // Each tile view model is appended straight after its group title and
                        // earlier tiles, so the list keeps the source order.
                        add(it)
                    }
                }
            }
        }

    private fun logAllAncillariesImpression() {
        ancillariesConfig.value?.let { allAncillaries ->
            allAncillaries.ancillaries
                .flatMap { it.elements }
                .flatMap(AncillaryTileType::analyticsCodes)
        }
    }
}
