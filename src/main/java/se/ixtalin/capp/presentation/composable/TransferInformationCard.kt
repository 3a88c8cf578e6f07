/*
 * Renders a trip card about an airport transfer from data a view model exposes. The public
 * composable observes the transfer data, shows a loading card until the first value arrives, and
 * then picks one of two layouts. The detailed layout adds pickup time and transfer number blocks,
 * and the other layout shows only an icon and body. Both layouts use the same expandable block.
 * Its expanded flag and toggle callback come from the caller, so the view model owns that state,
 * while the previews hold it in remembered local state.
 */
package se.ixtalin.capp.presentation.composable

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.trip.card.transfer.TransferInformationCardViewModel
import travel.nltg.common.composable.BodyWithLinks
import travel.nltg.common.composable.CardExpandButton
import travel.nltg.common.composable.CardLink
import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.HtmlText
import travel.nltg.common.composable.LoadingTripCard
import travel.nltg.common.composable.TripCard
import travel.nltg.common.composable.VerticalLine
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.shared.feature.booking.AirportTransferData
import travel.nltg.shared.feature.booking.CoordinatesData
import travel.nltg.shared.feature.booking.ExpandableBodyData
import travel.nltg.shared.feature.booking.TransferType

@Composable
fun TransferInformationCard(viewModel: TransferInformationCardViewModel) {
    // observeAsState starts as null before LiveData emits, and null is what keeps the card in its
    // loading form below.
    val data: AirportTransferData? by viewModel.data.observeAsState()
    // These two values are read straight from the view model on each recomposition, not through
    // observeAsState.
    val coordinatesData: CoordinatesData? = viewModel.coordinatesData
    val expandableData: ExpandableBodyData? = viewModel.expandableData
    // The title falls back to an empty string while data is null, and the second argument is true
    // exactly until the first value arrives.
    LoadingTripCard(data?.title.orEmpty(), data == null) {
        // Nothing is drawn inside the card while data is null.
        data?.let {
            // The four fields are copied into locals so that the isNullOrBlank checks below
            // smart-cast them to non-null String for TransferAndTimeCard.
            val pickupTime = it.pickupTime
            val pickupLabel = it.pickupLabel
            val transferNumber = it.transferNumber
            val transferMethodLabel = it.transferMethodLabel
            when {
                // All four head fields must be non-blank. For example, pickupTime "13:37" with
                // transferNumber "" falls to the else branch, and no head block is shown at all.
                !pickupTime.isNullOrBlank()
                        && !pickupLabel.isNullOrBlank()
                        && !transferNumber.isNullOrBlank()
                        && !transferMethodLabel.isNullOrBlank() -> {
                    // Only this branch receives the map link, so coordinatesData is ignored when
                    // the body-only layout is chosen.
                    TransferAndTimeCard(
                        type = it.transferType,
                        body = it.body.orEmpty(),
                        titleExpanded = expandableData?.title,
                        pickupTime = pickupTime,
                        pickupLabel = pickupLabel,
                        transferNumber = transferNumber,
                        transferMethodLabel = transferMethodLabel,
                        expanded = viewModel.expanded.value,
                        onExpandClick = viewModel.onExpandClick,
                        bodyExpanded = expandableData?.body,
                        expandButtonLabel = expandableData?.expandButtonLabel,
                        shrinkButtonLabel = expandableData?.shrinkButtonLabel,
                        mapLinkText = coordinatesData?.linkText,
                        onMapLinkClick = viewModel.onMapLinkClick,
                    )
                }
                else -> {
                    // The body-only layout gets neither the head fields nor the map link, only the
                    // type for its icon and the expandable parts.
                    OnlyBodyCard(
                        type = it.transferType,
                        body = it.body.orEmpty(),
                        title = expandableData?.title,
                        bodyExpanded = expandableData?.body,
                        expandButtonLabel = expandableData?.expandButtonLabel,
                        shrinkButtonLabel = expandableData?.shrinkButtonLabel,
                        expanded = viewModel.expanded.value,
                        onExpandClick = viewModel.onExpandClick,
                    )
                }
            }
        }
    }
}

/**
 * Maps a transfer type to its icon: Public gets the bus drawable, and every other TransferType
 * value gets the taxi drawable.
 */
@DrawableRes
private fun getIconIdFrom(transferType: TransferType): Int {
    return if (transferType == TransferType.Public) R.drawable.nltg_travel_bus else R.drawable.nltg_travel_taxi_cab
}

/**
 * Draws one row with a type icon and the body, then the expandable block when its inputs are
 * complete.
 */
@Composable
private fun OnlyBodyCard(
    type: TransferType,
    body: String,
    title: String?,
    bodyExpanded: String?,
    expandButtonLabel: String?,
    shrinkButtonLabel: String?,
    expanded: Boolean,
    onExpandClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier =
                Modifier
                    .padding(
                        start = Spacing.medium,
                        top = Spacing.large,
                        end = Spacing.medium,
                        bottom = Spacing.medium,
                    ).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This small spacer adds to the row's start padding, so the icon sits further in than
            // the medium edge padding alone.
            Spacer(modifier = Modifier.width(Spacing.small))
            Icon(
                painter = painterResource(id = getIconIdFrom(type)),
                contentDescription = null,
                modifier =
                    Modifier
                        .width(Measurement.iconSize)
                        .height(Measurement.iconSize),
                tint = NltgColors.cta,
            )
            Spacer(modifier = Modifier.width(Spacing.large))
            // The body takes the rest of the row after the icon and spacers, and any links inside
            // it are handled by BodyWithLinks.
            BodyWithLinks(body = body)
        }
        // The block needs expanded text and both button labels non-blank, while the title may be
        // missing. With all three null, as in NoInformationPreview, no divider or expand button
        // appears, and the expanded flag has no effect.
        if (!bodyExpanded.isNullOrBlank() && !expandButtonLabel.isNullOrBlank() && !shrinkButtonLabel.isNullOrBlank()) {
            ExpandableBodyBlock(
                bodyExpanded,
                title,
                expandButtonLabel,
                shrinkButtonLabel,
                expanded,
                onExpandClick,
            )
        }
    }
}

/**
 * Draws a head row with the pickup time and, for public transfers, the transfer number, then the
 * body, the optional expandable block, and the optional map link, in that order.
 */
@Composable
private fun TransferAndTimeCard(
    type: TransferType,
    body: String,
    titleExpanded: String?,
    pickupTime: String,
    pickupLabel: String,
    transferNumber: String,
    transferMethodLabel: String,
    expanded: Boolean,
    onExpandClick: () -> Unit,
    bodyExpanded: String? = null,
    expandButtonLabel: String? = null,
    shrinkButtonLabel: String? = null,
    mapLinkText: String? = null,
    onMapLinkClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    // Min so that the line can take the height defined by the max intrinsic height
                    // of the items in the rows and then grow to match that height.
                    // Without this the height will grow to match parent and never shrink.
                    .height(IntrinsicSize.Min)
                    .padding(top = Spacing.large, bottom = Spacing.small),
        ) {
            // The pickup block is always shown with the clock icon and weight 0.5.
            TransferHeadBlock(
                number = pickupTime,
                label = pickupLabel,
                iconId = R.drawable.tc_ic_interface_clock_b,
                modifier = Modifier.weight(0.5f),
            )
            // Only public transfers get the divider and the number block. For other types the
            // pickup block is the only weighted child, so it takes the whole row width, and
            // transferNumber and transferMethodLabel are not drawn.
            if (type == TransferType.Public) {
                // The divider's height follows the row's IntrinsicSize.Min height, so it matches
                // the taller of the two blocks.
                VerticalLine(thickness = Measurement.lineWidthThin)
                TransferHeadBlock(
                    number = transferNumber,
                    label = transferMethodLabel,
                    getIconIdFrom(type),
                    modifier = Modifier.weight(0.5f),
                )
            }
        }
        // The body is inset by xlarge on both sides, wider than in the body-only layout, so it
        // lines up with the expandable text below.
        BodyWithLinks(
            body = body,
            modifier =
                Modifier
                    .padding(vertical = Spacing.medium)
                    .padding(horizontal = Spacing.xlarge),
        )
        // The same completeness rule as in OnlyBodyCard applies. The default nulls mean a caller
        // that passes only labels, as BusAndTimePreview does, gets no expandable block.
        if (!bodyExpanded.isNullOrBlank() && !expandButtonLabel.isNullOrBlank() && !shrinkButtonLabel.isNullOrBlank()) {
            ExpandableBodyBlock(
                bodyExpanded,
                titleExpanded,
                expandButtonLabel,
                shrinkButtonLabel,
                expanded,
                onExpandClick,
            )
        }
        // The link is gated on null only, so an empty but non-null text still draws a CardLink,
        // unlike the blank checks above.
        if (mapLinkText != null) {
            CardLink(linkText = mapLinkText, onClick = onMapLinkClick)
        }
    }
}

/**
 * Draws an optional expanded section above a divider and the expand/shrink button. The button
 * therefore stays at the bottom and the extra content opens above it.
 */
@Composable
private fun ExpandableBodyBlock(
    body: String,
    title: String?,
    expandButtonLabel: String,
    shrinkButtonLabel: String,
    expanded: Boolean,
    onExpandClick: () -> Unit,
) {
    // animateContentSize on the outer column animates the height change when the expanded section
    // appears or disappears.
    Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {
        // When collapsed, only the divider and button below are drawn. The body text is not
        // composed at all.
        if (expanded) {
            Column(
                modifier =
                    Modifier
                        .padding(start = Spacing.xlarge, end = Spacing.xlarge, bottom = Spacing.medium),
            ) {
                Spacer(Modifier.height(Spacing.large))
                HorizontalLine()
                Spacer(Modifier.height(Spacing.xlarge))
                // The title is optional. When present, it is kept to one ellipsized line with its
                // own trailing spacer, and both are skipped together when it is null or blank.
                if (!title.isNullOrBlank()) {
                    Text(text = title, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.h3)
                    Spacer(Modifier.height(Spacing.xlarge))
                }
                // The body goes to HtmlText, and the previews pass markup such as paragraph and
                // anchor tags.
                HtmlText(body)
            }
        }
        // The divider and button are drawn in both states.
        HorizontalLine()
        // The button gets both labels and the current flag. Clicking only calls onExpandClick, so
        // the owner of the flag must flip it for the view to change, as the previews do with their
        // remembered state.
        CardExpandButton(
            expandButtonLabel,
            shrinkButtonLabel,
            expanded,
            onExpandClick,
        )
    }
}

/**
 * Draws a centered column with an icon and a large number on one row and a label below. The
 * caller's modifier carries the row weight.
 */
@Composable
private fun TransferHeadBlock(
    number: String,
    label: String,
    @DrawableRes iconId: Int,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier =
                    Modifier
                        .width(Measurement.iconSize)
                        .height(Measurement.iconSize),
                tint = NltgColors.cta,
            )
            Spacer(modifier = Modifier.width(Spacing.small))
            Text(text = number, fontWeight = FontWeight.Light, style = MaterialTheme.typography.h1)
        }
        Text(text = label.uppercase(), modifier = Modifier.padding(top = Spacing.small), textAlign = TextAlign.Center, style = MaterialTheme.typography.h5)
    }
}

/**
 * A public transfer with both head blocks and a map link. Button labels are given but bodyExpanded
 * is left at null, so no expandable block appears.
 */
@Preview
@Composable
private fun BusAndTimePreview() {
    TripCard("Bus with time") {
        TransferAndTimeCard(
            type = TransferType.Public,
            body =
                "The bus will be waiting on No name Street 1337. " +
                    "The description here is very long so that we get line wraps",
            titleExpanded = "Transportation information",
            pickupTime = "13:37",
            pickupLabel = "Departs\nLine 2",
            transferNumber = "13",
            transferMethodLabel = "Bus number",
            expandButtonLabel = "More information",
            shrinkButtonLabel = "Less information",
            mapLinkText = "Show on map",
            expanded = false,
            onExpandClick = {},
            onMapLinkClick = {},
        )
    }
}

/**
 * A private transfer, so only the pickup block is drawn across the full width. It has no map text,
 * so no link appears, and it has no expanded body.
 */
@Preview
@Composable
private fun TaxiPreview() {
    TripCard("Taxi") {
        TransferAndTimeCard(
            type = TransferType.Private,
            body =
                "The Taxi will be waiting on No name Street 1337. " +
                    "The description here is very long so that we get line wraps",
            titleExpanded = "Transportation information",
            pickupTime = "13:37",
            pickupLabel = "Departs\nLine 2",
            transferNumber = "1337",
            transferMethodLabel = "Contact Taxi Company",
            expanded = false,
            onExpandClick = {},
            expandButtonLabel = "More information",
            shrinkButtonLabel = "Less information",
            onMapLinkClick = {},
        )
    }
}

/**
 * Starts collapsed, and the callback flips remembered state, so in interactive preview the button
 * opens and closes the section.
 */
@Preview
@Composable
private fun ExpandablePreview() {
    var expanded by remember { mutableStateOf(false) }
    TripCard("Expandable transfer") {
        TransferAndTimeCard(
            type = TransferType.Public,
            body =
                "The bus will be waiting on No name Street 1337. " +
                    "The description here is very long so that we get line wraps",
            titleExpanded = "Transportation information",
            pickupTime = "13:37",
            pickupLabel = "Departs\nLine 2",
            transferNumber = "13",
            transferMethodLabel = "Bus number",
            expanded = expanded,
            onExpandClick = { expanded = !expanded },
            bodyExpanded =
                "This will contain much more information." +
                    "Bresaola tenderloin spare ribs capicola t-bone, pork belly fatback meatball filet mignon cow. " +
                    "Sausage filet mignon short loin, rump venison cupim " +
                    "pork chop swine. Ball tip jerky chicken, burgdoggen shankle prosciutto chuck brisket pork chop flank " +
                    "pig picanha <a href='#'>pastrami</a>. Cow beef ribs beef cupim pork loin. Ribeye tri-tip boudin short loin.",
            expandButtonLabel = "More information",
            shrinkButtonLabel = "Less information",
            mapLinkText = "Show on map",
            onMapLinkClick = {},
        )
    }
}

/**
 * Starts expanded, and its expanded body is wrapped in paragraph tags for HtmlText.
 */
@Preview
@Composable
private fun ExpandedPreview() {
    var expanded by remember { mutableStateOf(true) }
    TripCard("Expandable transfer") {
        TransferAndTimeCard(
            type = TransferType.Public,
            body =
                "The bus will be waiting on No name Street 1337. " +
                    "The description here is very long so that we get line wraps",
            titleExpanded = "Transportation information",
            pickupTime = "13:37",
            pickupLabel = "Departs\nLine 2",
            transferNumber = "13",
            transferMethodLabel = "Bus number",
            expanded = expanded,
            onExpandClick = { expanded = !expanded },
            bodyExpanded =
                "This will contain much more information.<p>" +
                    "Bresaola tenderloin spare ribs capicola t-bone, pork belly fatback meatball filet mignon cow. " +
                    "Sausage filet mignon short loin, rump venison cupim " +
                    "pork chop swine. Ball tip jerky chicken, burgdoggen shankle prosciutto chuck brisket pork chop flank " +
                    "pig picanha <a href='#'>pastrami</a>.</p>" +
                    "Cow beef ribs beef cupim pork loin. Ribeye tri-tip boudin short loin.",
            expandButtonLabel = "More information",
            shrinkButtonLabel = "Less information",
            mapLinkText = "Show on map",
            onMapLinkClick = {},
        )
    }
}

/**
 * All expandable inputs are null, so only the icon row is drawn, and the remembered flag changes
 * nothing.
 */
@Preview
@Composable
private fun NoInformationPreview() {
    var expanded by remember { mutableStateOf(true) }
    TripCard("Transfer") {
        OnlyBodyCard(
            type = TransferType.Public,
            body =
                "You have booked transfer, our staff at destination will meet you at the airport and show the right bus. " +
                    "Have a nice journey! Call us at: +46 70 174 06 05",
            title = "Transportation information",
            bodyExpanded = null,
            expandButtonLabel = null,
            shrinkButtonLabel = null,
            expanded = expanded,
            onExpandClick = { expanded = !expanded },
        )
    }
}

/**
 * A short expanded body with a title. It starts open, so the title, the text, the divider and the
 * button all show.
 */
@Preview
@Composable
private fun NoBusButExpandablePreview() {
    var expanded by remember { mutableStateOf(true) }
    TripCard("Transfer") {
        OnlyBodyCard(
            type = TransferType.Public,
            body =
                "You have booked transfer, our staff at destination will meet you at the airport and show the right bus. " +
                    "Have a nice journey! Call us at: +46 70 174 06 05",
            title = "Transportation Information",
            bodyExpanded = "Bresaola tenderloin spare ribs capicola t-bone, pork belly fatback meatball filet mignon cow.",
            expandButtonLabel = "More info",
            shrinkButtonLabel = "Less info",
            expanded = expanded,
            onExpandClick = { expanded = !expanded },
        )
    }
}

/**
 * The body-only layout starts expanded with a long expanded body, showing the title and HTML text
 * above the button.
 */
@Preview
@Composable
private fun ExpandedExpandableNoInformationPreview() {
    var expanded by remember { mutableStateOf(true) }
    TripCard("Expandable Transfer") {
        OnlyBodyCard(
            type = TransferType.Public,
            body =
                "You have booked transfer, our staff at destination will meet you at the airport and show the right bus. " +
                    "Have a nice journey! Call us at: +46 70 174 06 05",
            title = "Transportation Information",
            bodyExpanded =
                "This will contain much more information." +
                    "Bresaola tenderloin spare ribs capicola t-bone, pork belly fatback meatball filet mignon cow. " +
                    "Sausage filet mignon short loin, rump venison cupim " +
                    "pork chop swine. Ball tip jerky chicken, burgdoggen shankle prosciutto chuck brisket pork chop flank " +
                    "pig picanha <a href='#'>pastrami</a>. Cow beef ribs beef cupim pork loin. Ribeye tri-tip boudin short loin.",
            expandButtonLabel = "Expand",
            shrinkButtonLabel = "Shrink",
            expanded = expanded,
            onExpandClick = { expanded = !expanded },
        )
    }
}

/**
 * The same layout starts collapsed, so only the divider and the expand button appear under the
 * row.
 */
@Preview
@Composable
private fun ShrunkExpandableNoInformationPreview() {
    var expanded by remember { mutableStateOf(false) }
    TripCard("Expandable Transfer") {
        OnlyBodyCard(
            type = TransferType.Public,
            body =
                "You have booked transfer, our staff at destination will meet you at the airport and show the right bus. " +
                    "Have a nice journey! Call us at: +46 70 174 06 05",
            title = "transportation information",
            bodyExpanded =
                "This will contain much more information.<p>" +
                    "Bresaola tenderloin spare ribs capicola t-bone, pork belly fatback meatball filet mignon cow. " +
                    "Sausage filet mignon short loin, rump venison cupim " +
                    "pork chop swine. Ball tip jerky chicken, burgdoggen shankle prosciutto chuck brisket pork chop flank " +
                    "pig picanha <a href='#'>pastrami</a>. Cow beef ribs beef cupim pork loin. Ribeye tri-tip boudin short loin.</p>",
            expandButtonLabel = "Expand",
            shrinkButtonLabel = "Shrink",
            expanded = expanded,
            onExpandClick = { expanded = !expanded },
        )
    }
}

/**
 * The title is null, so the expanded section skips the title and its spacer and begins the HTML
 * text right after the divider spacing.
 */
@Preview
@Composable
private fun ExpandedNoTitlePreview() {
    var expanded by remember { mutableStateOf(true) }
    TripCard("Expandable Transfer No title") {
        OnlyBodyCard(
            type = TransferType.Public,
            body =
                "You have booked transfer, our staff at destination will meet you at the airport and show the right bus. " +
                    "Have a nice journey! Call us at: +46 70 174 06 05",
            title = null,
            bodyExpanded =
                "This will contain much more information.<p>" +
                    "Bresaola tenderloin spare ribs capicola t-bone, pork belly fatback meatball filet mignon cow. " +
                    "Sausage filet mignon short loin, rump venison cupim " +
                    "pork chop swine. Ball tip jerky chicken, burgdoggen shankle prosciutto chuck brisket pork chop flank " +
                    "pig picanha <a href='#'>pastrami</a>. Cow beef ribs beef cupim pork loin. Ribeye tri-tip boudin short loin.</p>",
            expandButtonLabel = "Expand",
            shrinkButtonLabel = "Shrink",
            expanded = expanded,
            onExpandClick = { expanded = !expanded },
        )
    }
}
