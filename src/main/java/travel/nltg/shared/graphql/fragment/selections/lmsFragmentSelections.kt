/*
 * Lists the Apollo compiled selections for the lms fragment: a nullable list of airports with name
 * and code, plus a website item and an image item that each delegate to another fragment's
 * selections. The private lists feed __root and are declared above it because object properties
 * initialise in declaration order.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import travel.nltg.shared.graphql.type.AirportItem
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.WebsiteItem

public object lmsFragmentSelections {
  /**
   * Airport fields are selected inline, and both may be null.
   */
  private val __airports = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is requested alongside the website and image fragments so that their WebsiteItem
   * and ImageItem type conditions can be tested against the returned object.
   */
  private val __website = listOf(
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
   * All three fields are nullable; airports wraps AirportItem with list() only, so neither the
   * list nor its elements are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "airports",
      type = AirportItem.type.list()
    ).selections(
      selections = __airports
    ).build(),
    CompiledField.Builder(
      name = "website",
      type = WebsiteItem.type
    ).selections(
      selections = __website
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type
    ).selections(
      selections = __image
    ).build()
  )
}
