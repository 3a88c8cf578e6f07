/*
 * Holds a parsed GraphQL fragment: a list of possibly null entries, each with a website, an
 * optional native link and an image, which wrap their own fragment data beside __typename.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class BookTripFragment(
  val bookTripTypes: List<BookTripType?>
) : Fragment.Data {
  data class BookTripType(
    val website: Website,
    val nativeLink: NativeLink?,
    val image: Image
  )

  data class NativeLink(
    val __typename: String,
    val nativeLinkFragment: NativeLinkFragment
  )

  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  )

  data class Website(
    val __typename: String,
    val websiteFragment: WebsiteFragment
  )
}
