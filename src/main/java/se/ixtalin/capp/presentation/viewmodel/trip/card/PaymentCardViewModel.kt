/*
 * Drives a trip payment card from a payment use case, and every value the card shows is mapped
 * from one paymentDetails LiveData. fetchData collects the use case results into that LiveData. A
 * SomethingWasPaid action, or a fetch made within one minute of paymentTime, starts
 * congratulateUser. It re-emits the current details so the success views appear, then fetches
 * again after the timeout. If a fetch fails, oldPayment is shown again if it is set; otherwise the
 * card asks to be removed.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.booking.PaymentUseCase
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.presentation.common.extensions.notifyChange
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.mapper.booking.PaymentMapper
import se.ixtalin.capp.presentation.model.booking.payment.PaymentDetails
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel

import timber.log.Timber

import travel.nltg.shared.analytics.AnalyticsTag

class PaymentCardViewModel(
  id: String,
  private val reservationCode: String,
  private val paymentUseCase: PaymentUseCase,
  private val paymentTime: Long,
  private val paymentMapper: PaymentMapper = PaymentMapper()
) :
  CardViewModel(id) {
  /**
   * Set when a celebration starts, so that a failed fetch afterwards can fall back to these
   * details; the error branch clears it after use.
   */
  var oldPayment: PaymentDetails? = null
  /**
   * Read inside the map lambdas, so a change shows only when paymentDetails emits again.
   */
  private var somethingWasPaid = false
  private var timerJob: Job? = null
  private val paymentDetails = MutableLiveData<PaymentDetails>()
  private val animationStartDelay = 300L
  private val congratulationDuration = TimeUnit.MINUTES.toMillis(1)

  init {
    // The first fetch starts as soon as the view model is built.
    fetchData()
  }

  override fun fetchData() {
    viewModelScope.launch {
      paymentUseCase.perform(reservationCode).collect { result ->
        when (result) {
          is Result.Success -> {
            // Reset first, so a payment older than one minute no longer counts as a recent
            // success.
            somethingWasPaid = false
            val payment = paymentMapper.map(result.value)
            // Remaining celebration time. For example, a payment 20 000 ms ago gives 20 000 + 60
            // 000 − 40 000 ≈ 40 000 ms left. Anything older than 60 000 ms gives zero or less, and
            // no celebration runs.
            val notPaymentTime =
              paymentTime + congratulationDuration - System.currentTimeMillis()
            // Payment happened recently: keep showing the congratulation for the remaining time
            if (notPaymentTime > 0) {
              somethingWasPaid = true
              // No start delay here, because the success state should already be on screen when
              // the card loads.
              congratulateUser(false, notPaymentTime)
            }
            paymentDetails.value = payment
          }
          is Result.Error -> {
            if (oldPayment != null) {
              somethingWasPaid = false
              paymentDetails.value = oldPayment
              oldPayment = null
            } else {
              // There are no earlier details to fall back on, so the card is dropped.
              errorEvents.value = Event(ErrorAction.RemoveCard(this@PaymentCardViewModel))
            }
            Timber.e(result.message)
          }
        }
      }
    }
  }

  private fun openNativePriceSpecification() {
    sendEvent(
      Event(
        UiAction.OpenPriceSpecification(
          reservationCode, AnalyticsTag.MY_TRIPS__TRIP_VIEW__MY_BOOKING__PAYMENT_CARD__PRICE_SPECIFICATION.tag
        )
      )
    )
  }

  val onLinkClickListener = View.OnClickListener {
    sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.PaymentLink)))
    paymentDetails.value?.let { payment ->
      if (payment.paymentLinks.paymentSpecificationLink != null && isNativeEnabled(payment)) {
        openNativePriceSpecification()
      }
    }
  }

  fun getLinkVisibility(): LiveData<Int> {
    // VISIBLE only when a specification link exists and the feature flag is exactly true; a null
    // flag hides the link.
    return paymentDetails.map {
      val nativeEnabled = isNativeEnabled(it)
      if (nativeEnabled) View.VISIBLE else View.GONE
    }
  }

  private fun isNativeEnabled(payment: PaymentDetails): Boolean {
    return (payment.paymentLinks.paymentSpecificationLink != null && payment.features.nativePriceSpecification == true)
  }

  fun getPaymentWasSuccessful(): LiveData<Boolean> {
    // Success shows for a confirmed payment or during a recent-payment celebration.
    return paymentDetails.map { payment: PaymentDetails -> payment.isPaid || somethingWasPaid }
  }

  fun getShowPaymentAnimation(): LiveData<Boolean> {
    // The animation plays only while the backend has not yet marked the booking paid.
    return paymentDetails.map { payment: PaymentDetails -> !payment.isPaid && somethingWasPaid }
  }

  fun getAnimationProgress(): LiveData<Float> {
    // A confirmed payment jumps straight to the end state of the animation.
    return paymentDetails.map { payment: PaymentDetails -> if (payment.isPaid) 1f else 0f }
  }

  fun getSuccessfulPaymentLabel(): LiveData<String?> {
    return paymentDetails.map { payment: PaymentDetails ->
      payment.run {
        if (isPaid) {
          localizations.everythingIsPaidLabel
        } else {
          localizations.successfulPaymentLabel
        }
      }
    }
  }

  fun getPaymentDetails(): LiveData<PaymentDetails?> {
    return paymentDetails
  }

  fun getPrice(): LiveData<String> {
    // Reads the current value instead of the mapped argument; the result is an empty string if
    // there are no details.
    return paymentDetails.map { transformPrice() }
  }

  private fun transformPrice(): String {
    return paymentDetails.value?.formattedAmount ?: ""
  }

  fun getPaymentBackground(): LiveData<Int> {
    // Returns either a drawable or a color resource id, both as an Int.
    return getPaymentWasSuccessful().map { paid ->
      if (paid) R.drawable.tc_success_payment_background else R.color.olive_opacity
    }
  }

  val onPaymentClickListener = View.OnClickListener {
    sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.PaymentAction)))
    paymentDetails.value?.let { payment ->
      payment.paymentLinks.paymentLink?.let { paymentLink ->
        sendEvent(
          Event(
            UiAction.OpenPaymentWebView(
              reservationCode, paymentLink,
              AnalyticsTag.MY_TRIPS__TRIP_VIEW__MY_BOOKING__PAYMENT_CARD__PRICE_SPECIFICATION.tag
            )
          )
        )
      }
    }
  }

  override fun onUiAction(action: UiAction) {
    // All other actions are ignored.
    if (action is UiAction.SomethingWasPaid) {
      somethingWasPaid = true
      congratulateUser(true, congratulationDuration)
    }
  }

  private fun congratulateUser(
    withStartDelay: Boolean,
    congratulationTimeout: Long
  ) {
    // Cancels any pending celebration, so only one timer and its refetch stay alive.
    timerJob?.cancel()
    timerJob = viewModelScope.launch(Dispatchers.Main) {
      if (withStartDelay) {
        delay(animationStartDelay)
      }
      // Re-emitting the same value makes every mapped LiveData recompute with somethingWasPaid
      // set. If no details are loaded yet, nothing is re-emitted and oldPayment is not touched.
      paymentDetails.value?.let {
        oldPayment = it
        paymentDetails.notifyChange()
      }
      // After the timeout, a fresh fetch replaces the celebration state with server data.
      delay(congratulationTimeout)
      // Fetch real data
      fetchData()
    }
  }

  override fun onCleared() {
    super.onCleared()
    timerJob?.cancel()
  }

  override val cardAnalyticsId: String get() {
    return "Payment"
  }
}
