/*
 * Describes the profile page query's selection tree as nested Apollo CompiledSelection lists. At
 * the root are the non-null myAccount, localizations and settings fields, and settings narrows to
 * links and then to three WebsiteItem fields. Each object-level list pairs __typename with a
 * fragment spread whose selections come from a shared fragment's __root, so every link reuses the
 * same website fields. Apollo's normalized cache walks __root when it writes or reads records for
 * this query. Inner lists are declared first and are referenced by the lists above them, ending at
 * the public __root.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.fragment.selections.myAccountFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.myProfileLocalizationsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.websiteFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization
import travel.nltg.shared.graphql.type.MyAccount
import travel.nltg.shared.graphql.type.Settings
import travel.nltg.shared.graphql.type.SettingsLinks
import travel.nltg.shared.graphql.type.WebsiteItem

/**
 * Property initializers of this object run top to bottom on first access, so every list must be
 * declared above any list that references it. Moving __root higher would leave it holding nulls.
 */
public object MyProfilePageQuerySelections {
  /**
   * __typename is selected beside the fragment so the object's type can be tested against
   * typeCondition. Because possibleTypes holds only MyAccount, the fragment's fields apply only
   * when __typename equals MyAccount.
   */
  private val __myAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MyAccount",
      possibleTypes = listOf("MyAccount")
    ).selections(
      selections = myAccountFragmentSelections.__root
    ).build()
  )

  private val __localizations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(
      selections = myProfileLocalizationsFragmentSelections.__root
    ).build()
  )

  /**
   * The three link lists have the same content, each spreading the website fragment, so a change
   * to websiteFragmentSelections alters privacyPolicy, customerService and bookTrip together.
   */
  private val __privacyPolicy: List<CompiledSelection> = listOf(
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

  private val __customerService: List<CompiledSelection> = listOf(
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

  private val __bookTrip: List<CompiledSelection> = listOf(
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
   * Each link is declared as a non-null WebsiteItem and gets its own selection list, even though
   * the three lists match.
   */
  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "privacyPolicy",
      type = WebsiteItem.type.notNull()
    ).selections(
      selections = __privacyPolicy
    ).build(),
    CompiledField.Builder(
      name = "customerService",
      type = WebsiteItem.type.notNull()
    ).selections(
      selections = __customerService
    ).build(),
    CompiledField.Builder(
      name = "bookTrip",
      type = WebsiteItem.type.notNull()
    ).selections(
      selections = __bookTrip
    ).build()
  )

  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "links",
      type = SettingsLinks.type.notNull()
    ).selections(
      selections = __links
    ).build()
  )

  /**
   * Root fields are matched by name in the response, so these names must equal the fields the
   * query text selects. All three are wrapped with notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myAccount",
      type = MyAccount.type.notNull()
    ).selections(
      selections = __myAccount
    ).build(),
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    ).selections(
      selections = __localizations
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = Settings.type.notNull()
    ).selections(
      selections = __settings
    ).build()
  )
}
