/*
 * Parses and writes the country list fragment through four adapters nested by JSON depth.
 * CountryListFragment reads countryList. CountryList reads __typename and, when the type matches,
 * hands the same object to OnCountryList. OnCountryList reads a list whose elements Country
 * parses. CountryList and Country each read their object twice, first for __typename and then
 * again after rewind() for the remaining fields. That second pass relies on the objects being read
 * through obj(true), which buffers them. Writing follows the same tree and splices the nested
 * fields into the same JSON object.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object CountryListFragmentImpl_ResponseAdapter {
  public object CountryListFragment : Adapter<travel.nltg.shared.graphql.fragment.CountryListFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "countryList"
      )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.CountryListFragment {
      var countryList: travel.nltg.shared.graphql.fragment.CountryListFragment.CountryList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) supplies the object braces and the buffering that the rewind in CountryList
          // needs, and nullable turns a JSON null into a null countryList.
          0 -> countryList = CountryList.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.CountryListFragment(
        countryList = countryList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.CountryListFragment,
    ) {
      writer.name("countryList")
      // A null countryList is handled by the nullable wrapper and never reaches the CountryList
      // adapter.
      CountryList.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.countryList)
    }
  }

  public object CountryList : Adapter<travel.nltg.shared.graphql.fragment.CountryListFragment.CountryList> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
      )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.CountryListFragment.CountryList {
      var __typename: String? = null

      // This stays null unless the type test below passes, so any typename other than CountryList
      // gives a CountryList with no countries data.
      var onCountryList: travel.nltg.shared.graphql.fragment.CountryListFragment.OnCountryList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message when the object has no __typename, before
      // any type test runs.
      check(__typename != null) {
        "__typename was not found"
      }

      // The inline fragment is only read when the type matches
      if (possibleTypes("CountryList").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // For example, with {"__typename":"CountryList","countries":[...]}, the first pass keeps
        // only __typename, and the rewind lets OnCountryList read countries from the same object.
        reader.rewind()
        onCountryList = OnCountryList.fromJson(reader, customScalarAdapters)
      }
      return travel.nltg.shared.graphql.fragment.CountryListFragment.CountryList(
        __typename = __typename,
        onCountryList = onCountryList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.CountryListFragment.CountryList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writing countries only when onCountryList is set mirrors fromJson, so a non-matching
      // typename is written back as an object holding only __typename.
      if (value.onCountryList != null) {
        OnCountryList.toJson(writer, customScalarAdapters, value.onCountryList)
      }
    }
  }

  public object OnCountryList : Adapter<travel.nltg.shared.graphql.fragment.CountryListFragment.OnCountryList> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "countries"
      )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.CountryListFragment.OnCountryList {
      var countries: List<travel.nltg.shared.graphql.fragment.CountryListFragment.Country?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable layers: the whole value may be null, and so may each element.
          // For [{...}, null] the result is a two-item list whose second item is null.
          0 -> countries =
              Country.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.CountryListFragment.OnCountryList(
        countries = countries
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.CountryListFragment.OnCountryList,
    ) {
      writer.name("countries")
      Country.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.countries)
    }
  }

  /**
   * Unlike CountryList, this adapter reads the fragment with no type test.
   */
  public object Country : Adapter<travel.nltg.shared.graphql.fragment.CountryListFragment.Country> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
      )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.CountryListFragment.Country {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start
      reader.rewind()
      // The required-field checks of CountryFragment apply here, so a country lacking name,
      // countryCode or phoneCode throws NullPointerException.
      val countryFragment = CountryFragmentImpl_ResponseAdapter.CountryFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! is evaluated only after the fragment has been parsed, so a missing typename
      // fails after that read, not before it.
      return travel.nltg.shared.graphql.fragment.CountryListFragment.Country(
        __typename = __typename!!,
        countryFragment = countryFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.CountryListFragment.Country,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename, matching how fromJson
      // reads them from one object.
      CountryFragmentImpl_ResponseAdapter.CountryFragment.toJson(writer, customScalarAdapters,
          value.countryFragment)
    }
  }
}
