/*
 * Holds the typed result of a GraphQL fragment selection: an optional booking with title, location
 * title and subtitle, plus an optional image whose data sits in an ImageFragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "PropertyName")
public data class BookingDisplayFragment(
  public val booking: Booking?,
) : Fragment.Data {
  public data class Booking(
    public val title: String,
    public val displayImage: DisplayImage?,
    public val locationTitle: String,
    public val subtitle: String,
  )

  public data class DisplayImage(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )
}
