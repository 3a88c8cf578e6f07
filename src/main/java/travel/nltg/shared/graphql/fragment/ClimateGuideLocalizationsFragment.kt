/*
 * Holds the three localized label strings of the climate guide view as fragment data.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ClimateGuideLocalizationsFragment(
  val climateGuideViewTitle: String,
  val climateGuideViewCellLabelSunshine: String,
  val climateGuideViewCellLabelWaterTemperature: String,
) : Fragment.Data
