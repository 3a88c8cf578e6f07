/*
 * Carries one GraphQL fragment result as Apollo Fragment.Data; the image is required, the tapes
 * are optional, and each nested wrapper pairs __typename with a reusable fragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class PromotionsPersonalizedAdvancedFragment(
  val conceptLogo: String?,
  val headers: List<String?>,
  val image: Image,
  val tape1: Tape1?,
  val tape2: Tape2?,
  val tapePosition: String?,
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  /**
   * Has the same shape as Tape2 but is kept as its own type for each tape slot.
   */
  data class Tape1(
    val __typename: String,
    val promotionsPersonalizedAdvancedTapeFragment: PromotionsPersonalizedAdvancedTapeFragment,
  )

  data class Tape2(
    val __typename: String,
    val promotionsPersonalizedAdvancedTapeFragment: PromotionsPersonalizedAdvancedTapeFragment,
  )
}
