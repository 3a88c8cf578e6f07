/*
 * Carries nine required localized label strings for a flight card as the typed data of an Apollo
 * GraphQL fragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every property is a non-null String, and as a data class it derives equals, hashCode and copy
 * from all nine.
 */
public data class FlightCardLocalizationsFragment(
  public val tripCardFlightDateLabel: String,
  public val tripCardFlightDurationLabel: String,
  public val tripCardFlightFlightNumberLabel: String,
  public val tripCardFlightFlightsLabel: String,
  public val tripCardFlightSeatingBookSeatingButtonTitle: String,
  public val tripCardFlightSeatingBookSeatingSeatsTitle: String,
  public val tripCardFlightMultipleLegsPluralText: String,
  public val tripCardFlightMultipleLegsSingularText: String,
  public val tripCardFlightFlightRouteStopoverLabel: String,
) : Fragment.Data
