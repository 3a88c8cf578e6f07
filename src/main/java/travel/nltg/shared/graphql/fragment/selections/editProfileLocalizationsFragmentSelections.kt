/*
 * Describes the selection set for the localized strings of an edit-profile screen, combining plain
 * non-null string fields with two nested pieces. A fragment spread pulls in the country-list
 * selections whenever the parent object is a Localization, and a profileGenders list has its items
 * read through the gender fragment. __typename is selected at the root and inside each gender
 * item, so Apollo can check each fragment's type condition against the concrete type the server
 * reports. The private gender selection list is built first and is then referenced by __root.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GenderItem
import travel.nltg.shared.graphql.type.GraphQLString

public object editProfileLocalizationsFragmentSelections {
  /**
   * Selections applied to each element of profileGenders. This is declared above __root because
   * Kotlin initializes an object's properties from top to bottom, and reading it from __root
   * before its initializer had run would yield null. The spread's type condition and its only
   * possible type are both GenderItem, so the spread applies to every non-null item.
   */
  private val __profileGenders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GenderItem",
      possibleTypes = listOf("GenderItem")
    ).selections(genderFragmentSelections.__root).build()
  )

  /**
   * Besides the string fields, this root embeds countryListFragmentSelections through a spread
   * conditioned on Localization, so the country-list fields are merged in only when the __typename
   * selected here reads Localization. profileGenders is typed as a non-null list of nullable
   * GenderItem values. The list itself may be empty but never null, while a single entry may be
   * null, and a null entry then carries no gender fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memberProfileFieldActionTitleNewsletter",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileButtonDone",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitleBirthDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitleCity",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitleCo",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitleCountry",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitleEmail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitleName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitlePhoneNumber",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileMessagePhoneFormatInfo",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitleStreet",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitleSurname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitleZipCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileFieldTitleGender",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileMessageInvalidFieldsSubtitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileMessageRequiredFieldEmptyTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editMemberProfileButtonNext",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(countryListFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "profileGenders",
      type =
          GenderItem.type.list().notNull()
    ).selections(__profileGenders).build(),
    CompiledField.Builder(
      name = "editMemberProfileMessageCannotChangeEmail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorTechnicalError",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
