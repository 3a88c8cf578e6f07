/*
 * Describes the selection set of a personalized promotion: a non-null ID plus two non-null object
 * fields, analytics and website. Each object field points at a private sub-selection that asks for
 * __typename and spreads another fragment's root list. That keeps the analytics layout in
 * promotionsPersonalizeAnalyticsFragmentSelections and the website layout in
 * websiteFragmentSelections. The private lists are declared before __root because Kotlin
 * initializes object properties top to bottom, and __root reads them while it is built.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.AnalyticsItem
import travel.nltg.shared.graphql.type.GraphQLID
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.WebsiteItem

public object promotionsPersonalizedFragmentSelections {
  /**
   * The analytics fragment's fields apply when __typename is AnalyticsItem, the single entry in
   * possibleTypes.
   */
  private val __analytics: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AnalyticsItem",
        possibleTypes = listOf("AnalyticsItem")
      ).selections(promotionsPersonalizeAnalyticsFragmentSelections.__root).build()
  )

  /**
   * Same pattern for website: __typename plus the website fragment, applied when the type is
   * WebsiteItem.
   */
  private val __website: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "WebsiteItem",
        possibleTypes = listOf("WebsiteItem")
      ).selections(websiteFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "promotionId",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "analytics",
        type = AnalyticsItem.type.notNull()
      ).selections(__analytics).build(),
      CompiledField.Builder(
        name = "website",
        type = WebsiteItem.type.notNull()
      ).selections(__website).build()
  )
}
