/*
 * Describes the selection set for an excursions link, made of two plain non-null strings, body and
 * title, plus three non-null object fields, analytics, image and url. The contents of those three
 * come from the analytics, image and website fragments. Each object field gets its own private
 * list that selects __typename and a spread conditioned on its concrete type, so each spread's
 * condition can be checked per object.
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

public object excursionsLinkFragmentSelections {
  /**
   * The private nested lists are declared before __root so that they are already initialized when
   * __root's initializer reads them; the same holds for __image and __url below.
   */
  private val __analytics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Analytics",
      possibleTypes = listOf("Analytics")
    ).selections(analyticsFragmentSelections.__root).build()
  )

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

  private val __url: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WebsiteItem",
      possibleTypes = listOf("WebsiteItem")
    ).selections(websiteFragmentSelections.__root).build()
  )

  /**
   * No __typename is selected at this level, because no spread here depends on the parent's type;
   * only the nested objects carry type-conditioned spreads.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analytics",
      type = Analytics.type.notNull()
    ).selections(__analytics).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type.notNull()
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = WebsiteItem.type.notNull()
    ).selections(__url).build()
  )
}
