/*
 * Holds an analytics entry's name, creative flag and position query key.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class PromotionsPersonalizeAnalyticsFragment(
  val name: String,
  val creative: Boolean,
  val positionQueryKey: String
) : Fragment.Data
