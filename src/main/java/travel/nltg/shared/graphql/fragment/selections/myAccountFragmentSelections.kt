/*
 * Describes, as Apollo compiled selections, the fields read for the account fragment: scalar
 * profile fields plus three object fields whose contents come from the shared address and
 * contact-information fragment selections. Apollo walks __root when it parses or normalizes data
 * for this fragment, descending into addressSelections, emailSelections and phoneNumberSelections.
 * Those private lists are declared above __root because Kotlin initializes object properties top
 * to bottom, so they must already be built when __root refers to them.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.Address
import travel.nltg.shared.graphql.type.ContactInformation
import travel.nltg.shared.graphql.type.GraphQLBoolean
import travel.nltg.shared.graphql.type.GraphQLID
import travel.nltg.shared.graphql.type.GraphQLString

public object myAccountFragmentSelections {
  /**
   * Sub-selection for the address field: __typename is requested so the runtime can test it
   * against possibleTypes, and only when it equals Address does the spread of
   * addressFragmentSelections.__root apply.
   */
  private val addressSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Address",
        possibleTypes = listOf("Address")
      ).selections(
        selections = addressFragmentSelections.__root
      ).build()
      )

  /**
   * Email and phone number both resolve to ContactInformation and reuse the same fragment
   * selections, so changing contactInformationFragmentSelections changes what is read for both
   * fields.
   */
  private val emailSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ContactInformation",
        possibleTypes = listOf("ContactInformation")
      ).selections(
        selections = contactInformationFragmentSelections.__root
      ).build()
      )

  private val phoneNumberSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ContactInformation",
        possibleTypes = listOf("ContactInformation")
      ).selections(
        selections = contactInformationFragmentSelections.__root
      ).build()
      )

  /**
   * Fields wrapped in notNull are declared non-null, so id, birthday, email and the two booleans
   * must always be present; address and phoneNumber have no notNull and may come back null, in
   * which case their sub-selections are not read.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "address",
        type = Address.type
      ).selections(
        selections = addressSelections
      ).build(),
      CompiledField.Builder(
        name = "birthday",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "email",
        type = ContactInformation.type.notNull()
      ).selections(
        selections = emailSelections
      ).build(),
      CompiledField.Builder(
        name = "familyName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "gender",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "givenName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "logoutTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "membershipId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "phoneNumber",
        type = ContactInformation.type
      ).selections(
        selections = phoneNumberSelections
      ).build(),
      CompiledField.Builder(
        name = "storagePermission",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "wantEmail",
        type = GraphQLBoolean.type.notNull()
      ).build()
      )
}
