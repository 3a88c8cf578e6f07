/*
 * Builds the selection set for an inspiration item with three object fields: image, native and
 * website. Each is filled by a fragment spread that applies only to one concrete type, after a
 * required __typename is read. image and website are non-null, so both must be present, while
 * native may be null. The nested lists are declared above __root because __root reads them while
 * the object initializes.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.NativeItem
import travel.nltg.shared.graphql.type.WebsiteItem

public object inspirationFragmentSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    )
    .selections(imageFragmentSelections.__root)
    .build(),
  )

  /**
   * The sub-selection for native takes its fields from nativeLinkFragmentSelections.__root and
   * applies only when __typename is NativeItem.
   */
  private val __native: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NativeItem",
      possibleTypes = listOf("NativeItem")
    )
    .selections(nativeLinkFragmentSelections.__root)
    .build(),
  )

  private val __website: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WebsiteItem",
      possibleTypes = listOf("WebsiteItem")
    )
    .selections(websiteFragmentSelections.__root)
    .build(),
  )

  /**
   * native is requested under the alias nativeLink, so its response key is nativeLink while the
   * schema field stays native. image and website use notNull, unlike every object field in
   * hotelServiceLinkFragmentSelections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type.notNull()
    )
    .selections(__image)
    .build(),
    CompiledField.Builder(
      name = "native",
      type = NativeItem.type
    )
    .alias("nativeLink")
    .selections(__native)
    .build(),
    CompiledField.Builder(
      name = "website",
      type = WebsiteItem.type.notNull()
    )
    .selections(__website)
    .build(),
  )
}
