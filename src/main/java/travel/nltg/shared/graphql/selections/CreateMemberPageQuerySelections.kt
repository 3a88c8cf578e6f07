/*
 * Describes the create member page query response: page localizations plus the privacy policy
 * link, reached through settings, then links, then privacyPolicy, with every level required.
 * Localizations and the privacy policy item are each filled by a shared fragment applied under its
 * single type condition. The chain is declared innermost first (__privacyPolicy, then __links,
 * then __settings, then __root), because each list reads the one above it while the object
 * initialises top to bottom.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.fragment.selections.createMemberLocalizationsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.websiteFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization
import travel.nltg.shared.graphql.type.Settings
import travel.nltg.shared.graphql.type.SettingsLinks
import travel.nltg.shared.graphql.type.WebsiteItem

public object CreateMemberPageQuerySelections {
  private val __localizations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(createMemberLocalizationsFragmentSelections.__root).build()
  )

  /**
   * Selecting __typename alongside the WebsiteItem fragment lets the type condition be checked
   * against the object actually returned before the website fragment's fields are applied.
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

  /**
   * This level and __settings select nothing but the next nested object, so they only mirror the
   * path down to the privacy policy.
   */
  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "privacyPolicy",
      type = WebsiteItem.type.notNull()
    ).selections(__privacyPolicy).build()
  )

  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "links",
      type = SettingsLinks.type.notNull()
    ).selections(__links).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    ).selections(__localizations).build(),
    CompiledField.Builder(
      name = "settings",
      type = Settings.type.notNull()
    ).selections(__settings).build()
  )
}
