/*
 * Immutable value holding three required, non-null strings read from a tape object.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class PromotionsPersonalizedAdvancedTapeFragment(
  val backgroundColor: String,
  val text: String,
  val textColor: String,
) : Fragment.Data
