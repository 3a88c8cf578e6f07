@file:JvmName("AnalyticsEventKt")

package travel.nltg.shared.analytics

import com.apollographql.apollo3.api.Optional
import travel.nltg.shared.graphql.type.TravelStatus
import travel.nltg.shared.graphql.type.AnalyticsEvent as GraphQLAnalyticsEvent

/**
 * The device OS is copied onto every event. The online flag is sent inverted as offline. An
 * empty list gives an empty list.
 */
fun List<AnalyticsEvent>.toGraphQLInput(deviceOs: String): List<GraphQLAnalyticsEvent> {
    return map {
        // A null travelStatus is sent as absent rather than as an explicit null. The other values
        // are never null, so they are always present.
        val optTravelStatus = Optional.presentIfNotNull(it.travelStatus)
        val optTimeStamp = Optional.presentIfNotNull(it.timeStamp)
        val optDeviceOs = Optional.presentIfNotNull(deviceOs)
        val optNotOnline = Optional.presentIfNotNull(it.online.not())
        GraphQLAnalyticsEvent(it.tagName, travelStatus = optTravelStatus, deviceOs = optDeviceOs, timeStamp = optTimeStamp, offline = optNotOnline)
    }
}

/**
 * Fields are read by position, so a string with too few "|" fields throws
 * IndexOutOfBoundsException. An unknown status name becomes null, and toBoolean gives true only
 * for "true", ignoring case.
 */
fun String.toAnalyticsEvent(): AnalyticsEvent {
    val segments = split("|")
    return AnalyticsEvent(
        tagName = segments[0],
        travelStatus = TravelStatus.values().firstOrNull { it.name == segments[2] },
        online = segments[3].toBoolean(),
        timeStamp = segments[4],
    )
}
