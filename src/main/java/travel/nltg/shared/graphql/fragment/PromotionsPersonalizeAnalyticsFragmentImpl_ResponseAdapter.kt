/*
 * Converts the three-field analytics JSON object to and from
 * PromotionsPersonalizeAnalyticsFragment. It reads the name, the Boolean creative flag and
 * positionQueryKey by their index in RESPONSE_NAMES.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PromotionsPersonalizeAnalyticsFragmentImpl_ResponseAdapter {
  object PromotionsPersonalizeAnalyticsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizeAnalyticsFragment> {
    /**
     * Position 1 must remain "creative", because branch 1 in fromJson is the only one that reads
     * with BooleanAdapter. Moving it would make that branch read a string field as a Boolean.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "creative",
      "positionQueryKey"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.PromotionsPersonalizeAnalyticsFragment {
      var name: String? = null
      var creative: Boolean? = null
      var positionQueryKey: String? = null
      // The loop exits on any selectName result other than 0, 1 or 2. A key repeated in the input
      // overwrites the earlier value, and any absent key leaves a null that the constructor's !!
      // turns into a NullPointerException.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> creative = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> positionQueryKey = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizeAnalyticsFragment(
        name = name!!,
        creative = creative!!,
        positionQueryKey = positionQueryKey!!
      )
    }

    /**
     * Writes all three pairs in list order without opening or closing the object, which matches
     * what fromJson expects to read back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.PromotionsPersonalizeAnalyticsFragment
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("creative")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.creative)
      writer.name("positionQueryKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionQueryKey)
    }
  }
}
