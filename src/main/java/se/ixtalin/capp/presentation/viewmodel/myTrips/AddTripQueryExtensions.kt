package se.ixtalin.capp.presentation.viewmodel.myTrips

import se.ixtalin.capp.presentation.composable.AddTripStrings
import travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment

/**
 * Maps add-trip localizations onto AddTripStrings. The body text comes from addTripBody, and the
 * next-step label from addTripButtonNextLabel.
 */
fun AddTripLocalizationsFragment.toAddTripStrings() = AddTripStrings(
    title = addTripTitle,
    heading = addTripHeading,
    body = addTripBody,
    numberInputPlaceholder = addTripPlaceholderNumber,
    firstNameInputPlaceholder = addTripPlaceholderFirstname,
    lastNameInputPlaceholder = addTripPlaceholderLastname,
    buttonNextLabel = addTripButtonNextLabel,
    buttonFetchLabel = addTripButtonFetchLabel,
)
