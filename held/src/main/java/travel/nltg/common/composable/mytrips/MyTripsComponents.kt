package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import se.ixtalin.capp.domain.interactor.util.VersionText
import travel.nltg.common.R
import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.IconRow
import travel.nltg.common.composable.MessageBox
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.TextLink
import travel.nltg.common.composable.TextWithIcon
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.shared.feature.consent.TrackingConsentSettingsStrings
import travel.nltg.shared.feature.promotion.MessageBoxItem

/**
 * Arguments are positional, so their order must match the MyTripsStrings constructor parameters
 * one for one.
 */
private val stringsExample = MyTripsStrings(
    "Lägg till resa",
    "Tidigare resor",
    "Skapa konto",
    "Bokningsnr:",
    "{{NumberOfDays}} dagar sedan",
    "{{NumberOfDays}} dagar kvar",
    "dagar kvar \ntill avresa",
    "Trevlig semester!",
    "Ha en trevlig hemresa!",
    "Du åker idag",
    "Imorgon",
    "Välkommen",
    "Dagar",
    "Timmar",
    "Minuter",
    "Min sida",
    "Du har ingen resa inbokad för tillfället!",
    "Logga in för att få ut det mesta av din resa",
    "Se alla dina bokningar",
    "Beställ taxfree, favoritplats på flyget m.m.",
    "Bjud in dina medresenärer till bokningen",
    "Läs mer om vår {{privacy-policy}}",
    "personuppgiftspolicy",
    "Logga in",
    "Lägg till bokad resa",
    "Boka resa",
    "Har du en tidigare resa du inte kan se? Resor ger dig minnen för livet, men vi får inte spara dina resor i appen längre än två år.",
    "Få svar på dina frågor",
    "Lämna feedback testar hur en väldigt lång teststräng uppför sig på denna ",
    "Timeout",
    "Nånting gick fel.",
    "Tyvärr kunde vi inte hämta din resa just nu. Försök gärna igen genom att ladda om sidan.",
    "Försök igen",
    LinkObject("www.privacy.se", "PrivacyPolicy"),
    LinkObject("www.customer.se", "Kundtjänst")
)

/**
 * Logged-out My Trips screen. Every callback defaults to a no-op, so callers and previews pass
 * only the actions they handle.
 */
@Composable
fun NotLoggedIn(
    strings: MyTripsStrings,
    consentSettingsStrings: TrackingConsentSettingsStrings?,
    messageBox: MessageBoxItem? = null,
    versionText: String? = null,
    onLogin: () -> Unit = {},
    onCreateMember: () -> Unit = {},
    onPrivacyPolicy: () -> Unit = {},
    onCustomerSupport: () -> Unit = {},
    onFeedback: () -> Unit = {},
    onMessageBox: (MessageBoxItem) -> Unit = {},
    onTrackingSettings: () -> Unit = {}
) {
    val scrollState = rememberScrollState()

    // The whole screen scrolls, so the list at the bottom stays reachable on short screens or with
    // large fonts.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no message box, a large spacer keeps the title clear of the top edge.
        if (messageBox != null) MessageBox(messageBox, onMessageBox)
        else Spacer(modifier = Modifier.size(Spacing.large))
        Column(
            modifier = Modifier.padding(Spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = strings.myTripsNotLoggedInUspTitle,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.h2,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.size(Spacing.large))
            // One painter is loaded once and shared by all three selling-point rows.
            val icon = painterResource(id = se.ixtalin.capi.R.drawable.circle_tick_done)
            TextWithIcon(
                icon = icon,
                text = strings.myTripsNotLoggedInUspOne,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.size(Spacing.small))
            TextWithIcon(
                icon = icon,
                text = strings.myTripsNotLoggedInUspTwo,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.size(Spacing.small))
            TextWithIcon(
                icon = icon,
                text = strings.myTripsNotLoggedInUspThree,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Left
            )
            Spacer(modifier = Modifier.size(Spacing.xxxlarge))
            RoundedButton(
                text = strings.myTripsNotLoggedInButton,
                action = onLogin,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.size(Spacing.medium))
            // The row centres the link, while the surrounding column aligns its children to the
            // start.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                TextLink(text = strings.createAccountLabel, action = onCreateMember)
            }
            Spacer(modifier = Modifier.size(Spacing.xxxlarge))
            // spacedBy puts the same gap between every child, the dividers included.
            Column (
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                horizontalAlignment = Alignment.Start
            ) {
                IconRow(
                    icon = R.drawable.speech_bubbles,
                    text = strings.giveFeedback,
                    iconSize = Measurement.iconSize,
                    action = onFeedback
                )
                HorizontalLine()
                IconRow(
                    icon = R.drawable.questionmark_bubble,
                    text = strings.generalContactTitle,
                    iconSize = Measurement.iconSize,
                    action = onCustomerSupport
                )
                HorizontalLine()
                // Only the first character is upper-cased and the rest is kept, so "policy"
                // becomes "Policy".
                var privacyPolicyText = strings.privacyPolicy.title
                // The guard is needed because indexing an empty title would throw.
                // Char.uppercase() returns a String, which can be longer than one character.
                if (privacyPolicyText.isNotEmpty())
                    privacyPolicyText = privacyPolicyText[0].uppercase() +
                            privacyPolicyText.substring(startIndex = 1)
                IconRow(
                    icon = se.ixtalin.capi.R.drawable.locked_lock_icon,
                    text = privacyPolicyText,
                    iconSize = Measurement.iconSize,
                    action = onPrivacyPolicy
                )
                HorizontalLine()
                // The tracking row appears only when both the consent strings and their header are
                // non-null. Unlike the rows above, it has no divider after it.
                consentSettingsStrings?.header?.let {
                    IconRow(
                        icon = R.drawable.document_media_tracking,
                        text = it,
                        iconSize = Measurement.iconSize,
                        action = onTrackingSettings
                    )
                }
                // The version text comes last and gets the nullable value unchanged.
                VersionText(versionText = versionText)
            }
            Spacer(modifier = Modifier.size(Spacing.large))
        }
    }
}
