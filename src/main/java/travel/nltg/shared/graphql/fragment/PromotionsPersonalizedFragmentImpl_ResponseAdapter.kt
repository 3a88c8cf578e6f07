package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.ApolloIdAdapter

// @generated
/**
 * Responses Adapters for fetching fragment PromotionsPersonalizedFragment
 */
public object PromotionsPersonalizedFragmentImpl_ResponseAdapter {
  public object PromotionsPersonalizedFragment :
      com.apollographql.apollo3.api.Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "promotionId",
      "analytics",
      "website"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment {
      var promotionId: ApolloId? = null
      var analytics: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment.Analytics? = null
      var website: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment.Website? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> promotionId = ApolloIdAdapter.fromJson(reader, customScalarAdapters)
          1 -> analytics = Analytics.obj(true).fromJson(reader, customScalarAdapters)
          2 -> website = Website.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment(
        promotionId = promotionId!!,
        analytics = analytics!!,
        website = website!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment
    ) {
      writer.name("promotionId")
      ApolloIdAdapter.toJson(writer, customScalarAdapters, value.promotionId)

      writer.name("analytics")
      Analytics.obj(true).toJson(writer, customScalarAdapters, value.analytics)

      writer.name("website")
      Website.obj(true).toJson(writer, customScalarAdapters, value.website)
    }
  }

  public object Analytics :
      com.apollographql.apollo3.api.Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment.Analytics> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment.Analytics {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var promotionsPersonalizeAnalyticsFragment: PromotionsPersonalizeAnalyticsFragment? = null
      reader.rewind()
      promotionsPersonalizeAnalyticsFragment =
          PromotionsPersonalizeAnalyticsFragmentImpl_ResponseAdapter.PromotionsPersonalizeAnalyticsFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment.Analytics(
        __typename = __typename!!,
        promotionsPersonalizeAnalyticsFragment = promotionsPersonalizeAnalyticsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment.Analytics
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PromotionsPersonalizeAnalyticsFragmentImpl_ResponseAdapter.PromotionsPersonalizeAnalyticsFragment.toJson(writer, customScalarAdapters, value.promotionsPersonalizeAnalyticsFragment)
    }
  }

  public object Website :
      com.apollographql.apollo3.api.Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment.Website> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment.Website {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var websiteFragment: WebsiteFragment? = null
      reader.rewind()
      websiteFragment =
          WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader,
              customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment.Website(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment.Website
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }
}
