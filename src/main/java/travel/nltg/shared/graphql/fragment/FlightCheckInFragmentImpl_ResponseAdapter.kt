/*
 * Converts the check-in fragment's fourteen nullable fields between JSON and the fragment object
 * for the Apollo client. Reading runs one loop that maps each selected name index to a local
 * variable, then builds the fragment once the loop ends. Writing emits the same fourteen names in
 * a fixed order. The branches in fromJson depend on the order of RESPONSE_NAMES, so the two must
 * change together.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
)

package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.adapter.KotlinxLocalDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import kotlinx.datetime.LocalDateTime

object FlightCheckInFragmentImpl_ResponseAdapter {

  /**
   * The adapter is stateless, so one instance serves every read and write. customScalarAdapters is
   * passed unchanged to each field adapter.
   */
  object FlightCheckInFragment : Adapter<travel.nltg.shared.graphql.fragment.FlightCheckInFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.FlightCheckInFragment {
      // Every local starts as null, and every result field is nullable. A key missing from the
      // JSON therefore leaves its field null instead of failing.
      var _checkInHref: String? = null
      var _closeCheckInDate: LocalDateTime? = null
      var _closeCheckInFormattedDate: String? = null
      var _hideDateTime: LocalDateTime? = null
      var _notificationEndDate: LocalDateTime? = null
      var _notificationStartDate: LocalDateTime? = null
      var _notificationText: String? = null
      var _notificationTitle: String? = null
      var _openCheckInDate: LocalDateTime? = null
      var _openCheckInFormattedDate: String? = null
      var _startCountdownDate: LocalDateTime? = null
      var _waitingViewFragment: String? = null
      var _waitingViewHost: String? = null
      var _waitingViewTimeout: Int? = null
      while (true) {
        // selectName returns the current name's position in RESPONSE_NAMES, so each branch number
        // is a list position, and any other result ends the loop. If one index is selected twice,
        // the later value overwrites the earlier one. Example: waitingViewTimeout 30 followed by
        // checkInHref null selects 13, then 0. The result has a timeout of 30 and all other fields
        // null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkInHref = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Branches 1, 3, 4, 5, 8 and 10 read dates through the LocalDateTime adapter wrapped by
          // nullable(). The wrapper turns a JSON null into Kotlin null before it reaches the date
          // parser.
          1 -> _closeCheckInDate = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _closeCheckInFormattedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hideDateTime = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _notificationEndDate = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _notificationStartDate = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _notificationText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _notificationTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _openCheckInDate = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _openCheckInFormattedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _startCountdownDate = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> _waitingViewFragment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _waitingViewHost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _waitingViewTimeout = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is built once, after the loop ends. Named arguments pair each local with its
      // field.
      return travel.nltg.shared.graphql.fragment.FlightCheckInFragment(
        checkInHref = _checkInHref,
        closeCheckInDate = _closeCheckInDate,
        closeCheckInFormattedDate = _closeCheckInFormattedDate,
        hideDateTime = _hideDateTime,
        notificationEndDate = _notificationEndDate,
        notificationStartDate = _notificationStartDate,
        notificationText = _notificationText,
        notificationTitle = _notificationTitle,
        openCheckInDate = _openCheckInDate,
        openCheckInFormattedDate = _openCheckInFormattedDate,
        startCountdownDate = _startCountdownDate,
        waitingViewFragment = _waitingViewFragment,
        waitingViewHost = _waitingViewHost,
        waitingViewTimeout = _waitingViewTimeout
      )
    }

    /**
     * The method writes name/value pairs only and never calls beginObject or endObject. The caller
     * must open the surrounding object first and close it afterwards. Each name must come directly
     * before its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.FlightCheckInFragment) {
      writer.name("checkInHref")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.checkInHref)
      writer.name("closeCheckInDate")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.closeCheckInDate)
      writer.name("closeCheckInFormattedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.closeCheckInFormattedDate)
      writer.name("hideDateTime")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.hideDateTime)
      writer.name("notificationEndDate")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.notificationEndDate)
      writer.name("notificationStartDate")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.notificationStartDate)
      writer.name("notificationText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationText)
      writer.name("notificationTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationTitle)
      writer.name("openCheckInDate")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.openCheckInDate)
      writer.name("openCheckInFormattedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.openCheckInFormattedDate)
      writer.name("startCountdownDate")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.startCountdownDate)
      writer.name("waitingViewFragment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.waitingViewFragment)
      writer.name("waitingViewHost")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.waitingViewHost)
      writer.name("waitingViewTimeout")
      // A null field is still written as its key with a JSON null value, so every output carries
      // all fourteen keys.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.waitingViewTimeout)
    }

    /**
     * A name's position here is the branch number fromJson matches, so inserting a name shifts
     * every later index. toJson uses its own literal names, so renaming a key means changing it in
     * both places.
     */
    val RESPONSE_NAMES = listOf(
      "checkInHref",
      "closeCheckInDate",
      "closeCheckInFormattedDate",
      "hideDateTime",
      "notificationEndDate",
      "notificationStartDate",
      "notificationText",
      "notificationTitle",
      "openCheckInDate",
      "openCheckInFormattedDate",
      "startCountdownDate",
      "waitingViewFragment",
      "waitingViewHost",
      "waitingViewTimeout"
    )
  }
}
