package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * An Analytics event. All events must have a name, all other fields are
 * optional.
 */
data class AnalyticsEvent(
  /**
   * Name of the Event
   */
  val name: String,
  val bookingNumber: Optional<String?> = Optional.Absent,
  /**
   * Travel status
   */
  val travelStatus: Optional<TravelStatus?> = Optional.Absent,
  val deviceOs: Optional<String?> = Optional.Absent,
  val timeStamp: Optional<String?> = Optional.Absent,
  /**
   * Whether the action was performed without an internet connection
   */
  val offline: Optional<Boolean?> = Optional.Absent,
)
