/*
 * Converts the start-page response between JSON and the StartPageQuery model types, with one
 * Adapter object per nested type. Data reads the required promotions and localizations keys, and
 * Promotions reads a list of nullable Personalized entries. Personalized reads __typename first,
 * then rewinds the buffered object once for each inline branch whose type matches, and once more
 * for the shared promotions fragment. The single-key adapters read only __typename themselves and,
 * after a rewind, hand the same object to a fragment adapter. Writing follows the same nesting,
 * and each fragment adapter adds its fields into the object that the obj wrapper has already
 * opened.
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
import travel.nltg.shared.graphql.StartPageQuery
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.StartPageNoContentFragmentImpl_ResponseAdapter

object StartPageQuery_ResponseAdapter {
  /**
   * Reads the advanced branch of a Personalized entry. Personalized.fromJson calls it only after
   * the possibleTypes check passes, and on a reader it has just rewound.
   */
  object OnPromotionsPersonalizedAdvanced : Adapter<StartPageQuery.OnPromotionsPersonalizedAdvanced> {
    /**
     * Only __typename is selected here; the fragment adapter reads every other key of this object
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPageQuery.OnPromotionsPersonalizedAdvanced {
      var __typename: String? = null
      // selectName returns the index of the next matching key, which here can only be 0; any other
      // result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the current object, so the fragment adapter also sees
      // __typename, which the loop has already consumed. This works only on a rewindable reader,
      // such as the one that the obj(true) wrappers below provide.
      reader.rewind()
      val promotionsPersonalizedAdvancedFragment = PromotionsPersonalizedAdvancedFragmentImpl_ResponseAdapter.PromotionsPersonalizedAdvancedFragment.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the object had no __typename key.
      return StartPageQuery.OnPromotionsPersonalizedAdvanced(
        __typename = __typename!!,
        promotionsPersonalizedAdvancedFragment = promotionsPersonalizedAdvancedFragment
      )
    }

    /**
     * Writes into an object the caller has already opened: __typename first, then the fragment's
     * own fields at the same level, with no nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPageQuery.OnPromotionsPersonalizedAdvanced) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionsPersonalizedAdvancedFragmentImpl_ResponseAdapter.PromotionsPersonalizedAdvancedFragment.toJson(writer, customScalarAdapters, value.promotionsPersonalizedAdvancedFragment)
    }
  }

  /**
   * Same read pattern as the advanced branch, but it delegates to the message-box fragment; it is
   * reached only when __typename passes the PromotionsPersonalizedMessageBox check.
   */
  object OnPromotionsPersonalizedMessageBox : Adapter<StartPageQuery.OnPromotionsPersonalizedMessageBox> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPageQuery.OnPromotionsPersonalizedMessageBox {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val promotionsPersonalizedMessageBoxFragment = PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.fromJson(reader, customScalarAdapters)
      return StartPageQuery.OnPromotionsPersonalizedMessageBox(
        __typename = __typename!!,
        promotionsPersonalizedMessageBoxFragment = promotionsPersonalizedMessageBoxFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPageQuery.OnPromotionsPersonalizedMessageBox) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.toJson(writer, customScalarAdapters, value.promotionsPersonalizedMessageBoxFragment)
    }
  }

  /**
   * Same read pattern again, delegating to the simple fragment; it is reached only through the
   * PromotionsPersonalizedSimple check in Personalized.
   */
  object OnPromotionsPersonalizedSimple : Adapter<StartPageQuery.OnPromotionsPersonalizedSimple> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPageQuery.OnPromotionsPersonalizedSimple {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val promotionsPersonalizedSimpleFragment = PromotionsPersonalizedSimpleFragmentImpl_ResponseAdapter.PromotionsPersonalizedSimpleFragment.fromJson(reader, customScalarAdapters)
      return StartPageQuery.OnPromotionsPersonalizedSimple(
        __typename = __typename!!,
        promotionsPersonalizedSimpleFragment = promotionsPersonalizedSimpleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPageQuery.OnPromotionsPersonalizedSimple) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionsPersonalizedSimpleFragmentImpl_ResponseAdapter.PromotionsPersonalizedSimpleFragment.toJson(writer, customScalarAdapters, value.promotionsPersonalizedSimpleFragment)
    }
  }

  /**
   * Start-page localizations object. Data wraps it with obj(true), which is what lets the rewind
   * below re-read the object for the no-content fragment.
   */
  object Localizations : Adapter<StartPageQuery.Localizations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPageQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val startPageNoContentFragment = StartPageNoContentFragmentImpl_ResponseAdapter.StartPageNoContentFragment.fromJson(reader, customScalarAdapters)
      return StartPageQuery.Localizations(
        __typename = __typename!!,
        startPageNoContentFragment = startPageNoContentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPageQuery.Localizations) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StartPageNoContentFragmentImpl_ResponseAdapter.StartPageNoContentFragment.toJson(writer, customScalarAdapters, value.startPageNoContentFragment)
    }
  }

  /**
   * Adapter for one element of the personalized list. It combines up to three type-specific
   * branches with a fragment that is read for every element.
   */
  object Personalized : Adapter<StartPageQuery.Personalized> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPageQuery.Personalized {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the single-branch adapters, a missing __typename fails here with
      // IllegalStateException and this message, because every branch check below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The three checks are independent: a branch is parsed only when its possibleTypes set
      // accepts __typename, and otherwise its field stays null. For __typename
      // "PromotionsPersonalizedSimple", only onPromotionsPersonalizedSimple is filled and the
      // other two remain null.
      var onPromotionsPersonalizedAdvanced: StartPageQuery.OnPromotionsPersonalizedAdvanced? = null
      if (possibleTypes("PromotionsPersonalizedAdvanced").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewind before each branch, because the earlier reads left the reader past the start of
        // the object.
        reader.rewind()
        onPromotionsPersonalizedAdvanced = OnPromotionsPersonalizedAdvanced.fromJson(reader, customScalarAdapters)
      }

      var onPromotionsPersonalizedSimple: StartPageQuery.OnPromotionsPersonalizedSimple? = null
      if (possibleTypes("PromotionsPersonalizedSimple").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPromotionsPersonalizedSimple = OnPromotionsPersonalizedSimple.fromJson(reader, customScalarAdapters)
      }

      var onPromotionsPersonalizedMessageBox: StartPageQuery.OnPromotionsPersonalizedMessageBox? = null
      if (possibleTypes("PromotionsPersonalizedMessageBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPromotionsPersonalizedMessageBox = OnPromotionsPersonalizedMessageBox.fromJson(reader, customScalarAdapters)
      }

      // The shared fragment is read whatever the typename is, so one final rewind is needed after
      // the branches.
      reader.rewind()
      val promotionsPersonalizedFragment = PromotionsPersonalizedFragmentImpl_ResponseAdapter.PromotionsPersonalizedFragment.fromJson(reader, customScalarAdapters)
      return StartPageQuery.Personalized(
        __typename = __typename,
        onPromotionsPersonalizedAdvanced = onPromotionsPersonalizedAdvanced,
        onPromotionsPersonalizedSimple = onPromotionsPersonalizedSimple,
        onPromotionsPersonalizedMessageBox = onPromotionsPersonalizedMessageBox,
        promotionsPersonalizedFragment = promotionsPersonalizedFragment
      )
    }

    /**
     * Writes __typename, then the fields of each non-null branch, then the shared fragment, all
     * into one object; a null branch writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPageQuery.Personalized) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPromotionsPersonalizedAdvanced != null) {
        OnPromotionsPersonalizedAdvanced.toJson(writer, customScalarAdapters, value.onPromotionsPersonalizedAdvanced)
      }
      if (value.onPromotionsPersonalizedSimple != null) {
        OnPromotionsPersonalizedSimple.toJson(writer, customScalarAdapters, value.onPromotionsPersonalizedSimple)
      }
      if (value.onPromotionsPersonalizedMessageBox != null) {
        OnPromotionsPersonalizedMessageBox.toJson(writer, customScalarAdapters, value.onPromotionsPersonalizedMessageBox)
      }
      PromotionsPersonalizedFragmentImpl_ResponseAdapter.PromotionsPersonalizedFragment.toJson(writer, customScalarAdapters, value.promotionsPersonalizedFragment)
    }
  }

  object Promotions : Adapter<StartPageQuery.Promotions> {
    val RESPONSE_NAMES: List<String> = listOf("personalized")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPageQuery.Promotions {
      var personalized: List<StartPageQuery.Personalized?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Personalized can rewind it, nullable() accepts
          // null elements, and list() reads the surrounding JSON array.
          0 -> personalized = Personalized.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response object has no personalized key.
      return StartPageQuery.Promotions(
        personalized = personalized!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPageQuery.Promotions) {
      writer.name("personalized")
      Personalized.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.personalized)
    }
  }

  /**
   * Root adapter for the start-page response.
   */
  object Data : Adapter<StartPageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("promotions", "localizations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPageQuery.Data {
      var promotions: StartPageQuery.Promotions? = null
      var localizations: StartPageQuery.Localizations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // promotions uses an unbuffered obj() because Promotions never rewinds, while
          // localizations is buffered for the rewind its fragment read needs.
          0 -> promotions = Promotions.obj().fromJson(reader, customScalarAdapters)
          1 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required; if either is missing, !! throws NullPointerException.
      return StartPageQuery.Data(
        promotions = promotions!!,
        localizations = localizations!!
      )
    }

    /**
     * Writes both keys in a fixed order, using the same buffered and unbuffered wrappers as the
     * read path.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPageQuery.Data) {
      writer.name("promotions")
      Promotions.obj().toJson(writer, customScalarAdapters, value.promotions)
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
    }
  }
}
