/*
 * Converts the JSON response of CreateMemberPageQuery to and from its Kotlin classes, with one
 * adapter object per nested selection. Data reads localizations and settings, Settings descends to
 * links, and Links descends to privacyPolicy, each handing off to the next adapter through obj().
 * Localizations and PrivacyPolicy first read __typename, then rewind the reader and pass the same
 * JSON object to a fragment adapter. Their parents therefore wrap them with obj(true), which
 * buffers the object. Writing mirrors reading: each toJson emits a field name and lets the child
 * adapter write its value.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import travel.nltg.shared.graphql.CreateMemberPageQuery
import travel.nltg.shared.graphql.fragment.CreateMemberLocalizationsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.WebsiteFragmentImpl_ResponseAdapter

object CreateMemberPageQuery_ResponseAdapter {
  object Data : Adapter<CreateMemberPageQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches 0 and 1 depend on this
     * order; the keys themselves may arrive in either order.
     */
    val RESPONSE_NAMES: List<String> = listOf("localizations", "settings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberPageQuery.Data {
      var localizations: CreateMemberPageQuery.Localizations? = null
      var settings: CreateMemberPageQuery.Settings? = null
      // Example: for {"settings": {...}, "localizations": {...}} the loop sees 1, then 0, then a
      // result outside the list that ends it; a repeated key just overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that Localizations can rewind and read it a second
          // time for its fragment.
          0 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          // Settings never rewinds, so the unbuffered obj() is enough here.
          1 -> settings = Settings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws if either key was absent or null, so both fields are required.
      return CreateMemberPageQuery.Data(
        localizations = localizations!!,
        settings = settings!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMemberPageQuery.Data,
    ) {
      // Values are written through the same obj wrappers used in fromJson, so output written here
      // reads back with this adapter.
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)

      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : Adapter<CreateMemberPageQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf("links")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberPageQuery.Settings {
      var links: CreateMemberPageQuery.Links? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> links = Links.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMemberPageQuery.Settings(
        links = links!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMemberPageQuery.Settings,
    ) {
      writer.name("links")
      Links.obj().toJson(writer, customScalarAdapters, value.links)
    }
  }

  object Links : Adapter<CreateMemberPageQuery.Links> {
    val RESPONSE_NAMES: List<String> = listOf("privacyPolicy")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberPageQuery.Links {
      var privacyPolicy: CreateMemberPageQuery.PrivacyPolicy? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as Localizations: PrivacyPolicy rewinds to parse its
          // fragment.
          0 -> privacyPolicy = PrivacyPolicy.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMemberPageQuery.Links(
        privacyPolicy = privacyPolicy!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMemberPageQuery.Links,
    ) {
      writer.name("privacyPolicy")
      PrivacyPolicy.obj(true).toJson(writer, customScalarAdapters, value.privacyPolicy)
    }
  }

  object Localizations : Adapter<CreateMemberPageQuery.Localizations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberPageQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads the whole object again from its first field, including fields
      // the loop above did not match. The rewind only works because the caller wrapped this
      // adapter with obj(true).
      val createMemberLocalizationsFragment = CreateMemberLocalizationsFragmentImpl_ResponseAdapter.CreateMemberLocalizationsFragment.fromJson(reader, customScalarAdapters)
      // __typename is required; the fragment result is kept as its own property rather than merged
      // into this class.
      return CreateMemberPageQuery.Localizations(
        __typename = __typename!!,
        createMemberLocalizationsFragment = createMemberLocalizationsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMemberPageQuery.Localizations,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written for the fragment, so its fields land in the same JSON object right
      // after __typename.
      CreateMemberLocalizationsFragmentImpl_ResponseAdapter.CreateMemberLocalizationsFragment.toJson(writer, customScalarAdapters, value.createMemberLocalizationsFragment)
    }
  }

  object PrivacyPolicy : Adapter<CreateMemberPageQuery.PrivacyPolicy> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberPageQuery.PrivacyPolicy {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Same two-pass read as Localizations, here handing the buffered object to the website
      // fragment adapter.
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)
      return CreateMemberPageQuery.PrivacyPolicy(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMemberPageQuery.PrivacyPolicy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters, value.websiteFragment)
    }
  }
}
