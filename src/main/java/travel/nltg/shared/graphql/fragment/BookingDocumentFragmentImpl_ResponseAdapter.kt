/*
 * Reads and writes BookingDocumentFragment as JSON, with one adapter for the fragment and one for
 * its nested price specification. The outer adapter parses id through ApolloIdAdapter and passes
 * the priceSpecification object to PriceSpecification, which reads only documentHref. Both id and
 * priceSpecification must appear in the input, while documentHref may be missing or null.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.ApolloIdAdapter

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "PropertyName")
public object BookingDocumentFragmentImpl_ResponseAdapter {
  /**
   * @see travel.nltg.shared.graphql.fragment.BookingDocumentFragment
   */
  public object BookingDocumentFragment : Adapter<travel.nltg.shared.graphql.fragment.BookingDocumentFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "priceSpecification")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.BookingDocumentFragment {
      var id: ApolloId? = null
      var priceSpecification: travel.nltg.shared.graphql.fragment.BookingDocumentFragment.PriceSpecification? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = ApolloIdAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the booking and image in BookingDisplayFragment, there is no nullable() wrapper
          // here, so this field is expected to hold an object, not null.
          1 -> priceSpecification = PriceSpecification.obj()
              .fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // If the response lacked either field, the matching !! throws a NullPointerException; for
      // example, an object holding only id fails on priceSpecification.
      return travel.nltg.shared.graphql.fragment.BookingDocumentFragment(
        id = id!!,
        priceSpecification = priceSpecification!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingDocumentFragment,
    ) {
      writer.name("id")
      ApolloIdAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("priceSpecification")
      PriceSpecification.obj().toJson(writer, customScalarAdapters, value.priceSpecification)
    }
  }

  /**
   * @see travel.nltg.shared.graphql.fragment.BookingDocumentFragment.PriceSpecification
   */
  public object PriceSpecification : Adapter<travel.nltg.shared.graphql.fragment.BookingDocumentFragment.PriceSpecification> {
    public val RESPONSE_NAMES: List<String> = listOf("documentHref")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.BookingDocumentFragment.PriceSpecification {
      var documentHref: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so documentHref stays null both when the
          // value is null and when the name never appears.
          0 -> documentHref =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.BookingDocumentFragment.PriceSpecification(
        documentHref = documentHref
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingDocumentFragment.PriceSpecification,
    ) {
      writer.name("documentHref")
      // A null documentHref is written as an explicit JSON null after its name rather than being
      // left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentHref)
    }
  }
}
