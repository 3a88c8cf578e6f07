/*
 * Converts the JSON response of the LMS page query to and from its Kotlin data classes, using
 * Apollo's streaming JsonReader and JsonWriter. Data reads the three top-level fields and hands
 * each to a nested adapter, which reads its own level in turn. Adapters that carry a fragment read
 * __typename, rewind the reader, and let the fragment adapter parse the same object again from its
 * start. Rewinding depends on the parent wrapping that adapter with obj(true). toJson mirrors
 * fromJson: __typename is written first, then the fragment adapters add their fields to the same
 * open object.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import travel.nltg.shared.graphql.LMSPageQuery
import travel.nltg.shared.graphql.fragment.LmsFragment
import travel.nltg.shared.graphql.fragment.LmsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.LmsLocalizationsFragment
import travel.nltg.shared.graphql.fragment.LmsLocalizationsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter

/**
 * Holds one adapter per selection level of the query. A parent wraps each nested adapter with
 * obj(), which opens and closes the JSON object around it.
 */
object LMSPageQuery_ResponseAdapter {
  object Data : Adapter<LMSPageQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 in fromJson must
     * keep this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "localizations",
      "menu",
      "promotions",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LMSPageQuery.Data {
      var localizations: LMSPageQuery.Localizations? = null
      var menu: LMSPageQuery.Menu? = null
      var promotions: LMSPageQuery.Promotions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole localizations object so the Localizations adapter can
          // rewind it. Menu and Promotions never rewind their own object, so they stream with
          // obj(false).
          0 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          1 -> menu = Menu.obj(false).fromJson(reader, customScalarAdapters)
          2 -> promotions = Promotions.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: if the response lacks one, the matching !! throws
      // NullPointerException and no partial Data is built.
      return LMSPageQuery.Data(
        localizations!!,
        menu!!,
        promotions!!
      )
    }

    /**
     * The surrounding object brackets come from the caller, so this writes only the three
     * name/value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LMSPageQuery.Data) {
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
      writer.name("menu")
      Menu.obj(false).toJson(writer, customScalarAdapters, value.menu)
      writer.name("promotions")
      Promotions.obj(false).toJson(writer, customScalarAdapters, value.promotions)
    }
  }

  object Localizations : Adapter<LMSPageQuery.Localizations> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Makes two passes over the object: the first picks out only __typename, and the second, after
     * the rewind, gives the whole object to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LMSPageQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind works only because Data read this object through obj(true). On a plain
      // streaming reader, fields already consumed could not be read again.
      reader.rewind()
      val lmsLocalizationsFragment =
          LmsLocalizationsFragmentImpl_ResponseAdapter.LmsLocalizationsFragment.fromJson(reader, customScalarAdapters)

      return LMSPageQuery.Localizations(
        __typename = __typename!!,
        lmsLocalizationsFragment = lmsLocalizationsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LMSPageQuery.Localizations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the object that already holds __typename, so
      // the output is a single flat JSON object.
      LmsLocalizationsFragmentImpl_ResponseAdapter.LmsLocalizationsFragment.toJson(writer, customScalarAdapters,
          value.lmsLocalizationsFragment)

    }
  }

  object Menu : Adapter<LMSPageQuery.Menu> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lmsStart",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LMSPageQuery.Menu {
      var lmsStart: LMSPageQuery.LmsStart? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LmsStart rewinds its object, so it is read buffered here, unlike Menu itself.
          0 -> lmsStart = LmsStart.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LMSPageQuery.Menu(
        lmsStart = lmsStart!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LMSPageQuery.Menu) {
      writer.name("lmsStart")
      LmsStart.obj(true).toJson(writer, customScalarAdapters, value.lmsStart)
    }
  }

  object LmsStart : Adapter<LMSPageQuery.LmsStart> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LMSPageQuery.LmsStart {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass pattern as Localizations: the buffered lmsStart object is restarted for
      // LmsFragment.
      reader.rewind()
      val lmsFragment =
          LmsFragmentImpl_ResponseAdapter.LmsFragment.fromJson(reader, customScalarAdapters)

      return LMSPageQuery.LmsStart(
        __typename = __typename!!,
        lmsFragment = lmsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LMSPageQuery.LmsStart
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LmsFragmentImpl_ResponseAdapter.LmsFragment.toJson(writer, customScalarAdapters, value.lmsFragment)

    }
  }

  object Promotions : Adapter<LMSPageQuery.Promotions> {
    val RESPONSE_NAMES: List<String> = listOf(
      "personalized",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LMSPageQuery.Promotions {
      var personalized: List<LMSPageQuery.Personalized?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any list element may be JSON null, which gives a null entry. The list itself is
          // required by the !! below. obj(true) buffers each element so Personalized can rewind
          // it.
          0 -> personalized =
              Personalized.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LMSPageQuery.Promotions(
        personalized = personalized!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LMSPageQuery.Promotions) {
      writer.name("personalized")
      // Uses the same adapter chain as the read side, so null entries are written back as JSON
      // null.
      Personalized.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.personalized)
    }
  }

  object Personalized : Adapter<LMSPageQuery.Personalized> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LMSPageQuery.Personalized {
      var __typename: String? = null
      var onPromotionsPersonalizedMessageBox: LMSPageQuery.OnPromotionsPersonalizedMessageBox? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing __typename fails here with IllegalStateException and
      // this message. The type check below cannot run without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Parses the inline fragment only when the typename matches. For example,
      // "PromotionsPersonalizedMessageBox" leads to a parse, while any other typename leaves
      // onPromotionsPersonalizedMessageBox null and keeps only __typename.
      if (possibleTypes("PromotionsPersonalizedMessageBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Restarts the buffered element so the nested adapter sees the object from its start,
        // __typename included.
        reader.rewind()
        onPromotionsPersonalizedMessageBox =
            OnPromotionsPersonalizedMessageBox.fromJson(reader, customScalarAdapters)
      }
      return LMSPageQuery.Personalized(
        __typename = __typename,
        onPromotionsPersonalizedMessageBox = onPromotionsPersonalizedMessageBox
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LMSPageQuery.Personalized
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Mirrors the read side: an element of another type carries no fragment, so only __typename
      // is written for it.
      if (value.onPromotionsPersonalizedMessageBox != null) {
        OnPromotionsPersonalizedMessageBox.toJson(writer, customScalarAdapters,
            value.onPromotionsPersonalizedMessageBox)

      }
    }
  }

  object OnPromotionsPersonalizedMessageBox : Adapter<LMSPageQuery.OnPromotionsPersonalizedMessageBox> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Called directly, without obj(), so it reads fields of the object Personalized already has
     * open instead of expecting a new nested object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LMSPageQuery.OnPromotionsPersonalizedMessageBox {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Second rewind of the same buffered element, this time so the fragment adapter can read it
      // from its start.
      reader.rewind()
      val promotionsPersonalizedMessageBoxFragment =
          PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.fromJson(reader, customScalarAdapters)

      return LMSPageQuery.OnPromotionsPersonalizedMessageBox(
        __typename = __typename!!,
        promotionsPersonalizedMessageBoxFragment = promotionsPersonalizedMessageBoxFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LMSPageQuery.OnPromotionsPersonalizedMessageBox
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the fragment's fields after __typename in the element object that the list adapter
      // opened.
      PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.toJson(writer, customScalarAdapters, value.promotionsPersonalizedMessageBoxFragment)

    }
  }
}
