package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import se.ixtalin.capp.R
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

// Error screen for My Trips: a warning icon, a heading, a description and a retry button.
// Missing strings fall back to the bundled resources.

@Composable
fun MyTripsError(strings: MyTripsStrings?, onClick: () -> Unit) {

    // MaterialTheme colors and typography below are read inside NltgTheme, so they resolve to that
    // theme's values.
    NltgTheme {
        // Background comes before padding, so the padded border is coloured with the surface
        // colour too.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .fillMaxSize()
                .padding(Spacing.xxxlarge),
            verticalArrangement = Arrangement.spacedBy(Spacing.xlarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, so screen readers skip it.
            Image(
                painterResource(R.drawable.tc_ic_user_interface_warning_alert_custom),
                contentDescription = null,
            )

            // Each text falls back on its own, so a partly filled strings object mixes supplied
            // and bundled texts.
            Text(
                text = strings?.errorUnhandledErrorBooking
                    ?: stringResource(id = R.string.tc_localized_error_header),

                style = MaterialTheme.typography.h1.copy(letterSpacing = 0.3.sp)
            )

            Text(
                text = strings?.errorTripDescription
                    ?: stringResource(id = R.string.tc_localized_error_general_error),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h3
            )

            RoundedButton(
                text = strings?.errorTripGeneralRetry
                    ?: stringResource(R.string.tc_bundled_localized_general_ok),
                onClick = { onClick() }
            )
        }
    }
}
