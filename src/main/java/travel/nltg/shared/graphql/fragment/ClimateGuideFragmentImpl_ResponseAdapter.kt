/*
 * Converts the climate guide fragment between JSON and its data class: the outer adapter reads a
 * month string and a list of destinations, and hands each list element to the Destination adapter.
 * Destination reads only __typename, rewinds the reader, then lets the destination fragment
 * adapter parse that same element again, so both results come from one buffered element. Writing
 * mirrors reading, field by field, in the order of RESPONSE_NAMES.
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

public object ClimateGuideFragmentImpl_ResponseAdapter {
  /**
   * @return [ClimateGuideFragment]
   */
  public object ClimateGuideFragment :
      Adapter<`travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideFragment> {
    /**
     * selectName returns the position of a matched name in this list, so its order must match the
     * when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "month",
      "destinations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideFragment {
      var _month: String? = null
      var _destinations: List<`travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideFragment.Destination?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _month = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is wrapped by obj(true), which buffers it so that Destination can rewind,
          // then by nullable, so a JSON null entry becomes a null item in the list.
          1 -> _destinations =
              Destination.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the JSON leaves its variable null, and the !! then throws a
      // NullPointerException instead of building a partial object.
      return `travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideFragment(
        month = _month!!,
        destinations = _destinations!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideFragment
    ) {
      writer.name("month")
      StringAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("destinations")
      Destination.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.destinations)
    }
  }

  /**
   * @return [ClimateGuideFragment.Destination]
   */
  public object Destination :
      Adapter<`travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideFragment.Destination> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideFragment.Destination {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this element, so the destination fragment
      // adapter parses the same fields this loop has already passed over.
      reader.rewind()
      val _climateGuideDestinationFragment =
          ClimateGuideDestinationFragmentImpl_ResponseAdapter.ClimateGuideDestinationFragment.fromJson(reader,
          customScalarAdapters)
      return `travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideFragment.Destination(
        __typename = __typename!!,
        climateGuideDestinationFragment = _climateGuideDestinationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideFragment.Destination
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened around this call, so whatever the nested adapter writes lands in the
      // same JSON object, right after __typename.
      ClimateGuideDestinationFragmentImpl_ResponseAdapter.ClimateGuideDestinationFragment.toJson(writer,
          customScalarAdapters, value.climateGuideDestinationFragment)
    }
  }
}
