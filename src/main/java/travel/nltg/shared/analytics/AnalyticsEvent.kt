/*
 * Records one analytics event with its tag text, online flag, optional travel status and a
 * timestamp string taken from the current milliseconds at construction.
 */
package travel.nltg.shared.analytics

import com.apollographql.apollo3.mpp.currentTimeMillis
import travel.nltg.shared.graphql.type.TravelStatus

data class AnalyticsEvent(
    val tagName: String,
    val online: Boolean = true,
    val timeStamp: String = currentTimeMillis().toString(),
    val travelStatus: TravelStatus? = null,
) {
    constructor(
        tag: AnalyticsTag,
        online: Boolean,
        timeStamp: String = currentTimeMillis().toString(),
        travelStatus: TravelStatus? = null,
    ) : this(tag.tag, online, timeStamp, travelStatus)

    override fun toString(): String {
        val travelStatusString: Any = travelStatus ?: ""
        // Example: tag "Login" with no status while online gives "Login||true|" followed by the
        // millisecond stamp.
        return "$tagName|$travelStatusString|$online|$timeStamp"
    }
}
