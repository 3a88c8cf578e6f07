/*
 * Groups the add-trip screen's texts: title, heading, body, three input placeholders and two
 * button labels.
 */
package se.ixtalin.capp.presentation.composable

data class AddTripStrings(
    val title: String,
    val heading: String,
    val body: String,
    val numberInputPlaceholder: String,
    val firstNameInputPlaceholder: String,
    val lastNameInputPlaceholder: String,
    val buttonNextLabel: String,
    val buttonFetchLabel: String
)
