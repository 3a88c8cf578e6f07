/*
 * Reads and writes the JSON form of SettingsFragment through Apollo JsonReader and JsonWriter,
 * with one adapter object per class. The top adapter hands the "links" object to the Links
 * adapter, which decodes a contact string and three nested objects through their own adapters.
 * Those three share one scheme: read __typename, rewind to the start of the same object, then let
 * the WebsiteFragment adapter read it again into a nested value. Writing mirrors reading, with
 * obj() adding the object braces around each adapter.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SettingsFragmentImpl_ResponseAdapter {
  object SettingsFragment : Adapter<travel.nltg.shared.graphql.fragment.SettingsFragment> {
    /**
     * A name's position in this list is what selectName returns, so index 0 means "links".
     */
    val RESPONSE_NAMES = listOf("links")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.SettingsFragment {
      var links: travel.nltg.shared.graphql.fragment.SettingsFragment.Links? = null
      // Any selectName result other than a listed index ends the loop, and a repeated field
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the JSON object around the Links adapter, so that adapter only
          // walks the fields inside it.
          0 -> links = Links.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "links" never appeared, the variable is still null and !! throws NullPointerException.
      return travel.nltg.shared.graphql.fragment.SettingsFragment(
        links = links!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.SettingsFragment
    ) {
      writer.name("links")
      Links.obj().toJson(writer, customScalarAdapters, value.links)
    }
  }

  object Links : Adapter<travel.nltg.shared.graphql.fragment.SettingsFragment.Links> {
    /**
     * For example, a field named "bookTrip" makes selectName return 3, which routes its value to
     * the BookTrip adapter.
     */
    val RESPONSE_NAMES = listOf("contact", "privacyPolicy", "customerService", "bookTrip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.SettingsFragment.Links {
      var contact: String? = null
      var privacyPolicy: travel.nltg.shared.graphql.fragment.SettingsFragment.PrivacyPolicy? = null
      var customerService: travel.nltg.shared.graphql.fragment.SettingsFragment.CustomerService? = null
      var bookTrip: travel.nltg.shared.graphql.fragment.SettingsFragment.BookTrip? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contact = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object first, which the PrivacyPolicy adapter needs
          // because it rewinds and reads the object a second time.
          1 -> privacyPolicy = PrivacyPolicy.obj(true).fromJson(reader, customScalarAdapters)
          2 -> customerService = CustomerService.obj(true).fromJson(reader, customScalarAdapters)
          3 -> bookTrip = BookTrip.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: if any one is absent its !! throws, so a partial Links value
      // is never built.
      return travel.nltg.shared.graphql.fragment.SettingsFragment.Links(
        contact = contact!!,
        privacyPolicy = privacyPolicy!!,
        customerService = customerService!!,
        bookTrip = bookTrip!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.SettingsFragment.Links
    ) {
      writer.name("contact")
      StringAdapter.toJson(writer, customScalarAdapters, value.contact)
      writer.name("privacyPolicy")
      // Fields are written in RESPONSE_NAMES order, and obj(true) wraps each nested value in its
      // own object.
      PrivacyPolicy.obj(true).toJson(writer, customScalarAdapters, value.privacyPolicy)
      writer.name("customerService")
      CustomerService.obj(true).toJson(writer, customScalarAdapters, value.customerService)
      writer.name("bookTrip")
      BookTrip.obj(true).toJson(writer, customScalarAdapters, value.bookTrip)
    }
  }

  /**
   * CustomerService and BookTrip repeat this two-pass scheme line for line.
   */
  object PrivacyPolicy : Adapter<travel.nltg.shared.graphql.fragment.SettingsFragment.PrivacyPolicy> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.SettingsFragment.PrivacyPolicy {
      var __typename: String? = null
      // The first pass keeps only __typename; every other field is left for the fragment pass
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, which the buffered reader from obj(true)
      // allows; without it the fragment adapter would start past the last field.
      reader.rewind()
      // The fragment adapter reads the same fields again and builds its own value, so __typename
      // and the fragment both come from one JSON object.
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.SettingsFragment.PrivacyPolicy(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.SettingsFragment.PrivacyPolicy
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested name, matching the flat shape fromJson reads.
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters, value.websiteFragment)
    }
  }

  object CustomerService : Adapter<travel.nltg.shared.graphql.fragment.SettingsFragment.CustomerService> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.SettingsFragment.CustomerService {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in PrivacyPolicy, relying on the buffering that obj(true) gives in the
      // Links adapter.
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.SettingsFragment.CustomerService(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.SettingsFragment.CustomerService
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters, value.websiteFragment)
    }
  }

  object BookTrip : Adapter<travel.nltg.shared.graphql.fragment.SettingsFragment.BookTrip> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.SettingsFragment.BookTrip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other two wrappers, rewinding lets WebsiteFragment re-read the buffered object
      // built by obj(true) in the Links adapter.
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.SettingsFragment.BookTrip(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.SettingsFragment.BookTrip
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in the other wrappers, the fragment's fields are appended flat after __typename in the
      // one object.
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters, value.websiteFragment)
    }
  }
}
