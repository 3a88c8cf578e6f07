/*
 * Declares, as Apollo compiled selections, which fields a tab fragment selects: the tab's key, its
 * title, a list of tab items and an analytics block. The private lists hold nested sub-object
 * selections and are plugged into parent fields through selections(...), so __root is the only
 * public entry point. Apollo walks this tree when it reads or writes the fragment's data against
 * the normalized cache. Object properties initialize top to bottom, so each private list must stay
 * declared above every list that uses it, or the parent would capture null.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.AccommodationTab
import travel.nltg.shared.graphql.type.Analytics
import travel.nltg.shared.graphql.type.AncillariesTab
import travel.nltg.shared.graphql.type.BookingTextInfoTab
import travel.nltg.shared.graphql.type.FlightTab
import travel.nltg.shared.graphql.type.GraphQLBoolean
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.InitialStateTab
import travel.nltg.shared.graphql.type.LegalTab
import travel.nltg.shared.graphql.type.StaticWebLinkTab
import travel.nltg.shared.graphql.type.TabItem
import travel.nltg.shared.graphql.type.TabItemStyles
import travel.nltg.shared.graphql.type.TitleTab
import travel.nltg.shared.graphql.type.ViewPropertiesTab

object tabFragmentSelections {
  /**
   * Aliasing id to key makes the response carry this value under "key". The ancillaries, booking
   * text and static link lists do the same with their own field, so each of those tab variants
   * exposes its identifier under one name.
   */
  private val __accommodation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .alias("key")
    .build(),
  )

  private val __ancillaries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardId",
      type = GraphQLString.type.notNull()
    )
    .alias("key")
    .build(),
  )

  private val __bookingTextInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "textId",
      type = GraphQLString.type.notNull()
    )
    .alias("key")
    .build(),
  )

  /**
   * Flight is the only variant without a key: code may be null in the response, while type must be
   * present.
   */
  private val __flight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    )
    .build(),
  )

  /**
   * Legal already names its field key, so it matches the other variants without an alias.
   */
  private val __legal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    )
    .build(),
  )

  private val __staticLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .alias("key")
    .build(),
  )

  private val __initialState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expanded",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
  )

  private val __titleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
  )

  /**
   * initialState may be absent, but title is declared non-null; each one nests the single boolean
   * selection from the list just above it.
   */
  private val __viewProperties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initialState",
      type = InitialStateTab.type
    )
    .selections(__initialState)
    .build(),
    CompiledField.Builder(
      name = "title",
      type = TitleTab.type.notNull()
    )
    .selections(__titleSelections)
    .build(),
  )

  private val __styles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "textColor",
      type = GraphQLString.type.notNull()
    )
    .build(),
  )

  /**
   * Each tab item selects its own key, one optional sub-object per variant (accommodation, flight,
   * legal and so on), a non-null type string, and optional view properties and styles.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .alias("key")
    .build(),
    CompiledField.Builder(
      name = "accommodation",
      type = AccommodationTab.type
    )
    .selections(__accommodation)
    .build(),
    CompiledField.Builder(
      name = "ancillaries",
      type = AncillariesTab.type
    )
    .selections(__ancillaries)
    .build(),
    CompiledField.Builder(
      name = "bookingTextInfo",
      type = BookingTextInfoTab.type
    )
    .selections(__bookingTextInfo)
    .build(),
    CompiledField.Builder(
      name = "flight",
      type = FlightTab.type
    )
    .selections(__flight)
    .build(),
    CompiledField.Builder(
      name = "legal",
      type = LegalTab.type
    )
    .selections(__legal)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "staticLink",
      type = StaticWebLinkTab.type
    )
    .selections(__staticLink)
    .build(),
    CompiledField.Builder(
      name = "viewProperties",
      type = ViewPropertiesTab.type
    )
    .selections(__viewProperties)
    .build(),
    CompiledField.Builder(
      name = "styles",
      type = TabItemStyles.type
    )
    .selections(__styles)
    .build(),
  )

  /**
   * __typename is selected so the inline fragment below can be matched: the fields from
   * analyticsFragmentSelections.__root apply only when the returned typename is Analytics, the
   * sole possible type listed.
   */
  private val __analytics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Analytics",
      possibleTypes = listOf(
        "Analytics",
      )
    )
    .selections(analyticsFragmentSelections.__root)
    .build(),
  )

  /**
   * Like the items and most variants, the tab's id is aliased to key. items is a nullable list
   * whose elements may also be null, because neither the list nor TabItem is marked notNull.
   * analytics is an optional object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .alias("key")
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = TabItem.type.list()
    )
    .selections(__items)
    .build(),
    CompiledField.Builder(
      name = "analytics",
      type = Analytics.type
    )
    .selections(__analytics)
    .build(),
  )
}
