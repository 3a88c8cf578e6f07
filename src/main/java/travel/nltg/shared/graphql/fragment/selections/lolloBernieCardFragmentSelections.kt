/*
 * Describes the Apollo compiled selections for a card with a nullable body and title plus three
 * nested objects: analytics, an image, and a url of type WebsiteItem. Each nested object selects
 * __typename and a fragment whose fields come from another selections object, so the card's shape
 * follows analyticsFragmentSelections, imageFragmentSelections and websiteFragmentSelections. The
 * private lists sit above __root because object properties are initialised in declaration order.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import travel.nltg.shared.graphql.type.Analytics
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.WebsiteItem

public object lolloBernieCardFragmentSelections {
  /**
   * Each of these three lists follows one pattern: a non-null __typename plus one fragment whose
   * possibleTypes names only its own type condition.
   */
  private val __analytics = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Analytics",
      possibleTypes = listOf(
        "Analytics"
      )
    ).selections(
      selections = analyticsFragmentSelections.__root
    ).build()
  )

  private val __image = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf(
        "ImageItem"
      )
    ).selections(
      selections = imageFragmentSelections.__root
    ).build()
  )

  /**
   * The url field has type WebsiteItem and reuses the same website selections that
   * lmsFragmentSelections uses for its website field.
   */
  private val __url = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WebsiteItem",
      possibleTypes = listOf(
        "WebsiteItem"
      )
    ).selections(
      selections = websiteFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analytics",
      type = Analytics.type
    ).selections(
      selections = __analytics
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type
    ).selections(
      selections = __image
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = WebsiteItem.type
    ).selections(
      selections = __url
    ).build()
  )
}
