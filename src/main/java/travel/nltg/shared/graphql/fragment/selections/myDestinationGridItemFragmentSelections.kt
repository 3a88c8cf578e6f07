/*
 * Describes the fields of one destination grid item: analytics, an image, link text and a website
 * URL, where the object fields delegate to the analytics, image and website fragment selections.
 * Each delegating list pairs __typename with a fragment whose only possible type matches the
 * field's declared type, so the spread applies whenever the object is present.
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

public object myDestinationGridItemFragmentSelections {
  private val analyticsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Analytics",
        possibleTypes = listOf("Analytics")
      ).selections(
        selections = analyticsFragmentSelections.__root
      ).build()
      )

  private val imageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageItem",
        possibleTypes = listOf("ImageItem")
      ).selections(
        selections = imageFragmentSelections.__root
      ).build()
      )

  /**
   * The url field holds a WebsiteItem object rather than a plain string, so the link target is
   * read through websiteFragmentSelections.
   */
  private val urlSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "WebsiteItem",
        possibleTypes = listOf("WebsiteItem")
      ).selections(
        selections = websiteFragmentSelections.__root
      ).build()
      )

  /**
   * All four fields carry notNull, so every item must supply analytics, image, linkText and url;
   * none has an alias, so the response keys equal the field names.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "analytics",
        type = Analytics.type.notNull()
      ).selections(
        selections = analyticsSelections
      ).build(),
      CompiledField.Builder(
        name = "image",
        type = ImageItem.type.notNull()
      ).selections(
        selections = imageSelections
      ).build(),
      CompiledField.Builder(
        name = "linkText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = WebsiteItem.type.notNull()
      ).selections(
        selections = urlSelections
      ).build()
      )
}
