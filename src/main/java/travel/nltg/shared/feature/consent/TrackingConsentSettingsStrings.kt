/*
 * Holds the four texts of the tracking-consent settings screen, and its companion builds a fixed
 * sample instance for tests.
 */
package travel.nltg.shared.feature.consent

data class TrackingConsentSettingsStrings(
    val header: String,
    val title: String,
    val body: String,
    val switch: String
    ) {
    companion object {
        /**
         * The arguments are positional in header, title, body, switch order, and the body is long
         * placeholder text split by a blank line.
         */
        fun forTest() = TrackingConsentSettingsStrings(
            "Spårningsinställningar",
            "Skicka anonyma uppgifter om hur du använder appen",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc blandit a risus eu mollis. Quisque a velit imperdiet arcu ultrices lacinia. Aliquam aliquet, diam sit amet efficitur scelerisque, mauris eros condimentum augue, in semper ipsum sapien quis risus. Cras bibendum hendrerit ornare. Nam mollis nec erat vitae lacinia. Donec ornare velit purus, faucibus facilisis dolor suscipit ac. Nullam at tincidunt turpis. Aenean venenatis leo sed ante rhoncus, eu volutpat ex convallis.\n\nMauris non sapien ac ligula facilisis finibus. Duis pulvinar consectetur enim, cursus condimentum nisl vestibulum in. Nullam quis pharetra felis. Morbi id nisi nec lectus dapibus rutrum. Proin tincidunt.",
            "Tillåta insamling?"
        )
    }
}
