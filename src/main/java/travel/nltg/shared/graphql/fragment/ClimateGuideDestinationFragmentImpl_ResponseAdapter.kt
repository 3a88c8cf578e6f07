/*
 * Reads and writes ClimateGuideDestinationFragment JSON for the Apollo runtime. The outer adapter
 * loops over the destination's keys by name, reads five scalars directly and passes the nested
 * website object to the Website adapter through obj(true). Website reads __typename, rewinds to
 * the start of that same object and hands it to WebsiteFragment's adapter. The fragment's fields
 * therefore sit flat inside the website object, not under a key of their own. toJson mirrors this
 * and writes fields in RESPONSE_NAMES order.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object ClimateGuideDestinationFragmentImpl_ResponseAdapter {
  object ClimateGuideDestinationFragment :
      Adapter<travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment> {
    /**
     * Positions here drive the when in fromJson; for example, a "temperatureWater" key makes
     * selectName return 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "destinationName",
        "temperatureMin",
        "temperatureMax",
        "hoursOfSunPerDay",
        "temperatureWater",
        "website"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment {
      var destinationName: String? = null
      var temperatureMin: Int? = null
      var temperatureMax: Int? = null
      var hoursOfSunPerDay: Int? = null
      var temperatureWater: Int? = null
      var website: travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment.Website? = null
      // Keys may come in any order; a selectName result outside 0..5 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> destinationName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> temperatureMin = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> temperatureMax = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> hoursOfSunPerDay = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> temperatureWater = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens and closes the nested JSON object and buffers it, which
          // Website.fromJson needs so it can rewind.
          5 -> website = Website.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field is required; a key missing from the response leaves its variable null, and the
      // !! throws.
      return travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment(
          destinationName = destinationName!!,
          temperatureMin = temperatureMin!!,
          temperatureMax = temperatureMax!!,
          hoursOfSunPerDay = hoursOfSunPerDay!!,
          temperatureWater = temperatureWater!!,
          website = website!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment,
    ): Unit {
      writer.name("destinationName")
      StringAdapter.toJson(writer, customScalarAdapters, value.destinationName)
      writer.name("temperatureMin")
      IntAdapter.toJson(writer, customScalarAdapters, value.temperatureMin)
      writer.name("temperatureMax")
      IntAdapter.toJson(writer, customScalarAdapters, value.temperatureMax)
      writer.name("hoursOfSunPerDay")
      IntAdapter.toJson(writer, customScalarAdapters, value.hoursOfSunPerDay)
      writer.name("temperatureWater")
      IntAdapter.toJson(writer, customScalarAdapters, value.temperatureWater)
      writer.name("website")
      // The obj wrapper writes the surrounding braces; Website itself only writes name/value
      // pairs.
      Website.obj(true).toJson(writer, customScalarAdapters, value.website)
    }
  }

  /**
   * Website's own list holds only __typename; the remaining keys are left for WebsiteFragment to
   * read after the rewind.
   */
  object Website : Adapter<travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment.Website> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment.Website {
      var __typename: String? = null
      var websiteFragment:
          travel.nltg.shared.graphql.fragment.WebsiteFragment? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass read the object up to its end; rewinding goes back to its first key so
      // WebsiteFragment can read the keys it needs from the same object.
      reader.rewind()
      websiteFragment =
          WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment.Website(
          __typename = __typename!!,
          websiteFragment = websiteFragment!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment.Website,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields straight after __typename with no key of their own, matching
      // how fromJson reads them from the same object.
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }
}
