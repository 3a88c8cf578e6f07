/*
 * Converts JSON to and from ExpandableBodyFragment. fromJson reads the four fields in any order
 * from one object, matching each key by its position in RESPONSE_NAMES, and toJson writes them
 * back in a fixed order. Only title may be null. Reading fails if body or either button label is
 * absent.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ExpandableBodyFragmentImpl_ResponseAdapter {
  public object ExpandableBodyFragment : Adapter<travel.nltg.shared.graphql.fragment.ExpandableBodyFragment>
      {
    /**
     * The when branches in fromJson match on positions in this list, so reordering it without
     * reordering the branches stores values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "body",
        "title",
        "expandButtonLabel",
        "shrinkButtonLabel"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ExpandableBodyFragment {
      var _body: kotlin.String? = null
      var _title: kotlin.String? = null
      var _expandButtonLabel: kotlin.String? = null
      var _shrinkButtonLabel: kotlin.String? = null
      while(true) {
        // A repeated key overwrites the earlier value, and any result other than 0 to 3 ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _expandButtonLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shrinkButtonLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when body or a label never appeared, for example in a
      // response that lacks shrinkButtonLabel.
      return travel.nltg.shared.graphql.fragment.ExpandableBodyFragment(
        body = _body!!,
        title = _title,
        expandButtonLabel = _expandButtonLabel!!,
        shrinkButtonLabel = _shrinkButtonLabel!!
      )
    }

    /**
     * Writes name-value pairs only, with no beginObject call here, so the caller must open and
     * close the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.ExpandableBodyFragment
    ) {
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)

      writer.name("title")
      // A null title is written as JSON null rather than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("expandButtonLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.expandButtonLabel)

      writer.name("shrinkButtonLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shrinkButtonLabel)
    }
  }
}
