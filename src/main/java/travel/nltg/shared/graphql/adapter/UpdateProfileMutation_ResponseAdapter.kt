/*
 * Converts the JSON response of the profile update mutation to and from its Kotlin model. Data
 * reads the required myAccount object through MyAccount wrapped in obj(true), which buffers the
 * object before any nested adapter reads it. MyAccount reads __typename, then rewinds and hands
 * the same object to OnMyAccount or OnMyAccountUpdateError, depending on which type name matches.
 * OnMyAccount rewinds again so the shared account fragment adapter can read every field itself.
 * OnMyAccountUpdateError reads only an optional error code.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import travel.nltg.shared.graphql.UpdateProfileMutation
import travel.nltg.shared.graphql.fragment.MyAccountFragment
import travel.nltg.shared.graphql.fragment.MyAccountFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.type.MyAccountUpdateErrorCode
import travel.nltg.shared.graphql.type.adapter.MyAccountUpdateErrorCode_ResponseAdapter

object UpdateProfileMutation_ResponseAdapter {
  object Data : Adapter<UpdateProfileMutation.Data> {
    /**
     * selectName returns the position of the matched name in this list, so index 0 in the loop
     * below means myAccount.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "myAccount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.Data {
      var _myAccount: UpdateProfileMutation.MyAccount? = null
      // Reads fields until selectName yields an index outside this list, which ends the loop for
      // this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that MyAccount and its fragment adapters can
          // rewind and reread it.
          0 -> _myAccount = MyAccount.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without myAccount fails here with a NullPointerException instead of producing a
      // partial Data.
      return UpdateProfileMutation.Data(
        myAccount = _myAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.Data,
    ) {
      // No beginObject or endObject appears here; the obj wrapper around MyAccount opens and
      // closes its JSON object.
      writer.name("myAccount")
      MyAccount.obj(true).toJson(writer, customScalarAdapters, value.myAccount)
    }
  }

  /**
   * Chooses between the two inline fragments by __typename alone, so this adapter reads no other
   * field itself.
   */
  object MyAccount : Adapter<UpdateProfileMutation.MyAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.MyAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is mandatory because it alone decides which inline fragment is parsed; a
      // missing one throws IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each inline fragment is read again from the start of the object when its type condition matches
      val _onMyAccount: UpdateProfileMutation.OnMyAccount? =
          if (possibleTypes("MyAccount").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The selection loop has already moved past __typename, so the reader returns to the
        // object start for the fragment adapter; for example, typename MyAccount sets onMyAccount
        // and leaves onMyAccountUpdateError null.
        reader.rewind()
        OnMyAccount.fromJson(reader, customScalarAdapters)
      } else null

      // This check runs independently of the one above, but each names a single type, so at most
      // one branch matches; an unrecognised typename leaves both fields null.
      val _onMyAccountUpdateError: UpdateProfileMutation.OnMyAccountUpdateError? =
          if (possibleTypes("MyAccountUpdateError").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnMyAccountUpdateError.fromJson(reader, customScalarAdapters)
      } else null

      return UpdateProfileMutation.MyAccount(
        __typename = __typename,
        onMyAccount = _onMyAccount,
        onMyAccountUpdateError = _onMyAccountUpdateError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.MyAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null branches are written, so the output carries the fields of the inline
      // fragment that was parsed.
      if (value.onMyAccount != null) {
        OnMyAccount.toJson(writer, customScalarAdapters, value.onMyAccount)
      }
      if (value.onMyAccountUpdateError != null) {
        OnMyAccountUpdateError.toJson(writer, customScalarAdapters,
            value.onMyAccountUpdateError)
      }
    }
  }

  /**
   * Branch for type name MyAccount, whose fields all come from the shared account fragment.
   */
  object OnMyAccount : Adapter<UpdateProfileMutation.OnMyAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.OnMyAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader goes back to the object start so the account fragment adapter sees every field,
      // including those the loop skipped.
      reader.rewind()
      val _fragment_myAccountFragment: MyAccountFragment =
          MyAccountFragmentImpl_ResponseAdapter.MyAccountFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException when the field is absent, unlike the explicit
      // check in MyAccount.
      return UpdateProfileMutation.OnMyAccount(
        __typename = __typename!!,
        myAccountFragment = _fragment_myAccountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.OnMyAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MyAccountFragmentImpl_ResponseAdapter.MyAccountFragment.toJson(writer, customScalarAdapters,
          value.myAccountFragment)
    }
  }

  /**
   * Branch for type name MyAccountUpdateError, carrying only an error code.
   */
  object OnMyAccountUpdateError : Adapter<UpdateProfileMutation.OnMyAccountUpdateError> {
    val RESPONSE_NAMES: List<String> = listOf(
      "errorCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.OnMyAccountUpdateError {
      var _errorCode: MyAccountUpdateErrorCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts JSON null; an absent field also leaves the variable null, so both
          // cases give a null errorCode.
          0 -> _errorCode =
              MyAccountUpdateErrorCode_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.OnMyAccountUpdateError(
        errorCode = _errorCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.OnMyAccountUpdateError,
    ) {
      // errorCode is written by name every time, with JSON null when the value is null.
      writer.name("errorCode")
      MyAccountUpdateErrorCode_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.errorCode)
    }
  }
}
