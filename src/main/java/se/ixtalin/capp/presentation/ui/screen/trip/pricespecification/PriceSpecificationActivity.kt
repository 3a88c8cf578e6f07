/*
 * Shows the price specification for one reservation, whose code arrives as an intent extra. A
 * lazily built view model is bound to the layout. Its UI events either open an edit web view or
 * open a PDF booking document. When the web view returns RESULT_OK with a reload config, that
 * config goes back to the view model to reload the booking. Being offline or having no PDF viewer
 * shows an alert dialog instead, and callers should build the launch intent with getIntent so the
 * required extras are present.
 */
package se.ixtalin.capp.presentation.ui.screen.trip.pricespecification

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.databinding.NltgActivityPriceSpecificationBinding
import se.ixtalin.capp.domain.common.helpers.isIntentSafe
import se.ixtalin.capp.domain.model.file.FileModel
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.common.extensions.pdfIntent
import se.ixtalin.capp.presentation.common.helper.observer.EventObserver
import se.ixtalin.capp.presentation.common.helper.observer.PriceSpecificationUiAction
import se.ixtalin.capp.presentation.model.web.ReloadBookingConfig
import se.ixtalin.capp.presentation.ui.dialog.alert
import se.ixtalin.capp.presentation.ui.dialog.yesButton
import se.ixtalin.capp.presentation.ui.screen.component.CollapsingHeaderActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationViewModel
import travel.nltg.shared.analytics.AnalyticsTag

class PriceSpecificationActivity : CollapsingHeaderActivity<NltgActivityPriceSpecificationBinding>() {

    /**
     * Built on first access through a custom factory that reads the intent extras. The
     * lifecycle-observer subscription in apply is registered only once, when the view model is
     * first fetched here.
     */
    private val priceSpecificationViewModel: PriceSpecificationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, @Suppress("UNCHECKED_CAST") object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val app = application.applicationContext as TcApplication
                // A missing reservation code throws IllegalStateException and crashes the screen,
                // so the launching intent must carry RESERVATION_CODE_KEY, as getIntent
                // guarantees.
                val reservationCode = intent.getStringExtra(RESERVATION_CODE_KEY)
                    ?: throw IllegalStateException("ReservationCode cannot be null.")
                // Without the analytics extra, the PDF ticket price-details tag is used as the
                // screen id.
                val analyticsScreenId =
                    intent.getStringExtra(PRICE_SPEC_ANALYTICS_ID)
                        ?: AnalyticsTag.MY_TRIPS__TRIP_VIEW__MY_BOOKING__PRICE_DETAILS__PDF_TICKET.tag

                return PriceSpecificationViewModel(
                    reservationCode,
                    analyticsScreenId,
                    analyticsManager,
                    imageLoader,
                    app.interactorFactory,
                    LocalizationProviderImpl(resources),
                    networkMonitor.onlineState
                ) as T
            }
        }).get(PriceSpecificationViewModel::class.java).apply {
            // The view model publishes a list of lifecycle observers. Entries flagged
            // addToLifecycle are attached to this activity's lifecycle and the rest are detached,
            // so the view model controls which observers follow the screen.
            provideLifecycleObservers().observe(this@PriceSpecificationActivity, Observer {
                it.forEach {
                    if (it.addToLifecycle) {
                        lifecycle.addObserver(it.lifecycleObserver)
                    } else {
                        lifecycle.removeObserver(it.lifecycleObserver)
                    }
                }
            })
        }
    }

    private fun showOfflineDialog() {
        alert(priceSpecificationViewModel.getOfflineDialogTitle(), priceSpecificationViewModel.getOfflineDialogText()) {
            yesButton { }
        }.show()
    }

    /**
     * Only the two handled action types do anything; any other action is ignored.
     */
    private fun onUiAction(action: PriceSpecificationUiAction) {
        if (action is PriceSpecificationUiAction.OpenEditExtraWebView) {
            openWebView(action.reservationCode, action.url, action.analyticsScreenId)
        } else if (action is PriceSpecificationUiAction.OpenBookingDocument) {
            openBookingDocument(action.pdf)
        }
    }

    private fun openWebView(reservationCode: String, url: String, analyticsScreenId: String) {
        // The online check runs before launching. The launch uses RequestCode.OPEN_WEB, so the
        // result comes back through onActivityResult to onWebResult.
        if (isOnline()) {
            this.startActivityForResult(
                WebViewActivity.getIntent(this, url, analyticsScreenId, reservationCode),
                RequestCode.OPEN_WEB
            )
        } else {
            showOfflineDialog()
        }
    }

    private fun openBookingDocument(fileModel: FileModel) {
        val pdfIntent = fileModel.pdfIntent(this)
        // If no installed app can handle the PDF intent, a dialog is shown instead of starting an
        // activity that cannot resolve. The chooser is created with no title.
        if (isIntentSafe(this, pdfIntent)) {
            startActivity(Intent.createChooser(pdfIntent, null))
        } else {
            showAppNotInstalledDialog()
        }
    }

    private fun showAppNotInstalledDialog() {
        // The dialog has an empty title and shows only the localized message from the view model.
        alert(emptyString(), priceSpecificationViewModel.getAppNotInstalledDialogText()) {
            yesButton { }
        }.show()
    }

    private fun onWebResult(data: Intent?) {
        // Reload the booking with the config returned by the web view
        if (data == null) {
            return
        }
        // A reload happens only when the result has extras and a ReloadBookingConfig under the web
        // reload key; otherwise the result is ignored.
        data.extras?.let { bundle ->
            data.getParcelableExtra<ReloadBookingConfig?>("se.ixtalin.web_reload_booking")?.let { config ->
                priceSpecificationViewModel.reloadBooking(config)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            RequestCode.OPEN_WEB -> {
                onWebResult(data)
            }
        }
    }

    override fun getHeaderViewModel(): PriceSpecificationViewModel {
        return priceSpecificationViewModel
    }

    override fun onBindingCreated(binding: NltgActivityPriceSpecificationBinding) {
        binding.viewModel = priceSpecificationViewModel

        // Each event emitted by the view model is routed to onUiAction with this activity as the
        // lifecycle owner.
        priceSpecificationViewModel.observeEvent(this, EventObserver { onUiAction(it) })
    }

    override fun getContentLayoutId(): Int = R.layout.nltg_activity_price_specification

    companion object {
        private const val RESERVATION_CODE_KEY = "se.ixtalin.capp.reservationcode"
        private const val PRICE_SPEC_ANALYTICS_ID = "se.ixtalin.capp.analytics"

        /**
         * JvmStatic exposes this as a static method to Java callers, and it writes both extras
         * that the view model factory reads.
         */
        @JvmStatic
        fun getIntent(context: Context, reservationCode: String, analyticsScreenTag: String): Intent {
            return Intent(context, PriceSpecificationActivity::class.java).apply {
                putExtra(RESERVATION_CODE_KEY, reservationCode)
                putExtra(PRICE_SPEC_ANALYTICS_ID, analyticsScreenTag)
            }
        }
    }

    object RequestCode {
        /**
         * Matched in onActivityResult to recognize results coming back from the web view.
         */
        const val OPEN_WEB = 3000
    }
}
