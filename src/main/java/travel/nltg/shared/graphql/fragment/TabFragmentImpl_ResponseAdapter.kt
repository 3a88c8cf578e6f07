/*
 * Converts the JSON of a tab, with its list of items and its analytics, to and from TabFragment
 * objects and their nested types, using one Apollo Adapter object per type. Reading starts at
 * TabFragment.fromJson, which hands each entry of items to Item. Item hands its sub-objects to the
 * smaller adapters such as Flight, Styles and ViewProperties, and ViewProperties in turn uses
 * InitialState and Title. Each fromJson collects fields into local nullable variables while
 * selectName matches keys against RESPONSE_NAMES, then builds the value with !! on the required
 * fields. Each toJson writes the fields back in RESPONSE_NAMES order. Analytics reads its object
 * twice, so TabFragment wraps it with obj(true).
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Adapter for travel.nltg.shared.graphql.fragment.TabFragment
public object TabFragmentImpl_ResponseAdapter {
  // Adapter for ViewProperties
  public object ViewProperties : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.ViewProperties> {
    /**
     * The position of each name here is the number matched in the when of fromJson, so 0 is
     * initialState and 1 is title; reordering this list without changing the branches would store
     * values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("initialState", "title")

    /**
     * Keys may arrive in any order because selectName matches them by name, and a repeated key
     * overwrites the earlier value in its local variable. The loop ends as soon as selectName
     * returns a number that has no branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.ViewProperties {
      var _initialState: travel.nltg.shared.graphql.fragment.TabFragment.InitialState? = null
      var _title: travel.nltg.shared.graphql.fragment.TabFragment.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // initialState may be JSON null or absent and then stays null; obj() reads the braces
          // around the nested object, so InitialState.fromJson only has to deal with its fields.
          0 -> _initialState = InitialState.obj().nullable().fromJson(reader, customScalarAdapters)
          // title is read without nullable(), so it is treated as a required object.
          1 -> _title = Title.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If title never appeared, _title is still null and !! throws NullPointerException, so a
      // ViewProperties is never built without a title.
      return travel.nltg.shared.graphql.fragment.TabFragment.ViewProperties(
        initialState = _initialState,
        title = _title!!
      )
    }

    /**
     * Writes only names and values; the surrounding braces come from the obj() wrapper used by the
     * caller, which is why every nested adapter in this object is reached through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.ViewProperties) {
      writer.name("initialState")
      // nullable() writes JSON null for a null initialState instead of calling InitialState.
      InitialState.obj().nullable().toJson(writer, customScalarAdapters, value.initialState)
      writer.name("title")
      // Written without nullable(), matching the required read of title above.
      Title.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  // Adapter for Title
  public object Title : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.Title> {
    public val RESPONSE_NAMES: List<String> = listOf("displayTitle")

    /**
     * displayTitle is required: an empty object {} leaves _displayTitle null and the !! below
     * throws, while {"displayTitle": false} yields Title(displayTitle = false).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.Title {
      var _displayTitle: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayTitle = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.TabFragment.Title(
        displayTitle = _displayTitle!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.Title) {
      writer.name("displayTitle")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
    }
  }

  // Adapter for InitialState
  public object InitialState : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.InitialState> {
    public val RESPONSE_NAMES: List<String> = listOf("expanded")

    /**
     * Follows the same pattern as Title for the single required flag expanded, for example
     * {"expanded": true} gives InitialState(expanded = true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.InitialState {
      var _expanded: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expanded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.TabFragment.InitialState(
        expanded = _expanded!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.InitialState) {
      writer.name("expanded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expanded)
    }
  }

  // Adapter for Styles
  public object Styles : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.Styles> {
    public val RESPONSE_NAMES: List<String> = listOf("backgroundColor", "textColor")

    /**
     * Both colours are required strings and are kept as the text received; an object holding only
     * backgroundColor throws at the !! for textColor.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.Styles {
      var _backgroundColor: String? = null
      var _textColor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _textColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.TabFragment.Styles(
        backgroundColor = _backgroundColor!!,
        textColor = _textColor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.Styles) {
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("textColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.textColor)
    }
  }

  // Adapter for StaticLink
  public object StaticLink : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.StaticLink> {
    public val RESPONSE_NAMES: List<String> = listOf("key")

    /**
     * Reads the one required key; StaticLink, Legal, BookingTextInfo, Ancillaries and
     * Accommodation all repeat this shape, each for its own type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.StaticLink {
      var _key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.TabFragment.StaticLink(
        key = _key!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.StaticLink) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  // Adapter for Legal
  public object Legal : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.Legal> {
    public val RESPONSE_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.Legal {
      var _key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.TabFragment.Legal(
        key = _key!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.Legal) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  // Adapter for Flight
  public object Flight : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.Flight> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "type")

    /**
     * code goes through NullableStringAdapter and may stay null, while type must be present:
     * {"type":"t"} gives Flight(code = null, type = "t"), and {"code":"c"} alone throws at
     * _type!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.Flight {
      var _code: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.TabFragment.Flight(
        code = _code,
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.Flight) {
      writer.name("code")
      // Writes JSON null for a null code, so the output holds both names in every case.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  // Adapter for BookingTextInfo
  public object BookingTextInfo : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.BookingTextInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.BookingTextInfo {
      var _key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.TabFragment.BookingTextInfo(
        key = _key!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.BookingTextInfo) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  // Adapter for Ancillaries
  public object Ancillaries : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.Ancillaries> {
    public val RESPONSE_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.Ancillaries {
      var _key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.TabFragment.Ancillaries(
        key = _key!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.Ancillaries) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  // Adapter for Accommodation
  public object Accommodation : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.Accommodation> {
    public val RESPONSE_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.Accommodation {
      var _key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.TabFragment.Accommodation(
        key = _key!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.Accommodation) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  // Adapter for Item
  public object Item : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.Item> {
    /**
     * The index of each name is its branch number in fromJson, for example 6 is type and 9 is
     * styles, so any change to this list must be matched in the when.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "accommodation",
      "ancillaries",
      "bookingTextInfo",
      "flight",
      "legal",
      "type",
      "staticLink",
      "viewProperties",
      "styles"
    )

    /**
     * Only key and type are required; the eight object fields are optional. Example:
     * {"key":"k","type":"t","flight":{"type":"f"}} gives an Item with flight = Flight(code = null,
     * type = "f") and the other seven objects null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.Item {
      var _key: String? = null
      var _accommodation: travel.nltg.shared.graphql.fragment.TabFragment.Accommodation? = null
      var _ancillaries: travel.nltg.shared.graphql.fragment.TabFragment.Ancillaries? = null
      var _bookingTextInfo: travel.nltg.shared.graphql.fragment.TabFragment.BookingTextInfo? = null
      var _flight: travel.nltg.shared.graphql.fragment.TabFragment.Flight? = null
      var _legal: travel.nltg.shared.graphql.fragment.TabFragment.Legal? = null
      var _type: String? = null
      var _staticLink: travel.nltg.shared.graphql.fragment.TabFragment.StaticLink? = null
      var _viewProperties: travel.nltg.shared.graphql.fragment.TabFragment.ViewProperties? = null
      var _styles: travel.nltg.shared.graphql.fragment.TabFragment.Styles? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accommodation = Accommodation.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _ancillaries = Ancillaries.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _bookingTextInfo = BookingTextInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _flight = Flight.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _legal = Legal.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _staticLink = StaticLink.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _viewProperties = ViewProperties.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _styles = Styles.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing key or type makes !! throw, and the exception leaves this method and the
      // enclosing TabFragment.fromJson, so no partial tab is returned.
      return travel.nltg.shared.graphql.fragment.TabFragment.Item(
        key = _key!!,
        accommodation = _accommodation,
        ancillaries = _ancillaries,
        bookingTextInfo = _bookingTextInfo,
        flight = _flight,
        legal = _legal,
        type = _type!!,
        staticLink = _staticLink,
        viewProperties = _viewProperties,
        styles = _styles
      )
    }

    /**
     * Emits all ten names, in RESPONSE_NAMES order, even when the optional objects are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.Item) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("accommodation")
      Accommodation.obj().nullable().toJson(writer, customScalarAdapters, value.accommodation)
      writer.name("ancillaries")
      Ancillaries.obj().nullable().toJson(writer, customScalarAdapters, value.ancillaries)
      writer.name("bookingTextInfo")
      BookingTextInfo.obj().nullable().toJson(writer, customScalarAdapters, value.bookingTextInfo)
      writer.name("flight")
      Flight.obj().nullable().toJson(writer, customScalarAdapters, value.flight)
      writer.name("legal")
      Legal.obj().nullable().toJson(writer, customScalarAdapters, value.legal)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("staticLink")
      StaticLink.obj().nullable().toJson(writer, customScalarAdapters, value.staticLink)
      writer.name("viewProperties")
      ViewProperties.obj().nullable().toJson(writer, customScalarAdapters, value.viewProperties)
      writer.name("styles")
      Styles.obj().nullable().toJson(writer, customScalarAdapters, value.styles)
    }
  }

  // Adapter for TabFragment
  public object TabFragment : Adapter<travel.nltg.shared.graphql.fragment.TabFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "title", "items", "analytics")

    /**
     * key and title are required strings; items and analytics may be absent or null and then stay
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment {
      var _key: String? = null
      var _title: String? = null
      var _items: List<travel.nltg.shared.graphql.fragment.TabFragment.Item?>? = null
      var _analytics: travel.nltg.shared.graphql.fragment.TabFragment.Analytics? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array that may itself be null and whose entries may be null: [null,
          // {"key":"k","type":"t"}] becomes a list of two entries, null followed by an Item, in
          // the array's order.
          2 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the analytics object before Analytics sees it, which is what lets
          // the reader.rewind() in Analytics.fromJson return to the start of that object.
          3 -> _analytics = travel.nltg.shared.graphql.fragment.TabFragmentImpl_ResponseAdapter.Analytics.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing key or title makes the matching !! throw; items and analytics are passed on as
      // read.
      return travel.nltg.shared.graphql.fragment.TabFragment(
        key = _key!!,
        title = _title!!,
        items = _items,
        analytics = _analytics
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("analytics")
      // Written through the same obj(true).nullable() chain as it is read, so a null analytics
      // becomes JSON null.
      travel.nltg.shared.graphql.fragment.TabFragmentImpl_ResponseAdapter.Analytics.obj(true).nullable().toJson(writer, customScalarAdapters, value.analytics)
    }
  }

  // Adapter for Analytics
  public object Analytics : Adapter<travel.nltg.shared.graphql.fragment.TabFragment.Analytics> {
    /**
     * Only __typename is taken in the first pass; the other keys of the object are left for
     * AnalyticsFragment to read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the same object in two passes: the first takes __typename, then the reader is rewound
     * to the start of the object and AnalyticsFragment reads its own fields from it. The rewind
     * relies on the buffered reader that obj(true) in TabFragment sets up.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.TabFragment.Analytics {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val _analyticsFragment = AnalyticsFragmentImpl_ResponseAdapter.AnalyticsFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes !! throw even when the fragment fields were read.
      return travel.nltg.shared.graphql.fragment.TabFragment.Analytics(
        __typename = ___typename!!,
        analyticsFragment = _analyticsFragment
      )
    }

    /**
     * Writes __typename and then lets AnalyticsFragment add its fields into the same JSON object,
     * so the output is one flat object and not a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.TabFragment.Analytics) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AnalyticsFragmentImpl_ResponseAdapter.AnalyticsFragment.toJson(writer, customScalarAdapters, value.analyticsFragment)
    }
  }
}
