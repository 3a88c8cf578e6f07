/*
 * Converts the resetPassword mutation response between JSON and the ResetPasswordMutation model
 * classes, and back again. Data reads the top-level field and hands the object to ResetPassword.
 * ResetPassword reads __typename first. It then rewinds the same object and parses it again with
 * the fragment adapter for each type that matches. OnResetPasswordMember goes on to
 * CustomerProfile, and OnResetPasswordError goes to the errorCode enum adapter. The toJson methods
 * follow the same path in reverse.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import travel.nltg.shared.graphql.ResetPasswordMutation
import travel.nltg.shared.graphql.type.ResetPasswordErrorCode
import travel.nltg.shared.graphql.type.adapter.ResetPasswordErrorCode_ResponseAdapter

// Response adapters for ResetPasswordMutation.

public object ResetPasswordMutation_ResponseAdapter {

  /**
   * @return [ResetPasswordMutation.Data]
   */
  public object Data : Adapter<ResetPasswordMutation.Data> {
    /**
     * Reads the fields of the current object one at a time, keeping only resetPassword, then
     * builds Data from what was found.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.Data {
      var _resetPassword: ResetPasswordMutation.ResetPassword? = null
      while (true) {
        // selectName gives the position of the field name in RESPONSE_NAMES, so the index 0 below
        // means "resetPassword". Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps the adapter in a buffered object reader, which is what makes
          // reader.rewind() in ResetPassword.fromJson possible.
          0 -> _resetPassword = ResetPassword.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no resetPassword field, !! throws a NullPointerException instead of
      // returning partial data.
      return ResetPasswordMutation.Data(
        resetPassword = _resetPassword!!
      )
    }

    /**
     * Writes only the field name and value. The enclosing braces of the object are left to whoever
     * called this method.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordMutation.Data,
    ) {
      writer.name("resetPassword")
      ResetPassword.obj(true).toJson(writer, customScalarAdapters, value.resetPassword)
    }

    /**
     * The order of this list must match the numbers in the when branches of fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("resetPassword")
  }

  /**
   * @return [ResetPasswordMutation.ResetPassword]
   */
  public object ResetPassword : Adapter<ResetPasswordMutation.ResetPassword> {
    /**
     * Makes up to three passes over the same buffered object: one for __typename, then one more
     * for each fragment type that matches.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.ResetPassword {
      var __typename: String? = null
      var _onResetPasswordError: ResetPasswordMutation.OnResetPasswordError? = null
      var _onResetPasswordMember: ResetPasswordMutation.OnResetPasswordMember? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which fragments apply, so parsing stops here with an
      // IllegalStateException if it is missing.
      check (__typename != null) { "__typename was not found" }
      // evaluate is true when __typename is one of the listed types. If the value is an unlisted
      // type, such as some other error type, both fragments stay null.
      if (possibleTypes("ResetPasswordMember").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already used up the fields, so the reader goes back to the start of
        // the object before the fragment adapter reads it again.
        reader.rewind()
        _onResetPasswordMember = OnResetPasswordMember.fromJson(reader, customScalarAdapters)
      }
      // This check is independent of the one above, so both fragments are filled in if __typename
      // matched both lists.
      if (possibleTypes("ResetPasswordError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onResetPasswordError = OnResetPasswordError.fromJson(reader, customScalarAdapters)
      }
      // The two fields left null here tell callers which outcome the server returned.
      return ResetPasswordMutation.ResetPassword(
        __typename = __typename,
        onResetPasswordMember = _onResetPasswordMember,
        onResetPasswordError = _onResetPasswordError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordMutation.ResetPassword,
    ) {
      // The fragment adapters below write their fields into this same object, so there is no name
      // or nesting for them. On output, __typename and the fragment fields end up side by side.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragments that are null write nothing, which leaves only __typename in the output.
      if (value.onResetPasswordMember != null) {
        OnResetPasswordMember.toJson(writer, customScalarAdapters, value.onResetPasswordMember)
      }
      if (value.onResetPasswordError != null) {
        OnResetPasswordError.toJson(writer, customScalarAdapters, value.onResetPasswordError)
      }
    }

    /**
     * Only __typename is read in the first pass. The fragment fields are read in the passes that
     * come after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @return [ResetPasswordMutation.OnResetPasswordMember]
   */
  public object OnResetPasswordMember : Adapter<ResetPasswordMutation.OnResetPasswordMember> {
    /**
     * This is called on a rewound reader, so it sees every field of the object and skips any that
     * are not listed.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.OnResetPasswordMember {
      var _customerProfile: ResetPasswordMutation.CustomerProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses obj() without buffering because CustomerProfile has no fragments and never
          // rewinds.
          0 -> _customerProfile = CustomerProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // customerProfile is required whenever the object is a ResetPasswordMember, so a missing
      // field throws here.
      return ResetPasswordMutation.OnResetPasswordMember(
        customerProfile = _customerProfile!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordMutation.OnResetPasswordMember,
    ) {
      writer.name("customerProfile")
      CustomerProfile.obj().toJson(writer, customScalarAdapters, value.customerProfile)
    }

    public val RESPONSE_NAMES: List<String> = listOf("customerProfile")
  }

  /**
   * @return [ResetPasswordMutation.OnResetPasswordError]
   */
  public object OnResetPasswordError : Adapter<ResetPasswordMutation.OnResetPasswordError> {
    /**
     * The errorCode string is mapped to the ResetPasswordErrorCode type by its own adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.OnResetPasswordError {
      var _errorCode: ResetPasswordErrorCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _errorCode = ResetPasswordErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetPasswordMutation.OnResetPasswordError(
        errorCode = _errorCode!!
      )
    }

    /**
     * Writes errorCode back out through the same enum adapter, so reading and writing stay
     * symmetric.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordMutation.OnResetPasswordError,
    ) {
      writer.name("errorCode")
      ResetPasswordErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    }

    public val RESPONSE_NAMES: List<String> = listOf("errorCode")
  }

  /**
   * @return [ResetPasswordMutation.CustomerProfile]
   */
  public object CustomerProfile : Adapter<ResetPasswordMutation.CustomerProfile> {
    /**
     * Keeps only email and ignores any other fields of the profile object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.CustomerProfile {
      var _email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing email throws a NullPointerException through !!.
      return ResetPasswordMutation.CustomerProfile(
        email = _email!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordMutation.CustomerProfile,
    ) {
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }

    /**
     * The index 0 in fromJson depends on "email" staying the first entry in this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("email")
  }
}
