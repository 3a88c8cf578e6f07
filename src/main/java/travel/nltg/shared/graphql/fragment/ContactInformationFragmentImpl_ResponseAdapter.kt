/*
 * Maps a contact information JSON object to its data class and back. The object has one boolean
 * and two strings, all required.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ContactInformationFragmentImpl_ResponseAdapter {
  /**
   * @return [ContactInformationFragment]
   */
  public object ContactInformationFragment : Adapter<`travel`.`nltg`.`shared`.`graphql`.`fragment`.ContactInformationFragment> {
    /**
     * These positions are the indexes selectName returns: 0 for primary, 1 for type, 2 for value.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "primary",
      "type",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `travel`.`nltg`.`shared`.`graphql`.`fragment`.ContactInformationFragment {
      var _primary: Boolean? = null
      var _type: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a name appears twice, the later value overwrites the earlier one, so the last
          // occurrence wins.
          0 -> _primary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field never appeared, so an object missing primary, type or value
      // fails instead of producing defaults.
      return `travel`.`nltg`.`shared`.`graphql`.`fragment`.ContactInformationFragment(
        primary = _primary!!,
        type = _type!!,
        value = _value!!
      )
    }

    /**
     * Writes the pairs in the same order as RESPONSE_NAMES, into an object the caller has already
     * opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `travel`.`nltg`.`shared`.`graphql`.`fragment`.ContactInformationFragment
    ) {
      writer.name("primary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.primary)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
