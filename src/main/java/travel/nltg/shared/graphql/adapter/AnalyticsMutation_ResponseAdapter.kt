/*
 * Converts the JSON response of AnalyticsMutation to and from its generated types. Data reads the
 * analytics object through the Analytics adapter. It is wrapped with obj() to handle the braces
 * and with nullable() so that a JSON null gives a null field instead of an error.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.AnalyticsMutation

public object AnalyticsMutation_ResponseAdapter {
  public object Analytics : Adapter<AnalyticsMutation.Analytics> {
    public val RESPONSE_NAMES: List<String> = listOf("success")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnalyticsMutation.Analytics {
      var success: Boolean? = null
      // success is optional: a missing key and a JSON null both leave it null, and no !! check
      // follows.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      return AnalyticsMutation.Analytics(
        success = success
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnalyticsMutation.Analytics
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  public object Data : Adapter<AnalyticsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("analytics")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnalyticsMutation.Data {
      var analytics: AnalyticsMutation.Analytics? = null
      // Unlike the query adapters, analytics has no !! check, so an absent key produces Data with
      // analytics set to null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        analytics = Analytics.obj().nullable().fromJson(reader,
            customScalarAdapters)
      }
      return AnalyticsMutation.Data(
        analytics = analytics
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnalyticsMutation.Data
    ) {
      writer.name("analytics")
      // A null analytics is written out as JSON null through the nullable() wrapper.
      Analytics.obj().nullable().toJson(writer, customScalarAdapters,
          value.analytics)
    }
  }
}
