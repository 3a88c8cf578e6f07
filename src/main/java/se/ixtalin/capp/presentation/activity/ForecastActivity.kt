/*
 * Shows a weather forecast screen for one booking and resort, which arrive as a parcelable extra.
 * Callers build the launch intent with getIntent, which wraps both strings in a ForecastParcel
 * under one key. onCreate reads that parcel back through the parcel getter and passes it to the
 * view model. It closes the screen if the parcel is absent or the view model reports no fetch
 * state, and the composed page gets a callback that finishes the activity.
 */
package se.ixtalin.capp.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import se.ixtalin.capp.presentation.composable.weather.ForecastPage
import se.ixtalin.capp.presentation.viewmodel.weather.ForecastViewModel
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty

@AndroidEntryPoint
class ForecastActivity: Hilt_ForecastActivity() {

    private val log: TimberLogger by TimberLoggerProperty(null)

    internal val viewModel by viewModels<ForecastViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val parcel = this.parcel
        if(parcel != null) {
            viewModel.setExtraInfo(parcel)
        }
        // finish() does not leave onCreate, so content is still set below before the activity
        // closes.
        if(parcel == null || viewModel.fetchState() == null) {
            log.w("Missing ForecastParcel, closing")
            finish()
        }

        setContent {
            NltgTheme {
                ForecastPage(viewModel) {
                    finish()
                }
            }
        }
    }

    private val parcel: ForecastParcel?
        get() =
            if(intent.hasExtra(KEY_FORECAST_PARCEL)) {
                // API 33 and above use the class-typed overload, and older versions use the
                // generic form.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(KEY_FORECAST_PARCEL, ForecastParcel::class.java)
                } else {
                    intent.getParcelableExtra<ForecastParcel>(KEY_FORECAST_PARCEL)
                }
            } else {
                null
            }

    @Parcelize
    data class ForecastParcel(val bookingNumber: String, val resortCode: String): Parcelable

    companion object {

        fun getIntent(context: Context, bookingNumber: String, resortCode: String): Intent {
            return Intent(context, ForecastActivity::class.java).apply {
                putExtra(KEY_FORECAST_PARCEL, ForecastParcel(bookingNumber, resortCode))
            }
        }

        /**
         * getIntent and the parcel getter both use this constant, so writing and reading stay on
         * the same key.
         */
        const val KEY_FORECAST_PARCEL = "KEY_FORECAST_CODE"
    }
}
