/*
 * Converts the JSON response of MyTripsLoggedOutQuery into its Kotlin data classes and writes
 * those classes back as JSON. Data reads the top-level promotions, settings and localizations
 * objects, each through the matching nested adapter, which reads its own keys and hands deeper
 * levels to other adapters or to shared fragment adapters. An object that carries a __typename
 * plus a fragment is read twice from the same buffered JSON: once for the type name, then again
 * after reader.rewind() for the fragment fields. That second read is why the callers of these
 * adapters wrap them with obj(true). Required fields are enforced with !! or check after the read
 * loop, so a missing field ends parsing with an exception rather than a partial object.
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
import travel.nltg.shared.graphql.MyTripsLoggedOutQuery
import travel.nltg.shared.graphql.fragment.MyTripsLocalizationsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.WebsiteFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION",
)
/**
 * Holds one stateless Adapter object per selection level of the query; in each object, the index
 * order of RESPONSE_NAMES must match the branch numbers in its fromJson.
 */
public object MyTripsLoggedOutQuery_ResponseAdapter {
  /**
   * @return [MyTripsLoggedOutQuery.Data] fields serializer/deserializer.
   */
  public object Data : Adapter<travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Data> {
    /**
     * Positions matter: selectName returns the index in this list, so 0 is promotions, 1 is
     * settings and 2 is localizations.
     */
    public val RESPONSE_NAMES: List<String> = listOf("promotions",
        "settings", "localizations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Data {
      // Each field starts as null so that a key absent from the response can be detected after the
      // loop.
      var _promotions: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Promotions? = null
      var _settings: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Settings? = null
      var _localizations: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Localizations? = null
      // Keys can arrive in any order; the loop keeps reading until selectName yields an index with
      // no branch, which ends this object's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Promotions.fromJson, which does
          // not call beginObject itself.
          0 -> _promotions = Promotions.obj().fromJson(reader, customScalarAdapters)
          1 -> _settings = Settings.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the localizations object so that Localizations.fromJson can call
          // reader.rewind() and read it a second time.
          2 -> _localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its key was missing, e.g. a body with only
      // promotions and settings fails at localizations.
      return travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Data(
        promotions = _promotions!!,
        settings = _settings!!,
        localizations = _localizations!!
      )
    }

    /**
     * Writes the three fields in a fixed order into an object the caller has opened, using the
     * same obj wrappers as fromJson for each nested value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Data,
    ) {
      writer.name("promotions")
      Promotions.obj().toJson(writer, customScalarAdapters, value.promotions)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
    }
  }

  /**
   * @return [MyTripsLoggedOutQuery.Promotions] fields serializer/deserializer.
   */
  public object Promotions : Adapter<travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Promotions> {
    /**
     * Only index 0 has a branch, so personalized is the sole key kept for promotions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("personalized")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Promotions {
      var _personalized:
          List<travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Personalized?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array whose elements may be null; each non-null element is buffered by
          // obj(true) because Personalized rewinds. For [null, {...}] the result is a two-element
          // list with null first.
          0 -> _personalized =
              Personalized.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required: a missing personalized key throws here, while a JSON null
      // element stays null inside the list.
      return travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Promotions(
        personalized = _personalized!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Promotions,
    ) {
      writer.name("personalized")
      // Mirrors the read path, so null elements are written as JSON null and the others as
      // buffered objects.
      Personalized.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.personalized)
    }
  }

  /**
   * @return [MyTripsLoggedOutQuery.Personalized] fields serializer/deserializer.
   */
  public object Personalized : Adapter<travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Personalized>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Decides from __typename whether the inline fragment applies, then re-reads the same object
     * for that fragment's fields.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Personalized {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken on this pass; the other keys are left for the fragment pass
          // after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the object lacks __typename, since the
      // type test below needs it.
      check(__typename != null) {
        "__typename was not found"
      }

      var onPromotionsPersonalizedMessageBox:
          travel.nltg.shared.graphql.MyTripsLoggedOutQuery.OnPromotionsPersonalizedMessageBox? =
          null
      // evaluate is true when __typename is PromotionsPersonalizedMessageBox; any other type name
      // leaves onPromotionsPersonalizedMessageBox null while __typename is still kept.
      if (possibleTypes("PromotionsPersonalizedMessageBox").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // Moves the buffered reader back to the start of this object so the inline fragment
        // adapter sees every key, __typename included, from the beginning.
        reader.rewind()
        onPromotionsPersonalizedMessageBox =
            OnPromotionsPersonalizedMessageBox.fromJson(reader, customScalarAdapters)
      }
      return travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Personalized(
        __typename = __typename,
        onPromotionsPersonalizedMessageBox = onPromotionsPersonalizedMessageBox
      )
    }

    /**
     * Writes __typename and then, only when the inline fragment was matched on read, that
     * fragment's fields into the same open object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Personalized,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPromotionsPersonalizedMessageBox != null) {
        OnPromotionsPersonalizedMessageBox.toJson(writer, customScalarAdapters,
            value.onPromotionsPersonalizedMessageBox)
      }
    }
  }

  /**
   * @return [MyTripsLoggedOutQuery.OnPromotionsPersonalizedMessageBox] fields serializer/deserializer.
   */
  public object OnPromotionsPersonalizedMessageBox :
      Adapter<travel.nltg.shared.graphql.MyTripsLoggedOutQuery.OnPromotionsPersonalizedMessageBox> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and lets the shared fragment adapter read the whole object. In
     * this file it is reached from Personalized after a rewind, so the reader it receives is
     * already buffered.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.MyTripsLoggedOutQuery.OnPromotionsPersonalizedMessageBox {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws NullPointerException here, unlike the check message used in
      // Personalized.
      val __typename_2 = __typename!!
      // Second rewind of the same object; the fragment adapter then reads its own keys from the
      // start.
      reader.rewind()
      val promotionsPersonalizedMessageBoxFragment =
          PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.MyTripsLoggedOutQuery.OnPromotionsPersonalizedMessageBox(
        __typename = __typename_2,
        promotionsPersonalizedMessageBoxFragment = promotionsPersonalizedMessageBoxFragment
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.OnPromotionsPersonalizedMessageBox,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields after __typename without opening a new object, so
      // they sit beside __typename in the same JSON object.
      PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.toJson(writer, customScalarAdapters, value.promotionsPersonalizedMessageBoxFragment)
    }
  }

  /**
   * @return [MyTripsLoggedOutQuery.Settings] fields serializer/deserializer.
   */
  public object Settings : Adapter<travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Settings> {
    /**
     * links is the only key kept for settings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("links")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Settings {
      var _links: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Links? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because Links does not rewind; its own children are
          // buffered where needed.
          0 -> _links = Links.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Settings(
        links = _links!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Settings,
    ) {
      writer.name("links")
      // Writes links through the same unbuffered obj() wrapper used for reading.
      Links.obj().toJson(writer, customScalarAdapters, value.links)
    }
  }

  /**
   * @return [MyTripsLoggedOutQuery.Links] fields serializer/deserializer.
   */
  public object Links : Adapter<travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Links> {
    public val RESPONSE_NAMES: List<String> = listOf("privacyPolicy", "customerService")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Links {
      var _privacyPolicy: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.PrivacyPolicy? = null
      var _customerService: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.CustomerService? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both links use obj(true) because PrivacyPolicy and CustomerService each rewind the
          // reader for WebsiteFragment.
          0 -> _privacyPolicy = PrivacyPolicy.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _customerService = CustomerService.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both links are required; a response missing either key throws here.
      return travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Links(
        privacyPolicy = _privacyPolicy!!,
        customerService = _customerService!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Links,
    ) {
      writer.name("privacyPolicy")
      // Writing needs no buffering, but the same obj(true) adapters as fromJson are used.
      PrivacyPolicy.obj(true).toJson(writer, customScalarAdapters, value.privacyPolicy)
      writer.name("customerService")
      CustomerService.obj(true).toJson(writer, customScalarAdapters, value.customerService)
    }
  }

  /**
   * @return [MyTripsLoggedOutQuery.PrivacyPolicy] fields serializer/deserializer.
   */
  public object PrivacyPolicy : Adapter<travel.nltg.shared.graphql.MyTripsLoggedOutQuery.PrivacyPolicy> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.MyTripsLoggedOutQuery.PrivacyPolicy {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass pattern as the other fragment holders: the type name first, then the whole
      // object again for WebsiteFragment.
      val __typename_2 = __typename!!
      reader.rewind()
      val websiteFragment =
          WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader,
              customScalarAdapters)
      return travel.nltg.shared.graphql.MyTripsLoggedOutQuery.PrivacyPolicy(
        __typename = __typename_2,
        websiteFragment = websiteFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.PrivacyPolicy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }

  /**
   * @return [MyTripsLoggedOutQuery.CustomerService] fields serializer/deserializer.
   */
  public object CustomerService : Adapter<travel.nltg.shared.graphql.MyTripsLoggedOutQuery.CustomerService>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.MyTripsLoggedOutQuery.CustomerService {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Identical steps to PrivacyPolicy; the two adapters differ only in which data class they
      // build.
      val __typename_2 = __typename!!
      reader.rewind()
      val websiteFragment =
          WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader,
              customScalarAdapters)
      return travel.nltg.shared.graphql.MyTripsLoggedOutQuery.CustomerService(
        __typename = __typename_2,
        websiteFragment = websiteFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.CustomerService,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }

  /**
   * @return [MyTripsLoggedOutQuery.Localizations] fields serializer/deserializer.
   */
  public object Localizations : Adapter<travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Localizations>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws; the buffer supplied by obj(true) in Data makes the rewind
      // below possible.
      val __typename_2 = __typename!!
      reader.rewind()
      val myTripsLocalizationsFragment =
          MyTripsLocalizationsFragmentImpl_ResponseAdapter.MyTripsLocalizationsFragment.fromJson(reader,
              customScalarAdapters)
      return travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Localizations(
        __typename = __typename_2,
        myTripsLocalizationsFragment = myTripsLocalizationsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.MyTripsLoggedOutQuery.Localizations,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the localization fragment fields into the same object, after __typename.
      MyTripsLocalizationsFragmentImpl_ResponseAdapter.MyTripsLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.myTripsLocalizationsFragment)
    }
  }
}
