/*
 * Holds an inspiration's image, optional native link and website. Each nested type keeps the
 * object's __typename plus its shared fragment's fields.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class InspirationFragment(
  val image: Image,
  val nativeLink: NativeLink?,
  val website: Website,
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  data class NativeLink(
    val __typename: String,
    val nativeLinkFragment: NativeLinkFragment,
  )

  data class Website(
    val __typename: String,
    val websiteFragment: WebsiteFragment,
  )
}
