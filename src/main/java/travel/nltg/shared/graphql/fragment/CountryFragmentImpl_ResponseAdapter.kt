/*
 * Reads and writes the country fragment as three string fields inside a JSON object that the
 * caller opens and closes. fromJson collects the values by key in any order and then requires all
 * three. toJson emits them in list order.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CountryFragmentImpl_ResponseAdapter {
  public object CountryFragment : Adapter<travel.nltg.shared.graphql.fragment.CountryFragment> {
    /**
     * A name's position here is the index matched by the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "countryCode",
      "phoneCode"
      )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.CountryFragment {
      var name: String? = null
      var countryCode: String? = null
      var phoneCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> phoneCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key absent from the object leaves its local null, so the matching !! throws
      // NullPointerException. Country in the list adapter calls this method directly and so
      // inherits the same requirement.
      return travel.nltg.shared.graphql.fragment.CountryFragment(
        name = name!!,
        countryCode = countryCode!!,
        phoneCode = phoneCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.CountryFragment,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("phoneCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneCode)
    }
  }
}
