/*
 * Holds the six values of the simple promotion fragment; only the headers list may contain null
 * entries.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class PromotionsPersonalizedSimpleFragment(
  val backgroundColor: String,
  val buttonText: String,
  val buttonTextColor: String,
  val headerSmall: String,
  val headerTextColor: String,
  val headers: List<String?>,
) : Fragment.Data
