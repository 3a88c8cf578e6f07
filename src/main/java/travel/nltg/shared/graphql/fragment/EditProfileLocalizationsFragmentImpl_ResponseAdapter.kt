/*
 * Converts the JSON of an edit-profile localizations response into an
 * EditProfileLocalizationsFragment and back, including a nested list of ProfileGender entries.
 * Each object is read in two passes. First the adapter reads its own fields by index into
 * RESPONSE_NAMES; then it rewinds the reader and hands the same object to a second fragment
 * adapter. That adapter is CountryListFragment at the top level and GenderFragment for each gender
 * entry, and its result is stored next to the plain fields. Writing mirrors this: each toJson
 * emits its own pairs, then lets the nested fragment adapter add its pairs to the same open
 * object.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EditProfileLocalizationsFragmentImpl_ResponseAdapter {
  /**
   * Apart from RESPONSE_NAMES it holds no state. The country list data comes from a separate
   * adapter, not from names in this list.
   */
  public object EditProfileLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment> {
    /**
     * Indices here are what the when branches in fromJson test, so __typename is 0 and
     * profileGenders is 19. Reordering or inserting a name without renumbering the branches would
     * store values into the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "memberProfileFieldActionTitleNewsletter",
      "editMemberProfileButtonDone",
      "editMemberProfileFieldTitleBirthDate",
      "editMemberProfileFieldTitleCity",
      "editMemberProfileFieldTitleCo",
      "editMemberProfileFieldTitleCountry",
      "editMemberProfileFieldTitleEmail",
      "editMemberProfileFieldTitleName",
      "editMemberProfileFieldTitlePhoneNumber",
      "editMemberProfileMessagePhoneFormatInfo",
      "editMemberProfileFieldTitleStreet",
      "editMemberProfileFieldTitleSurname",
      "editMemberProfileFieldTitleZipCode",
      "editMemberProfileFieldTitleGender",
      "editMemberProfileMessageInvalidFieldsSubtitle",
      "editMemberProfileMessageRequiredFieldEmptyTitle",
      "editMemberProfileTitle",
      "editMemberProfileButtonNext",
      "profileGenders",
      "editMemberProfileMessageCannotChangeEmail",
      "errorTechnicalError",
    )

    /**
     * In the first pass the loop collects the 22 listed fields; in the second, after rewind,
     * CountryListFragment reads the object again for its own data. Every listed field must be
     * present, because each is unwrapped with !! and an absent one throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment {
      var __typename: String? = null
      var memberProfileFieldActionTitleNewsletter: String? = null
      var editMemberProfileButtonDone: String? = null
      var editMemberProfileFieldTitleBirthDate: String? = null
      var editMemberProfileFieldTitleCity: String? = null
      var editMemberProfileFieldTitleCo: String? = null
      var editMemberProfileFieldTitleCountry: String? = null
      var editMemberProfileFieldTitleEmail: String? = null
      var editMemberProfileFieldTitleName: String? = null
      var editMemberProfileFieldTitlePhoneNumber: String? = null
      var editMemberProfileMessagePhoneFormatInfo: String? = null
      var editMemberProfileFieldTitleStreet: String? = null
      var editMemberProfileFieldTitleSurname: String? = null
      var editMemberProfileFieldTitleZipCode: String? = null
      var editMemberProfileFieldTitleGender: String? = null
      var editMemberProfileMessageInvalidFieldsSubtitle: String? = null
      var editMemberProfileMessageRequiredFieldEmptyTitle: String? = null
      var editMemberProfileTitle: String? = null
      var editMemberProfileButtonNext: String? = null
      // The element type allows null entries, but the list itself must be present when the
      // fragment is built.
      var profileGenders: List<travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment.ProfileGender?>? = null
      var editMemberProfileMessageCannotChangeEmail: String? = null
      var errorTechnicalError: String? = null

      // The loop stops on any selectName result outside 0 to 21. Country list data is left for the
      // second pass that follows the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A __typename is required here just like every localization string, since it too is
          // unwrapped with !! at construction.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> memberProfileFieldActionTitleNewsletter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> editMemberProfileButtonDone = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> editMemberProfileFieldTitleBirthDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> editMemberProfileFieldTitleCity = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> editMemberProfileFieldTitleCo = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> editMemberProfileFieldTitleCountry = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> editMemberProfileFieldTitleEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> editMemberProfileFieldTitleName = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> editMemberProfileFieldTitlePhoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> editMemberProfileMessagePhoneFormatInfo = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> editMemberProfileFieldTitleStreet = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> editMemberProfileFieldTitleSurname = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> editMemberProfileFieldTitleZipCode = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> editMemberProfileFieldTitleGender = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> editMemberProfileMessageInvalidFieldsSubtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> editMemberProfileMessageRequiredFieldEmptyTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> editMemberProfileTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> editMemberProfileButtonNext = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element goes through ProfileGender wrapped by obj(true), which buffers the
          // element so that ProfileGender.fromJson can rewind within it. nullable lets an element
          // be JSON null, and list reads the enclosing array.
          19 -> profileGenders = ProfileGender.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          20 -> editMemberProfileMessageCannotChangeEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          21 -> errorTechnicalError = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // The result is kept whole as countryListFragment rather than merged into the string fields.
      // The call must stay after the loop and the rewind; placed earlier, the loop would resume
      // from wherever this adapter stopped reading.
      val countryListFragment = CountryListFragmentImpl_ResponseAdapter.CountryListFragment.fromJson(reader, customScalarAdapters)
      // The !! unwraps run in argument order, so the first missing field in this list is the one
      // that throws. countryListFragment needs no unwrap because it is never held in a nullable
      // local.
      return travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment(
        __typename = __typename!!,
        memberProfileFieldActionTitleNewsletter = memberProfileFieldActionTitleNewsletter!!,
        editMemberProfileButtonDone = editMemberProfileButtonDone!!,
        editMemberProfileFieldTitleBirthDate = editMemberProfileFieldTitleBirthDate!!,
        editMemberProfileFieldTitleCity = editMemberProfileFieldTitleCity!!,
        editMemberProfileFieldTitleCo = editMemberProfileFieldTitleCo!!,
        editMemberProfileFieldTitleCountry = editMemberProfileFieldTitleCountry!!,
        editMemberProfileFieldTitleEmail = editMemberProfileFieldTitleEmail!!,
        editMemberProfileFieldTitleName = editMemberProfileFieldTitleName!!,
        editMemberProfileFieldTitlePhoneNumber = editMemberProfileFieldTitlePhoneNumber!!,
        editMemberProfileMessagePhoneFormatInfo = editMemberProfileMessagePhoneFormatInfo!!,
        editMemberProfileFieldTitleStreet = editMemberProfileFieldTitleStreet!!,
        editMemberProfileFieldTitleSurname = editMemberProfileFieldTitleSurname!!,
        editMemberProfileFieldTitleZipCode = editMemberProfileFieldTitleZipCode!!,
        editMemberProfileFieldTitleGender = editMemberProfileFieldTitleGender!!,
        editMemberProfileMessageInvalidFieldsSubtitle = editMemberProfileMessageInvalidFieldsSubtitle!!,
        editMemberProfileMessageRequiredFieldEmptyTitle = editMemberProfileMessageRequiredFieldEmptyTitle!!,
        editMemberProfileTitle = editMemberProfileTitle!!,
        editMemberProfileButtonNext = editMemberProfileButtonNext!!,
        profileGenders = profileGenders!!,
        editMemberProfileMessageCannotChangeEmail = editMemberProfileMessageCannotChangeEmail!!,
        errorTechnicalError = errorTechnicalError!!,
        countryListFragment = countryListFragment
      )
    }

    /**
     * Writes pairs into an object the caller has already begun, so no object is opened or closed
     * here. The order follows RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("memberProfileFieldActionTitleNewsletter")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberProfileFieldActionTitleNewsletter)
      writer.name("editMemberProfileButtonDone")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileButtonDone)
      writer.name("editMemberProfileFieldTitleBirthDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitleBirthDate)
      writer.name("editMemberProfileFieldTitleCity")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitleCity)
      writer.name("editMemberProfileFieldTitleCo")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitleCo)
      writer.name("editMemberProfileFieldTitleCountry")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitleCountry)
      writer.name("editMemberProfileFieldTitleEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitleEmail)
      writer.name("editMemberProfileFieldTitleName")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitleName)
      writer.name("editMemberProfileFieldTitlePhoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitlePhoneNumber)
      writer.name("editMemberProfileMessagePhoneFormatInfo")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileMessagePhoneFormatInfo)
      writer.name("editMemberProfileFieldTitleStreet")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitleStreet)
      writer.name("editMemberProfileFieldTitleSurname")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitleSurname)
      writer.name("editMemberProfileFieldTitleZipCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitleZipCode)
      writer.name("editMemberProfileFieldTitleGender")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileFieldTitleGender)
      writer.name("editMemberProfileMessageInvalidFieldsSubtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileMessageInvalidFieldsSubtitle)
      writer.name("editMemberProfileMessageRequiredFieldEmptyTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileMessageRequiredFieldEmptyTitle)
      writer.name("editMemberProfileTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileTitle)
      writer.name("editMemberProfileButtonNext")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileButtonNext)
      writer.name("profileGenders")
      // Uses the same obj(true).nullable().list() chain as fromJson, so the array and its possibly
      // null elements are handled alike in both directions.
      ProfileGender.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.profileGenders)
      writer.name("editMemberProfileMessageCannotChangeEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.editMemberProfileMessageCannotChangeEmail)
      writer.name("errorTechnicalError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorTechnicalError)
      // The country list adapter writes its pairs into the same object after errorTechnicalError.
      // Its fields therefore appear flat beside the localization strings rather than under a name
      // of their own.
      CountryListFragmentImpl_ResponseAdapter.CountryListFragment.toJson(writer, customScalarAdapters, value.countryListFragment)
    }
  }

  /**
   * Adapter for one entry of profileGenders. It keeps only __typename itself and leaves every
   * other field of the entry to GenderFragment.
   */
  public object ProfileGender : Adapter<travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment.ProfileGender> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Same two-pass pattern as the outer adapter: read __typename, rewind, then let GenderFragment
     * read the entry from its start. __typename must be present, or the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment.ProfileGender {
      var __typename: String? = null

      // With a single name in the list, only index 0 stores a value and any other result ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // This is the second pass over the same entry. Moving it above the rewind would make
      // GenderFragment start where the loop stopped.
      val genderFragment = GenderFragmentImpl_ResponseAdapter.GenderFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment.ProfileGender(
        __typename = __typename!!,
        genderFragment = genderFragment
      )
    }

    /**
     * Writes __typename and then the gender fragment's pairs into the entry object the caller has
     * opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment.ProfileGender
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The nested fragment's fields go flat into this entry, mirroring how fromJson read both
      // parts from one object.
      GenderFragmentImpl_ResponseAdapter.GenderFragment.toJson(writer, customScalarAdapters, value.genderFragment)
    }
  }
}
