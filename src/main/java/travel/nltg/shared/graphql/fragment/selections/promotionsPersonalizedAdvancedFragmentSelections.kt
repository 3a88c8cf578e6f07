/*
 * Describes the selection set of an advanced personalized promotion: a logo string, a header list,
 * an image, two optional tapes and a tape position string. Each nested object field points at a
 * private sub-selection that asks for __typename and spreads another fragment's root list. That
 * keeps the image layout in imageFragmentSelections and the tape layout in
 * promotionsPersonalizedAdvancedTapeFragmentSelections. The private lists are declared before
 * __root because Kotlin initializes object properties top to bottom, and __root reads them while
 * it is built.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.PromotionsPersonalizedAdvancedTape

public object promotionsPersonalizedAdvancedFragmentSelections {
  /**
   * The ImageItem fragment's fields apply when the returned __typename matches ImageItem, the
   * single entry in possibleTypes.
   */
  private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageItem",
        possibleTypes = listOf("ImageItem")
      ).selections(imageFragmentSelections.__root).build()
  )

  /**
   * Same content as __tape2, but each tape field gets its own list; when a tape is null, its
   * selections are not read at all.
   */
  private val __tape1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PromotionsPersonalizedAdvancedTape",
        possibleTypes = listOf("PromotionsPersonalizedAdvancedTape")
      ).selections(promotionsPersonalizedAdvancedTapeFragmentSelections.__root).build()
  )

  private val __tape2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PromotionsPersonalizedAdvancedTape",
        possibleTypes = listOf("PromotionsPersonalizedAdvancedTape")
      ).selections(promotionsPersonalizedAdvancedTapeFragmentSelections.__root).build()
  )

  /**
   * headers is a non-null list whose items may be null, so ["Sale", null] fits; conceptLogo,
   * tape1, tape2 and tapePosition may each be null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "conceptLogo",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "headers",
        type = GraphQLString.type.list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "image",
        type = ImageItem.type.notNull()
      ).selections(__image).build(),
      CompiledField.Builder(
        name = "tape1",
        type = PromotionsPersonalizedAdvancedTape.type
      ).selections(__tape1).build(),
      CompiledField.Builder(
        name = "tape2",
        type = PromotionsPersonalizedAdvancedTape.type
      ).selections(__tape2).build(),
      CompiledField.Builder(
        name = "tapePosition",
        type = GraphQLString.type
      ).build()
  )
}
