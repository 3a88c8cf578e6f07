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
import travel.nltg.shared.graphql.MyTripsLoggedInQuery
import travel.nltg.shared.graphql.fragment.MyTripsLocalizationsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.WebsiteFragmentImpl_ResponseAdapter

/**
 * @generated from:
 *   - fragment.MyTripsLocalizationsFragment
 *   - fragment.PromotionsPersonalizedMessageBoxFragment
 *   - fragment.WebsiteFragment
 *   - query.MyTripsLoggedInQuery
 */
object MyTripsLoggedInQuery_ResponseAdapter {
  /**
   * @generated from {@code BookTrip}
   */
  object BookTrip : Adapter<MyTripsLoggedInQuery.BookTrip> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTripsLoggedInQuery.BookTrip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)

      return MyTripsLoggedInQuery.BookTrip(
              __typename = __typename!!,
              websiteFragment = websiteFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTripsLoggedInQuery.BookTrip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters, value.websiteFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @generated from {@code CustomerService}
   */
  object CustomerService : Adapter<MyTripsLoggedInQuery.CustomerService> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTripsLoggedInQuery.CustomerService {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)

      return MyTripsLoggedInQuery.CustomerService(
              __typename = __typename!!,
              websiteFragment = websiteFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTripsLoggedInQuery.CustomerService) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters, value.websiteFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @generated from {@code query.MyTripsLoggedInQuery.Data}
   */
  object Data : Adapter<MyTripsLoggedInQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTripsLoggedInQuery.Data {
      var promotions: MyTripsLoggedInQuery.Promotions? = null
      var settings: MyTripsLoggedInQuery.Settings? = null
      var localizations: MyTripsLoggedInQuery.Localizations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> promotions = Promotions.obj().fromJson(reader, customScalarAdapters)
          1 -> settings = Settings.obj().fromJson(reader, customScalarAdapters)
          2 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyTripsLoggedInQuery.Data(
              promotions = promotions!!,
              settings = settings!!,
              localizations = localizations!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTripsLoggedInQuery.Data) {
      writer.name("promotions")
      Promotions.obj().toJson(writer, customScalarAdapters, value.promotions)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
    }

    val RESPONSE_NAMES: List<String> = listOf("promotions", "settings", "localizations")
  }

  /**
   * @generated from {@code Links}
   */
  object Links : Adapter<MyTripsLoggedInQuery.Links> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTripsLoggedInQuery.Links {
      var privacyPolicy: MyTripsLoggedInQuery.PrivacyPolicy? = null
      var customerService: MyTripsLoggedInQuery.CustomerService? = null
      var bookTrip: MyTripsLoggedInQuery.BookTrip? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> privacyPolicy = PrivacyPolicy.obj(true).fromJson(reader, customScalarAdapters)
          1 -> customerService = CustomerService.obj(true).fromJson(reader, customScalarAdapters)
          2 -> bookTrip = BookTrip.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyTripsLoggedInQuery.Links(
              privacyPolicy = privacyPolicy!!,
              customerService = customerService!!,
              bookTrip = bookTrip!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTripsLoggedInQuery.Links) {
      writer.name("privacyPolicy")
      PrivacyPolicy.obj(true).toJson(writer, customScalarAdapters, value.privacyPolicy)
      writer.name("customerService")
      CustomerService.obj(true).toJson(writer, customScalarAdapters, value.customerService)
      writer.name("bookTrip")
      BookTrip.obj(true).toJson(writer, customScalarAdapters, value.bookTrip)
    }

    val RESPONSE_NAMES: List<String> = listOf("privacyPolicy", "customerService", "bookTrip")
  }

  /**
   * @generated from {@code Localizations}
   */
  object Localizations : Adapter<MyTripsLoggedInQuery.Localizations> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTripsLoggedInQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val myTripsLocalizationsFragment = MyTripsLocalizationsFragmentImpl_ResponseAdapter.MyTripsLocalizationsFragment.fromJson(reader, customScalarAdapters)

      return MyTripsLoggedInQuery.Localizations(
              __typename = __typename!!,
              myTripsLocalizationsFragment = myTripsLocalizationsFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTripsLoggedInQuery.Localizations) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MyTripsLocalizationsFragmentImpl_ResponseAdapter.MyTripsLocalizationsFragment.toJson(writer, customScalarAdapters, value.myTripsLocalizationsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @generated from {@code ... on PromotionsPersonalizedMessageBox}
   */
  object OnPromotionsPersonalizedMessageBox : Adapter<MyTripsLoggedInQuery.OnPromotionsPersonalizedMessageBox> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTripsLoggedInQuery.OnPromotionsPersonalizedMessageBox {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val promotionsPersonalizedMessageBoxFragment = PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.fromJson(reader, customScalarAdapters)

      return MyTripsLoggedInQuery.OnPromotionsPersonalizedMessageBox(
              __typename = __typename!!,
              promotionsPersonalizedMessageBoxFragment = promotionsPersonalizedMessageBoxFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTripsLoggedInQuery.OnPromotionsPersonalizedMessageBox) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.toJson(writer, customScalarAdapters, value.promotionsPersonalizedMessageBoxFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @generated from {@code Personalized}
   */
  object Personalized : Adapter<MyTripsLoggedInQuery.Personalized> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTripsLoggedInQuery.Personalized {
      var __typename: String? = null
      var onPromotionsPersonalizedMessageBox: MyTripsLoggedInQuery.OnPromotionsPersonalizedMessageBox? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      if (possibleTypes("PromotionsPersonalizedMessageBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPromotionsPersonalizedMessageBox = OnPromotionsPersonalizedMessageBox.fromJson(reader, customScalarAdapters)
      }
      return MyTripsLoggedInQuery.Personalized(
              __typename = __typename,
              onPromotionsPersonalizedMessageBox = onPromotionsPersonalizedMessageBox
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTripsLoggedInQuery.Personalized) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPromotionsPersonalizedMessageBox != null) {
        OnPromotionsPersonalizedMessageBox.toJson(writer, customScalarAdapters, value.onPromotionsPersonalizedMessageBox)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @generated from {@code PrivacyPolicy}
   */
  object PrivacyPolicy : Adapter<MyTripsLoggedInQuery.PrivacyPolicy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTripsLoggedInQuery.PrivacyPolicy {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)

      return MyTripsLoggedInQuery.PrivacyPolicy(
              __typename = __typename!!,
              websiteFragment = websiteFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTripsLoggedInQuery.PrivacyPolicy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters, value.websiteFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @generated from {@code Promotions}
   */
  object Promotions : Adapter<MyTripsLoggedInQuery.Promotions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTripsLoggedInQuery.Promotions {
      var personalized: List<MyTripsLoggedInQuery.Personalized?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> personalized = Personalized.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyTripsLoggedInQuery.Promotions(
              personalized = personalized!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTripsLoggedInQuery.Promotions) {
      writer.name("personalized")
      Personalized.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.personalized)
    }

    val RESPONSE_NAMES: List<String> = listOf("personalized")
  }

  /**
   * @generated from {@code Settings}
   */
  object Settings : Adapter<MyTripsLoggedInQuery.Settings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTripsLoggedInQuery.Settings {
      var links: MyTripsLoggedInQuery.Links? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> links = Links.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyTripsLoggedInQuery.Settings(
              links = links!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTripsLoggedInQuery.Settings) {
      writer.name("links")
      Links.obj().toJson(writer, customScalarAdapters, value.links)
    }

    val RESPONSE_NAMES: List<String> = listOf("links")
  }
}
