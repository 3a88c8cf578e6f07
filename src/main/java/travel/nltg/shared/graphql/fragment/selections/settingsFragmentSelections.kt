/*
 * Describes the settings selection: one non-null links object holding a contact string and three
 * website links. Each link field has its own private sub-selection that asks for __typename and
 * spreads websiteFragmentSelections.__root, so all three links share one website layout. The lists
 * are declared bottom-up, with the link selections before __links and __links before __root,
 * because Kotlin initializes object properties in declaration order and each list reads the ones
 * above it.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.SettingsLinks
import travel.nltg.shared.graphql.type.WebsiteItem

public object settingsFragmentSelections {
  /**
   * __privacyPolicy, __customerService and __bookTrip hold the same selections; each applies the
   * website fragment when __typename is WebsiteItem.
   */
  private val __privacyPolicy: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "WebsiteItem",
        possibleTypes = listOf("WebsiteItem")
      ).selections(websiteFragmentSelections.__root).build()
  )

  private val __customerService: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "WebsiteItem",
        possibleTypes = listOf("WebsiteItem")
      ).selections(websiteFragmentSelections.__root).build()
  )

  private val __bookTrip: List<CompiledSelection> = listOf(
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
   * All four link fields are non-null, so a links object must carry each of them.
   */
  private val __links: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "contact",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "privacyPolicy",
        type = WebsiteItem.type.notNull()
      ).selections(__privacyPolicy).build(),
      CompiledField.Builder(
        name = "customerService",
        type = WebsiteItem.type.notNull()
      ).selections(__customerService).build(),
      CompiledField.Builder(
        name = "bookTrip",
        type = WebsiteItem.type.notNull()
      ).selections(__bookTrip).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "links",
        type = SettingsLinks.type.notNull()
      ).selections(__links).build()
  )
}
