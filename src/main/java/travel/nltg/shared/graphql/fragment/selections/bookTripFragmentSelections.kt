/*
 * Describes the book-trip menu selection: a required list of BookTripStartMenuItem entries, each
 * holding a website, an optional native link and an image. The fields of those three come from the
 * website, native-link and image fragments. Each private nested list pairs __typename with one
 * inline fragment whose type condition is the item's own type, so the fragment applies whenever
 * that field is present. Those lists must be initialized before the lists that use them.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.BookTripStartMenuItem
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.NativeItem
import travel.nltg.shared.graphql.type.WebsiteItem

public object bookTripFragmentSelections {
  /**
   * Applies under the nullable native field, so it only selects anything when a NativeItem is
   * actually returned.
   */
  private val __native: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NativeItem",
      possibleTypes = listOf("NativeItem")
    ).selections(nativeLinkFragmentSelections.__root)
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
    ).selections(websiteFragmentSelections.__root)
    .build(),
  )

  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    ).selections(imageFragmentSelections.__root)
    .build(),
  )

  // Declared after the nested selections it refers to, so they are initialized first
  private val __bookTripTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "website",
      type = WebsiteItem.type.notNull()
    ).selections(bookTripFragmentSelections.__website)
    .build(),
    CompiledField.Builder(
      name = "native",
      type = NativeItem.type
    ).alias("nativeLink")
    .selections(bookTripFragmentSelections.__native)
    .build(),
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type.notNull()
    ).selections(bookTripFragmentSelections.__image)
    .build(),
  )

  /**
   * list().notNull() makes the list itself required but its entries nullable, giving
   * [BookTripStartMenuItem]!. An empty list is valid, and so is a list like [null, {...}].
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bookTripTypes",
      type = BookTripStartMenuItem.type.list().notNull()
    ).selections(bookTripFragmentSelections.__bookTripTypes)
    .build(),
  )
}
