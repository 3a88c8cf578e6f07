/*
 * Builds the selection set for a hotel service link: nullable body and title strings plus three
 * nullable object fields, analytics, image and url, each of which spreads another fragment. Each
 * object field's sub-selection first selects a non-null __typename and then a fragment spread
 * limited to one concrete type, so the runtime can confirm the type before it reads the nested
 * fields. The private lists come before __root because __root captures them while the object
 * initializes.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.Analytics
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.WebsiteItem

public object hotelServiceLinkFragmentSelections {
  /**
   * Reuses analyticsFragmentSelections.__root for the analytics field; reading it here initializes
   * that object on first access.
   */
  private val __analytics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Analytics",
      possibleTypes = listOf("Analytics")
    )
    .selections(analyticsFragmentSelections.__root)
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
    )
    .selections(imageFragmentSelections.__root)
    .build(),
  )

  /**
   * The url field has the object type WebsiteItem, not a string, so its nested fields come from
   * websiteFragmentSelections.
   */
  private val __url: List<CompiledSelection> = listOf(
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

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analytics",
      type = Analytics.type
    )
    .selections(__analytics)
    .build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type
    )
    .selections(__image)
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = WebsiteItem.type
    )
    .selections(__url)
    .build(),
  )
}
