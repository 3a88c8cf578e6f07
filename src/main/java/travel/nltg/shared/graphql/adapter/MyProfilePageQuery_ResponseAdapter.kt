/*
 * Converts the JSON response of MyProfilePageQuery into its nested data classes and back, with one
 * adapter object per level: Data reads myAccount, localizations and settings, settings holds
 * links, and links holds three website entries. Each fromJson loops over selectName, stores the
 * fields it knows in nullable locals, then builds the class with !!, so any absent field throws.
 * Objects that carry __typename read it, rewind the reader and hand the same JSON object to a
 * shared fragment adapter. Those objects are opened with obj(true) so they are buffered and can be
 * rewound. Each toJson writes the same names in a fixed order.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.MyProfilePageQuery
import travel.nltg.shared.graphql.fragment.MyAccountFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.MyProfileLocalizationsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.WebsiteFragmentImpl_ResponseAdapter

public object MyProfilePageQuery_ResponseAdapter {

  public object Data : Adapter<MyProfilePageQuery.Data> {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches 0, 1 and 2
     * must stay aligned with it; reordering the list alone would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("myAccount", "localizations", "settings")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePageQuery.Data {
      var myAccount: MyProfilePageQuery.MyAccount? = null
      var localizations: MyProfilePageQuery.Localizations? = null
      var settings: MyProfilePageQuery.Settings? = null

      while (true) {
        // Fields may arrive in any order because each is matched by name; once selectName returns
        // an index outside the list, the loop exits.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which MyAccount.fromJson needs because it rewinds
          // the reader to read that object a second time.
          0 -> myAccount = MyAccount.obj(true).fromJson(reader, customScalarAdapters)
          1 -> localizations = Localizations.obj(true).fromJson(reader,
              customScalarAdapters)
          // Settings never rewinds, so it is read with the unbuffered obj().
          2 -> settings = Settings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null or absent field leaves its local null and the !! throws, so a response missing any
      // of the three fields fails here instead of producing a partial Data.
      return MyProfilePageQuery.Data(
        myAccount = myAccount!!,
        localizations = localizations!!,
        settings = settings!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfilePageQuery.Data
    ) {
      // Names are written in RESPONSE_NAMES order, and obj wraps each nested value in its own JSON
      // object.
      writer.name("myAccount")
      MyAccount.obj(true).toJson(writer, customScalarAdapters, value.myAccount)
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }


  public object MyAccount : Adapter<MyProfilePageQuery.MyAccount> {
    /**
     * Only __typename is matched here; every other field is skipped by this loop and left for the
     * fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePageQuery.MyAccount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind goes back to the start of the buffered object, so MyAccountFragment reads the whole
      // object, including the fields the loop above skipped; this relies on the obj(true)
      // buffering in Data.
      reader.rewind()
      val myAccountFragment =
          MyAccountFragmentImpl_ResponseAdapter.MyAccountFragment.fromJson(reader,
          customScalarAdapters)

      return MyProfilePageQuery.MyAccount(
        __typename = __typename!!,
        myAccountFragment = myAccountFragment
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfilePageQuery.MyAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, so
      // together they form one object rather than a nested one.
      MyAccountFragmentImpl_ResponseAdapter.MyAccountFragment.toJson(writer, customScalarAdapters,
          value.myAccountFragment)
    }
  }


  public object Localizations : Adapter<MyProfilePageQuery.Localizations> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePageQuery.Localizations {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in MyAccount, after taking __typename the reader returns to the start so the
      // localizations fragment sees every field of the object.
      reader.rewind()
      val myProfileLocalizationsFragment =
          MyProfileLocalizationsFragmentImpl_ResponseAdapter.MyProfileLocalizationsFragment.fromJson(reader,
          customScalarAdapters)

      return MyProfilePageQuery.Localizations(
        __typename = __typename!!,
        myProfileLocalizationsFragment = myProfileLocalizationsFragment
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfilePageQuery.Localizations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MyProfileLocalizationsFragmentImpl_ResponseAdapter.MyProfileLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.myProfileLocalizationsFragment)
    }
  }


  public object Settings : Adapter<MyProfilePageQuery.Settings> {
    public val RESPONSE_NAMES: List<String> = listOf("links")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePageQuery.Settings {
      var links: MyProfilePageQuery.Links? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // links is read with the unbuffered obj(); Links itself never rewinds, only its three
          // children do, and Links opens those buffered.
          0 -> links = Links.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyProfilePageQuery.Settings(
        links = links!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfilePageQuery.Settings
    ) {
      writer.name("links")
      Links.obj().toJson(writer, customScalarAdapters, value.links)
    }
  }


  public object Links : Adapter<MyProfilePageQuery.Links> {
    /**
     * All three entries are read through the same website fragment, and the index order 0
     * privacyPolicy, 1 customerService, 2 bookTrip matches the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("privacyPolicy", "customerService", "bookTrip")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePageQuery.Links {
      var privacyPolicy: MyProfilePageQuery.PrivacyPolicy? = null
      var customerService: MyProfilePageQuery.CustomerService? = null
      var bookTrip: MyProfilePageQuery.BookTrip? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is used again because PrivacyPolicy, CustomerService and BookTrip each
          // rewind to pass their object to WebsiteFragment.
          0 -> privacyPolicy = PrivacyPolicy.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> customerService = CustomerService.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> bookTrip = BookTrip.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response holds only privacyPolicy and bookTrip, customerService stays null and its
      // !! throws, so all three links are required.
      return MyProfilePageQuery.Links(
        privacyPolicy = privacyPolicy!!,
        customerService = customerService!!,
        bookTrip = bookTrip!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfilePageQuery.Links
    ) {
      writer.name("privacyPolicy")
      PrivacyPolicy.obj(true).toJson(writer, customScalarAdapters, value.privacyPolicy)
      writer.name("customerService")
      CustomerService.obj(true).toJson(writer, customScalarAdapters,
          value.customerService)
      writer.name("bookTrip")
      BookTrip.obj(true).toJson(writer, customScalarAdapters, value.bookTrip)
    }
  }


  public object PrivacyPolicy : Adapter<MyProfilePageQuery.PrivacyPolicy> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePageQuery.PrivacyPolicy {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered privacyPolicy object for WebsiteFragment; CustomerService and
      // BookTrip below repeat this same sequence with their own types.
      reader.rewind()
      val websiteFragment =
          WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)

      return MyProfilePageQuery.PrivacyPolicy(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfilePageQuery.PrivacyPolicy
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }


  public object CustomerService : Adapter<MyProfilePageQuery.CustomerService> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePageQuery.CustomerService {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val websiteFragment =
          WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)

      // __typename is kept next to the fragment, so the class stores the type name even though the
      // fragment reads the same object.
      return MyProfilePageQuery.CustomerService(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfilePageQuery.CustomerService
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }


  public object BookTrip : Adapter<MyProfilePageQuery.BookTrip> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyProfilePageQuery.BookTrip {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val websiteFragment =
          WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)

      return MyProfilePageQuery.BookTrip(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyProfilePageQuery.BookTrip
    ) {
      // Mirrors fromJson: __typename first, then the website fragment's fields written into the
      // same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }
}
