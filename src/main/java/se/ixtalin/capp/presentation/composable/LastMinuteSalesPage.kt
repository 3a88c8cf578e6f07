/*
 * Renders a last-minute-sales search screen with a full-screen background image, an airport picker
 * button and a search button. LastMinuteSales reads its three strings and the selected data from
 * LMSViewModel and wires both clicks to activity launches. LastMinuteSalesInternal shows a spinner
 * until all three strings are present, then hands off to LastMinuteSalesPage for layout. Two
 * previews show the loaded state and the loading state.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.model.lms.getWebsiteUrlFromSelectedAirports
import se.ixtalin.capp.presentation.ui.screen.lms.ChooseAirportActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel

import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.SquaredButton
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.shared.analytics.AnalyticsTag

@Composable
fun LastMinuteSales(
  viewModel: LMSViewModel,
  showOfflineMessage: () -> Unit,
) {
  // Read during composition so the click lambdas below can start activities later with it.
  val context = LocalContext.current

  // Search opens the web view only when the monitor reports online and the URL is neither null nor
  // blank. Null data, a blank URL and being offline all call showOfflineMessage, so a missing
  // airport selection also shows the offline message.
  LastMinuteSalesInternal(
    textFieldTitle = viewModel.airportsTitle,
    textFieldInfo = viewModel.airportsText,
    buttonText = viewModel.searchButtonTitle,
    onTextFieldClick = {
      context.startActivity(
        ChooseAirportActivity.getIntent(
          context,
        ),
      )
    },
    onButtonClick = {
      val dest = viewModel.data?.getWebsiteUrlFromSelectedAirports()
      if (viewModel.networkMonitor.isOnline() && dest?.isNotBlank() == true)
        context.startActivity(
          WebViewActivity.getIntent(
            context,
            url = dest,
            screenId = AnalyticsTag.LMS_START__SEARCH.tag,
          ),
        )
      else
        showOfflineMessage()
    },
  )
}

@Composable
fun LastMinuteSalesInternal(
  textFieldTitle: String?,
  textFieldInfo: String?,
  buttonText: String?,
  onTextFieldClick: () -> Unit,
  onButtonClick: () -> Unit,
) {
  // Any of the three strings being null, empty or whitespace-only keeps the spinner. For example,
  // title "Sök", info " " and button "Sök" still spins. In the else branch Kotlin smart-casts all
  // three to non-null String for the page.
  if (textFieldTitle.isNullOrBlank() || textFieldInfo.isNullOrBlank() || buttonText.isNullOrBlank())
    LoadingPageSpinner()
  else
    LastMinuteSalesPage(
      textFieldTitle = textFieldTitle,
      textFieldInfo = textFieldInfo,
      buttonText = buttonText,
      onTextFieldClick = onTextFieldClick,
      onButtonClick = onButtonClick,
    )
}

/**
 * Expects non-null, non-blank strings, which LastMinuteSalesInternal checks before calling.
 */
@Composable
private fun LastMinuteSalesPage(
  textFieldTitle: String,
  textFieldInfo: String,
  buttonText: String,
  onTextFieldClick: () -> Unit,
  onButtonClick: () -> Unit,
) {
  // Children stack in order, so the column is drawn on top of the image.
  Box(contentAlignment = Alignment.TopStart) {
    // FillBounds stretches the drawable to the box on both axes without keeping its aspect ratio.
    Image(
      painter = painterResource(id = R.drawable.lms_tab_background),
      contentDescription = "background_image",
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.FillBounds,
    )
    // Padding is applied before the transparent background, and the content is centred vertically
    // and horizontally within the padded area.
    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .fillMaxHeight()
          .padding(Spacing.xlarge)
          .background(Color.Transparent),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      SquaredButton(
        textFieldTitle,
        textFieldInfo,
        onClick = onTextFieldClick,
        Modifier.fillMaxWidth(),
      )
      // Separates the picker from the search button by the same xlarge spacing used as the
      // column's padding.
      Spacer(modifier = Modifier.height(Spacing.xlarge))
      RoundedButton(
        buttonText,
        onClick = onButtonClick,
        Modifier.fillMaxWidth(),
      )
    }
  }
}

@Preview(name = "Light theme", showSystemUi = true, showBackground = true)
@Composable
private fun UiPreview() {
  NltgTheme {
    // Calls the page directly, skipping the blank check in LastMinuteSalesInternal.
    LastMinuteSalesPage(
      textFieldTitle = "Vad vill du söka? Vad vill du söka?",
      textFieldInfo = "Du kan fylla i allt som du vill Du kan fylla i allt som du vill Du kan fylla i allt som ",
      buttonText = "Sök",
      onTextFieldClick = {},
      onButtonClick = {},
    )
  }
}

@Preview(name = "Light theme", showSystemUi = true, showBackground = true)
@Composable
private fun LoadingPreview() {
  NltgTheme {
    // All three strings are null, so this preview renders only LoadingPageSpinner.
    LastMinuteSalesInternal(
      textFieldTitle = null,
      textFieldInfo = null,
      buttonText = null,
      onTextFieldClick = {},
      onButtonClick = {},
    )
  }
}
