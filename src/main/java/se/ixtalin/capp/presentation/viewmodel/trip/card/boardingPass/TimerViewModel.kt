/*
 * Drives a countdown display through LiveData that a layout can bind to. Either constructor sets
 * the divider text, and the four-argument one also sets the day, hour and minute labels and shows
 * them. startCountdown runs an Android CountDownTimer whose ticks split the remaining time into
 * three text fields. stopCountdown, or the timer finishing, hides the view. Call showDays before
 * startCountdown, because the tick interval is fixed when the timer is built.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import java.util.concurrent.TimeUnit
import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel

class TimerViewModel : BaseViewModel{
    companion object {
        /**
         * Timer intervals are in milliseconds.
         */
        private const val COUNTDOWN_INTERVAL_SECOND = 1000
        private const val COUNTDOWN_INTERVAL_MINUTE = COUNTDOWN_INTERVAL_SECOND * 60
        private const val SECONDS_IN_A_MINUTE = 60
    }
    /**
     * Holds the running timer so stopCountdown can cancel it; only stopCountdown sets it back to
     * null.
     */
    private var timer: CountDownTimer? = null

    /**
     * Read once when the countdown starts to pick the interval, then again on each tick to pick
     * the format.
     */
    private var showDays = false
    /**
     * Holds a View visibility constant: GONE until startCountdown, GONE again when the countdown
     * ends or stops.
     */
    val visible: MutableLiveData<Int> by lazy { MutableLiveData(View.GONE) }
    val timeDivider: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val showLabels: MutableLiveData<Int> by lazy { MutableLiveData<Int>(View.GONE) }

    val daysLabelText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val minutesLabelText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val hoursLabelText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val firstValText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val secondValText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val thirdValText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Without labels, the three values show as bare numbers separated by the divider.
     */
    constructor(timeDivider: String): super(){
        this.timeDivider.value = timeDivider
        showLabels.value = View.GONE
    }

    constructor(daysLabel: String,
                hoursLabel: String,
                minutesLabel: String,
                timeDivider: String): super(){
        this.daysLabelText.value = daysLabel
        this.hoursLabelText.value = hoursLabel
        this.minutesLabelText.value = minutesLabel
        this.timeDivider.value = timeDivider
        showLabels.value = View.VISIBLE
    }

    fun showDays(showDays: Boolean){
        this.showDays = showDays
    }

    fun showLabels(isVisible: Boolean){
        showLabels.value = if(isVisible) View.VISIBLE else View.GONE
    }

    fun startCountdown(timeLeftInMilliseconds: Long){
        visible.value = View.VISIBLE

        // ticks every minute when days are shown, otherwise every second
        val interval = if(showDays) COUNTDOWN_INTERVAL_MINUTE else COUNTDOWN_INTERVAL_SECOND

        // CountDownTimer calls onTick about once per interval until the time runs out, then calls
        // onFinish.
        timer = object: CountDownTimer(timeLeftInMilliseconds, interval.toLong()){
            override fun onFinish() {
                visible.value = View.GONE
            }

            override fun onTick(millisUntilFinished: Long)
            {
                var seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                // Ticks are a minute apart in days mode, so with a minute or less left the display
                // would read 0 days 00 hours 00 minutes; the countdown is stopped and hidden
                // instead.
                if(showDays && seconds <= SECONDS_IN_A_MINUTE)
                {
                    stopCountdown()
                    return
                }

                // For example, 90061000 ms gives 90061 s, which splits into 1 day, 1 hour, 1
                // minute and 1 s.
                val days: Long = TimeUnit.SECONDS.toDays(seconds)
                seconds -= TimeUnit.DAYS.toSeconds(days)

                val hours: Long = TimeUnit.SECONDS.toHours(seconds)
                seconds -= TimeUnit.HOURS.toSeconds(hours)

                val minutes = TimeUnit.SECONDS.toMinutes(seconds)
                seconds -= TimeUnit.MINUTES.toSeconds(minutes)

                if(showDays)
                {
                    // %01d adds no padding, so the day count can take any number of digits.
                    firstValText.value = String.format(Locale.getDefault(),"%01d", days)
                    secondValText.value = String.format(Locale.getDefault(), "%02d", hours)
                    thirdValText.value = String.format(Locale.getDefault(),"%02d", minutes)
                }
                else
                {
                    // Without days, hours can pass 23 because whole days are folded back into hours.
                    firstValText.value = String.format(Locale.getDefault(), "%02d", hours + TimeUnit.DAYS.toHours(days))
                    secondValText.value = String.format(Locale.getDefault(), "%02d", minutes)
                    thirdValText.value = String.format(Locale.getDefault(), "%02d", seconds)
                }
            }
        }.start()
    }

    fun stopCountdown(){
        // The null check makes repeated calls harmless.
        if(this.timer != null)
        {
            visible.value = View.GONE
            timer!!.cancel()
            timer = null
        }
    }

    fun isVisible(): Boolean{
        // Returns false when no value is set.
        return visible?.value?.let { it == View.VISIBLE } ?: false
    }
}
