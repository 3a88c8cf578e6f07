/*
 * Drives a booking's price specification screen for one reservation code. Creating it starts
 * collecting a flow of price specification results. Each success is mapped into a presentation
 * model, which feeds the collapsing header and rebuilds the list adapter with summary, row, total
 * and optional document items. Taps on edit links or the document card are wrapped in Event
 * objects and posted to eventStream, which the view observes through observeEvent. Document
 * downloads run as their own flow, and only results whose group id matches this reservation are
 * forwarded.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.pricespecification

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import se.ixtalin.capp.R
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.domain.interactor.booking.PriceSpecificationUseCase
import se.ixtalin.capp.domain.interactor.booking.reload.ReloadFullBookingUseCase
import se.ixtalin.capp.domain.interactor.file.DownloadBookingDocumentUseCase
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationDetailModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.toShortString
import se.ixtalin.capp.interactor.InteractorFactory
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.PriceSpecificationUiAction
import se.ixtalin.capp.presentation.common.mapper.booking.PriceSpecificationMapper
import se.ixtalin.capp.presentation.model.component.CollapsingHeaderConfig
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecification
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationRow
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationSection
import se.ixtalin.capp.presentation.model.web.ReloadBookingConfig
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter
import se.ixtalin.capp.presentation.ui.adapter.pricespecification.PriceSpecificationPdfTicketItemDelegateAdapter
import se.ixtalin.capp.presentation.ui.adapter.pricespecification.PriceSpecificationRowDelegateAdapter
import se.ixtalin.capp.presentation.ui.adapter.pricespecification.PriceSpecificationSummaryDelegateAdapter
import se.ixtalin.capp.presentation.ui.adapter.pricespecification.PriceSpecificationTotalAmountDelegateAdapter
import se.ixtalin.capp.presentation.viewmodel.component.CollapsingHeaderViewModel
import se.ixtalin.capp.util.AnalyticsUtil

import timber.log.Timber

import travel.nltg.shared.analytics.AnalyticsTag
import travel.nltg.shared.feature.booking.BookingDocumentConfig

class PriceSpecificationViewModel(
  private val reservationCode: String,
  private val webViewScreenTag: String,
  analytics: AnalyticsManager,
  private val imageLoader: ImageLoader,
  interactorFactory: InteractorFactory,
  private val localizationProvider: LocalizationProvider,
  onlineFlow: Flow<Boolean>
) : CollapsingHeaderViewModel(
  analytics,
  localizationProvider,
  onlineFlow
) {

  /**
   * Holds the latest mapped model and is written only on a successful result, so headerConfig has
   * no value until the first success.
   */
  private val priceSpecification = MutableLiveData<PriceSpecification>()

  private val priceSpecUseCase: PriceSpecificationUseCase =
    interactorFactory.getPriceSpecificationUseCase(localizationProvider)
  private val reloadBookingUseCase: ReloadFullBookingUseCase =
    interactorFactory.getReloadBookingUseCase()
  private val downloadBookingDocumentUseCase: DownloadBookingDocumentUseCase =
    interactorFactory.getDownloadBookingDocumentUseCase()

  private val mapper = PriceSpecificationMapper(imageLoader)

  internal val eventStream = MutableLiveData<Event<PriceSpecificationUiAction>>()

  /**
   * One delegate is registered for each of the four item kinds that update() builds.
   */
  val adapter: BaseDataBindingAdapter<PriceSpecificationItem> =
    BaseDataBindingAdapter<PriceSpecificationItem>().apply {
      addDelegate(PriceSpecificationSummaryDelegateAdapter())
      addDelegate(PriceSpecificationRowDelegateAdapter())
      addDelegate(PriceSpecificationTotalAmountDelegateAdapter())
      addDelegate(PriceSpecificationPdfTicketItemDelegateAdapter())
    }

  override val headerConfig: LiveData<CollapsingHeaderConfig> =
    priceSpecification.map { it.headerConfig }

  /**
   * Initializers and init blocks run in declaration order, so the use cases, mapper and adapter
   * above already exist when collection starts, even if the launched coroutine runs immediately.
   */
  init {
    collectData()
  }

  private fun collectData() {
    viewModelScope.launch {
      // Both successes and errors reach update() and localizationsReady(). Collection lasts as
      // long as viewModelScope.
      priceSpecUseCase.perform(reservationCode).collect { result ->
        Timber.d("Received New Result: %s", result.toShortString(System.currentTimeMillis()))
        update(result)
        localizationsReady()
      }
    }
  }

  fun observeEvent(owner: LifecycleOwner, observer: Observer<Event<PriceSpecificationUiAction>>) {
    eventStream.observe(owner, observer)
  }

  /**
   * The reload result is not read here. The coroutine only triggers the reload for this
   * reservation with the URL from the config.
   */
  fun reloadBooking(config: ReloadBookingConfig) {
    viewModelScope.launch {
      reloadBookingUseCase.reload(
        ReloadFullBookingUseCase.RetrievalParams(
          reservationCode,
          config.url
        )
      )
    }
  }

  fun getOfflineDialogTitle(): String = localizationProvider.getLocalization(
    R.string.tc_localized_error_offline_header,
    R.string.tc_localized_error_offline_header
  )

  fun getOfflineDialogText(): String = localizationProvider.getLocalization(
    R.string.tc_localized_error_offline_text,
    R.string.tc_localized_error_offline_text
  )

  fun getAppNotInstalledDialogText(): String = localizationProvider.getLocalization(
    R.string.tc_localized_requested_app_not_installed,
    R.string.tc_localized_requested_app_not_installed
  )

  /**
   * An error only logs, so the previous model and list stay on screen. Example: an empty summary,
   * three rows, showPdf true and a null document config give four items: three rows and the total.
   */
  internal fun update(priceSpecResult: Result<PriceSpecificationDetailModel>) {
    when (priceSpecResult) {
      is Result.Success -> {
        priceSpecification.value = mapper.map(priceSpecResult.value)
        // Reads back the value just assigned on the same thread, so it is the freshly mapped
        // model.
        priceSpecification.value?.let {
          val items = mutableListOf<PriceSpecificationItem>()
          // The summary item is added only when bookingSummaryInfo is not empty. Otherwise the
          // list starts with the rows.
          if (!it.bookingSummaryInfo.isEmpty()) {
            items.add(PriceSpecificationSummaryItemViewModel(it.bookingSummaryInfo))
          }
          it.row.forEach { row -> items.add(createPriceRow(row)) }
          items.add(
            PriceSpecificationTotalAmountItemViewModel(
              it.totalAmount,
              it.localizations.totalAmountText
            )
          )
          // The PDF card needs both the feature flag and a non-null document config.
          if (it.priceSpecificationFeatures.showPdf) {
            it.bookingDocumentConfig?.let { data ->
              items.add(createPdfTicketCard(data))
            }
          }

          // Replaces the whole list on every success, not just the changed items.
          adapter.setItems(items)
        }
      }
      is Result.Error -> {
        Timber.e(priceSpecResult.message)
      }
    }
  }

  private fun createPriceRow(row: PriceSpecificationRow): PriceSpecificationRowItemViewModel {
    // The row item's callback passes back a section, which is routed to onLinkClicked.
    return PriceSpecificationRowItemViewModel(row) { onLinkClicked(it) }
  }

  /**
   * The card's title and text come from the document config's localizations. A tap starts a
   * document download.
   */
  private fun createPdfTicketCard(config: BookingDocumentConfig) =
    PriceSpecificationPdfTicketItemViewModel(
      config.localizations.bookingDocumentTitle,
      config.localizations.bookingDocumentText,
      imageLoader
    ) {
      onBookingDocumentCardClicked()
    }

  /**
   * This fixed tag is separate from the constructor's webViewScreenTag, which is used only for
   * the web view id.
   */
  override val analyticsScreenTag: String get() =
    AnalyticsTag.MY_TRIPS__TRIP_VIEW__MY_BOOKING__PAYMENT_CARD__PRICE_SPECIFICATION.tag

  /**
   * Sends the given tag straight to trackEvent without adding the fixed analyticsScreenTag.
   */
  override fun logAnalyticsScreenEvent(screenTag: String) {
    analytics.trackEvent(screenTag)
  }

  /**
   * A section without an editLink posts nothing. Otherwise the web view's screen id is
   * webViewScreenTag combined with "> Web".
   */
  internal fun onLinkClicked(section: PriceSpecificationSection) {
    section.editLink?.let {
      eventStream.value =
        Event(
          PriceSpecificationUiAction.OpenEditExtraWebView(
            reservationCode,
            it,
            AnalyticsUtil.combineScreenIds(
              webViewScreenTag,
              "> Web"
            )
          )
        )
    }
  }

  internal fun onBookingDocumentCardClicked() {
    fetchBookingDocument()
  }

  /**
   * Each call launches its own collection of the download flow.
   */
  private fun fetchBookingDocument() {
    viewModelScope.launch {
      // distinctUntilChanged drops consecutive equal results, so a repeated emission does not post
      // the same open action twice in a row.
      downloadBookingDocumentUseCase
        .perform(DownloadBookingDocumentUseCase.RetrievalParams(reservationCode))
        .distinctUntilChanged()
        .collect { result ->
          when (result) {
            is Result.Success -> {
              // A document whose key belongs to another group id is ignored, so only this
              // reservation's document is opened.
              if (result.value.key.groupId == reservationCode) {
                eventStream.value = Event(
                  PriceSpecificationUiAction.OpenBookingDocument(
                    result.value
                  )
                )
              }
            }
            is Result.Error -> Timber.w("Failed to fetch document")
          }
        }
    }
  }
}
