/*
 * Holds the three required weather texts for a trip card.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class WeatherLocalizationsFragment(
  val tripCardWeatherTitle: String,
  val tripCardWeatherLongtermLinkTitle: String,
  val tripCardWeatherExpiredText: String,
) : Fragment.Data
