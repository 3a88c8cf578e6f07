package travel.nltg.shared.graphql

interface ApiConfig {
    val apiBaseUrl: String

    fun isOnline(): Boolean

    /**
     * The Root Path of the API
     */
    val apiRootPath: String
    /**
     * This function returns the full URL of Bookings API for the
     * provided parameters.
     */
    fun getBookingUrl(bookingId: String, bookingType: String): String

    /**
     * This function returns the full URL of the API for
     * a summary of a given booking
     */

    fun getBookingSummaryUrl(bookingId: String, bookingType: String): String
    /**
     * The HTTP headers
     */
    val apiHeaders: ApiHeaders

    /**
     * GraphQL requests use this URL, which is kept separate from apiBaseUrl.
     */
    val graphQLBaseUrl: String

    /**
     * Receives the error message when authentication fails.
     */
    fun onAuthenticationError(errorMessage: String)
}
