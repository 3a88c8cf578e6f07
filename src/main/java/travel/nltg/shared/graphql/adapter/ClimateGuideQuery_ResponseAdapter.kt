/*
 * Converts the climate guide query's JSON response to ClimateGuideQuery.Data and back. Data reads
 * the two top-level fields and passes each element to ClimateGuide or to Localizations. Those
 * adapters read only __typename, rewind to the start of the same object, and let a fragment
 * adapter read the rest of the object into a fragment value. Writing follows the same order:
 * __typename first, then the fragment writes its own keys into the same object.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.ClimateGuideQuery
import travel.nltg.shared.graphql.fragment.ClimateGuideFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.ClimateGuideLocalizationsFragmentImpl_ResponseAdapter

public object ClimateGuideQuery_ResponseAdapter {
  public object Data : Adapter<ClimateGuideQuery.Data> {
    /**
     * Order matters here, because selectName returns an index into this list: 0 means climateGuide
     * and 1 means localizations.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "climateGuide", 
        "localizations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateGuideQuery.Data {
      var climateGuide: List<ClimateGuideQuery.ClimateGuide?>? = null
      var localizations: ClimateGuideQuery.Localizations? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object ends,
      // which exits the loop. If a key appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element may be null. obj(true) buffers each element so that
          // ClimateGuide.fromJson can rewind into it.
          0 -> climateGuide = ClimateGuide.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either key is missing from the response, the !! throws
      // NullPointerException and Data is never built.
      return ClimateGuideQuery.Data(
        climateGuide = climateGuide!!,
        localizations = localizations!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClimateGuideQuery.Data
    ) {
      // Keys are written in RESPONSE_NAMES order, although fromJson accepts them in any order.
      writer.name("climateGuide")
      ClimateGuide.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.climateGuide)
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
    }
  }

  /**
   * Reads one climate guide element in two passes: __typename is read here, and every other field
   * is read by ClimateGuideFragment after a rewind. The rewind is possible only because Data
   * supplies the element through the buffered obj(true) wrapper.
   */
  public object ClimateGuide : Adapter<ClimateGuideQuery.ClimateGuide> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateGuideQuery.ClimateGuide {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      val climateGuideFragment = ClimateGuideFragmentImpl_ResponseAdapter.ClimateGuideFragment.fromJson(reader, customScalarAdapters)
      return ClimateGuideQuery.ClimateGuide(
        __typename = __typename!!,
        climateGuideFragment = climateGuideFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClimateGuideQuery.ClimateGuide
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no writer.name call before this: the fragment writes its keys into the same
      // object, so the output stays flat like the input.
      ClimateGuideFragmentImpl_ResponseAdapter.ClimateGuideFragment.toJson(writer, customScalarAdapters, value.climateGuideFragment)
    }
  }

  /**
   * Follows the same two-pass scheme as ClimateGuide, applied to the single localizations object
   * and its fragment.
   */
  public object Localizations : Adapter<ClimateGuideQuery.Localizations> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateGuideQuery.Localizations {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      val climateGuideLocalizationsFragment = ClimateGuideLocalizationsFragmentImpl_ResponseAdapter.ClimateGuideLocalizationsFragment.fromJson(reader, customScalarAdapters)
      return ClimateGuideQuery.Localizations(
        __typename = __typename!!,
        climateGuideLocalizationsFragment = climateGuideLocalizationsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClimateGuideQuery.Localizations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys go into the same object, right after __typename.
      ClimateGuideLocalizationsFragmentImpl_ResponseAdapter.ClimateGuideLocalizationsFragment.toJson(writer, customScalarAdapters, value.climateGuideLocalizationsFragment)
    }
  }
}
