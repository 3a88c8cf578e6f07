package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import travel.nltg.shared.graphql.type.Analytics
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.WebsiteItem

/**
 * Selections for an excursion link. Analytics, image and url are nested objects, and each is
 * resolved through its own shared fragment.
 */
public object excursionsLinkFragmentSelections {
  /**
   * Each nested object selects __typename so its fragment spread can be matched against the single
   * listed possible type. The image and url selections below repeat the same shape.
   */
  private val __analytics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Analytics",
      possibleTypes = listOf("Analytics")
    ).selections(analyticsFragmentSelections.__root).build()
  )

  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    ).selections(imageFragmentSelections.__root).build()
  )

  private val __url: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WebsiteItem",
      possibleTypes = listOf("WebsiteItem")
    ).selections(websiteFragmentSelections.__root).build()
  )

  /**
   * All five fields are non-null, so a missing nested object fails the whole link instead of
   * leaving a gap.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analytics",
      type = CompiledGraphQL._notNull(Analytics.type)
    ).selections(__analytics).build(),
    CompiledField.Builder(
      name = "body",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = CompiledGraphQL._notNull(ImageItem.type)
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL._notNull(WebsiteItem.type)
    ).selections(__url).build()
  )
}
