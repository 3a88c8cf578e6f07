package se.ixtalin.capp.presentation.viewmodel.myTrips

import se.ixtalin.capp.presentation.composable.AddTripStrings
import travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment

/**
 * Maps add-trip localizations onto AddTripStrings. The error text comes from addTripBody, and the
 * next-step label from addTripButtonNextLabel.
 */
fun AddTripLocalizationsFragment.toAddTripStrings() = AddTripStrings(
    title = addTripTitle,
    header = addTripHeading,
    error = addTripBody,
    bookingPlaceHolder = addTripPlaceholderNumber,
    firstNamePlaceHolder = addTripPlaceholderFirstname,
    lastNamePlaceHolder = addTripPlaceholderLastname,
    addTripLabel = addTripButtonNextLabel,
    addTripFetchLabel = addTripButtonFetchLabel,
)
