/*
 * Reads and writes GeneralErrorsFragment as JSON. fromJson collects three strings by selector
 * index until no listed name comes back, then requires all three. toJson emits them in the same
 * order.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object GeneralErrorsFragmentImpl_ResponseAdapter {
  public object GeneralErrorsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.GeneralErrorsFragment> {
    /**
     * The branch indices below follow this order: for example, "errorTechnicalError" at position 2
     * is handled by the 2 -> branch. Reordering the list needs matching edits there.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "errorUnhandledError",
      "errorRequestTimeout",
      "errorTechnicalError",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.GeneralErrorsFragment {
      var errorUnhandledError: String? = null
      var errorRequestTimeout: String? = null
      var errorTechnicalError: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> errorUnhandledError = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> errorRequestTimeout = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> errorTechnicalError = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its field never appeared, so one absent key fails
      // the whole read.
      return travel.nltg.shared.graphql.fragment.GeneralErrorsFragment(
        errorUnhandledError = errorUnhandledError!!,
        errorRequestTimeout = errorRequestTimeout!!,
        errorTechnicalError = errorTechnicalError!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.GeneralErrorsFragment,
    ) {
      // toJson writes only names and values, with no beginObject or endObject, so the caller must
      // already have an object open.
      writer.name("errorUnhandledError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorUnhandledError)
      writer.name("errorRequestTimeout")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorRequestTimeout)
      writer.name("errorTechnicalError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorTechnicalError)
    }
  }
}
