package se.ixtalin.capp.presentation.ui.screen.trip.ancillaries

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.databinding.TcActivityAncillariesBinding
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.presentation.common.helper.observer.EventObserver
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.web.ReloadBookingConfig
import se.ixtalin.capp.presentation.ui.dialog.alert
import se.ixtalin.capp.presentation.ui.dialog.yesButton
import se.ixtalin.capp.presentation.ui.screen.component.CollapsingHeaderActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.trip.ancillaries.AncillariesViewModel

/**
 * Activity for showing all available ancillaries.
 */
class AncillariesActivity : CollapsingHeaderActivity<TcActivityAncillariesBinding>() {

  object RequestCode {
    /**
     * onActivityResult uses this code to tell web results apart from other results.
     */
    const val OPEN_WEB = 2000
  }

  companion object {
    private const val RESERVATION_CODE_KEY = "reservation_code"

    @JvmStatic
    fun getIntent(context: Context, reservationCode: String) =
      Intent(context, AncillariesActivity::class.java).apply {
        putExtra(RESERVATION_CODE_KEY, reservationCode)
      }
  }

  /**
   * The view model is lazy loaded since it's dependent on the reservation code extra. This extra
   * is always provided and if it's not we want to crash here since it's a bug if this happens.
   */
  private val ancillariesViewModel: AncillariesViewModel by lazy(LazyThreadSafetyMode.NONE) {
    // ViewModelProvider hands back the existing instance after a configuration change, so this
    // factory and the reservation code lookup only run when no AncillariesViewModel is stored yet.
    ViewModelProvider(this, object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val tcApplication = application.applicationContext as TcApplication
        val reservationCode = intent.getStringExtra(RESERVATION_CODE_KEY)
            ?: throw IllegalStateException("ReservationCode cannot be null.")
        @Suppress("UNCHECKED_CAST")
        return AncillariesViewModel(
            reservationCode,
            tcApplication.interactorFactory,
            LocalizationProviderImpl(resources),
            analyticsManager,
            imageLoader,
            networkMonitor.onlineState
        ) as T
      }
    }).get(AncillariesViewModel::class.java).also { viewModel ->
      // Keeps the activity lifecycle in sync with the observers the view model asks for
      viewModel.provideLifecycleObservers().observe(this, Observer {
        it.forEach { wrapper ->
          if (wrapper.addToLifecycle) {
            // An observer added here is immediately brought up to the activity's current lifecycle
            // state, so it still receives earlier events such as onCreate.
            lifecycle.addObserver(wrapper.lifecycleObserver)
          } else {
            lifecycle.removeObserver(wrapper.lifecycleObserver)
          }
        }
      })
    }
  }

  override fun getHeaderViewModel() = ancillariesViewModel

  override fun getContentLayoutId() = R.layout.tc_activity_ancillaries

  override fun onBindingCreated(binding: TcActivityAncillariesBinding) {
    // This is the first access to ancillariesViewModel, which creates it and starts the lifecycle
    // observer sync.
    binding.viewModel = ancillariesViewModel
    ancillariesViewModel.observeEvent(this, EventObserver {
      onUiAction(it)
    })
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed web screens never reload the booking.
    if (resultCode != Activity.RESULT_OK) {
      // Nothing to do here
      return
    }
    when (requestCode) {
      RequestCode.OPEN_WEB -> if (data != null) {
        onWebResult(data)
      }
    }
  }

  @Suppress("IMPLICIT_CAST_TO_ANY")
  private fun onUiAction(action: UiAction) {
    // Only OpenAncillary is acted on; every other action is ignored.
    when (action) {
      is UiAction.OpenAncillary -> {
        openWebView(action.url, action.reservationCode, action.analyticsScreenId)
      }
      else -> action
    }
  }

  /**
   * Opens the [url] in the WebView when online, otherwise an offline message is shown.
   */
  private fun openWebView(url: String, reservationCode: String, analyticsScreenId: String) {
    // When offline, no web screen is started, so no OPEN_WEB result comes back.
    if (isOnline()) {
      startActivityForResult(WebViewActivity.getIntent(this, url, analyticsScreenId, reservationCode), RequestCode.OPEN_WEB)
    } else {
      showOfflineDialog()
    }
  }

  /**
   * Shows a dialog that the user has to press yes in to close.
   */
  private fun showOfflineDialog() {
    alert(ancillariesViewModel.getOfflineDialogTitle(), ancillariesViewModel.getOfflineDialogText()) {
      yesButton { }
    }.show()
  }

  /**
   * Handles the result from opening a web view and reloading the reservation.
   */
  private fun onWebResult(data: Intent) {
    data.extras?.let {
      // The booking is reloaded only when the result carries a ReloadBookingConfig under this key;
      // any other result leaves it unchanged.
      data.getParcelableExtra<ReloadBookingConfig?>("se.ixtalin.web_reload_booking")?.let {
        ancillariesViewModel.reloadBooking(it)
      }
    }
  }
}
