/*
 * Converts the JSON response of MessageBoxQuery into MessageBoxQuery model objects and back. Data
 * reads promotions, and Promotions reads the personalized list. Each Personalized entry is read
 * from one buffered object in up to three passes: once for __typename, once by
 * PromotionsPersonalizedFragment, and once more by PromotionsPersonalizedMessageBoxFragment when
 * the typename matches. Writing follows the same steps and adds the second fragment's fields only
 * when that fragment is present.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import travel.nltg.shared.graphql.MessageBoxQuery
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter

public object MessageBoxQuery_ResponseAdapter {
  public object Data : Adapter<MessageBoxQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("promotions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageBoxQuery.Data {
      var promotions: MessageBoxQuery.Promotions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Promotions is not buffered because its adapter never rewinds; buffering is applied to
          // each entry of the list inside it.
          0 -> promotions = Promotions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageBoxQuery.Data(
        promotions!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageBoxQuery.Data,
    ) {
      writer.name("promotions")
      Promotions.obj().toJson(writer, customScalarAdapters, value.promotions)
    }
  }

  /**
   * Here the typename decides whether a second fragment is parsed, so it is read first and checked
   * before any fragment is parsed.
   */
  public object Personalized : Adapter<MessageBoxQuery.Personalized> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageBoxQuery.Personalized {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with IllegalStateException and this message, before any
      // fragment is parsed.
      val typename = checkNotNull(__typename) { "__typename was not found" }

      reader.rewind()
      val promotionsPersonalizedFragment =
          PromotionsPersonalizedFragmentImpl_ResponseAdapter.PromotionsPersonalizedFragment.fromJson(reader,
          customScalarAdapters)

      var promotionsPersonalizedMessageBoxFragment:
          PromotionsPersonalizedMessageBoxFragment? = null
      // The typename is checked against the single listed possible type. For example, typename
      // PromotionsPersonalizedMessageBox leads to parsing the fragment, while any other value
      // leaves it null.
      if(possibleTypes("PromotionsPersonalizedMessageBox").evaluate(
          customScalarAdapters.adapterContext.variables(), typename,
          customScalarAdapters.adapterContext, null)) {
        // A second rewind is needed because the first fragment adapter has already read to the end
        // of the object.
        reader.rewind()
        promotionsPersonalizedMessageBoxFragment =
            PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.fromJson(reader,
            customScalarAdapters)
      }

      return MessageBoxQuery.Personalized(
        typename, promotionsPersonalizedFragment, promotionsPersonalizedMessageBoxFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageBoxQuery.Personalized,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionsPersonalizedFragmentImpl_ResponseAdapter.PromotionsPersonalizedFragment.toJson(writer,
          customScalarAdapters, value.promotionsPersonalizedFragment)
      // A null fragment adds no fields, which matches the case in fromJson where the typename did
      // not match.
      if(value.promotionsPersonalizedMessageBoxFragment != null) {
        PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.toJson(writer,
            customScalarAdapters, value.promotionsPersonalizedMessageBoxFragment)
      }
    }
  }

  public object Promotions : Adapter<MessageBoxQuery.Promotions> {
    public val RESPONSE_NAMES: List<String> = listOf("personalized")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageBoxQuery.Promotions {
      var personalized: List<MessageBoxQuery.Personalized?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each non-null entry is buffered so that Personalized can rewind it twice. Null entries
          // stay null in the list, while a missing personalized field throws at the !! below.
          0 -> personalized = Personalized.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MessageBoxQuery.Promotions(
        personalized!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageBoxQuery.Promotions,
    ) {
      writer.name("personalized")
      Personalized.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.personalized)
    }
  }
}
