/*
 * Converts the impersonateByEmail mutation result between JSON and Kotlin classes. The result is a
 * union-like object: ImpersonateByEmail reads __typename, then for each possible type whose name
 * matches it rewinds the buffered object and parses it with the matching branch adapter.
 * OnAuthToken rewinds again to hand the keys to the auth token fragment, while
 * OnImpersonateMemberError reads only errorCode. Data is the entry point and wraps
 * ImpersonateByEmail in obj(true), which buffers the object so these rewinds work.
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
import travel.nltg.shared.graphql.ImpersonateMutation
import travel.nltg.shared.graphql.fragment.AuthTokenFragment
import travel.nltg.shared.graphql.fragment.AuthTokenFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.type.ImpersonateErrorCode
import travel.nltg.shared.graphql.type.adapter.ImpersonateErrorCode_ResponseAdapter

object ImpersonateMutation_ResponseAdapter {
  /**
   * Branch taken when __typename is AuthToken; it keeps the typename and the parsed auth token
   * fragment.
   */
  object OnAuthToken : Adapter<ImpersonateMutation.OnAuthToken> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImpersonateMutation.OnAuthToken {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields live in the same object, so read it again from the start.
      reader.rewind()
      // The fragment adapter reads from the rewound object and sees all its keys, not only those
      // after __typename.
      val authTokenFragment: AuthTokenFragment = AuthTokenFragmentImpl_ResponseAdapter.AuthTokenFragment.fromJson(reader, customScalarAdapters)
      return ImpersonateMutation.OnAuthToken(__typename!!, authTokenFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ImpersonateMutation.OnAuthToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthTokenFragmentImpl_ResponseAdapter.AuthTokenFragment.toJson(writer, customScalarAdapters, value.authTokenFragment)
    }
  }

  /**
   * Branch for the member error type; its only selected field is errorCode, so no __typename is
   * read or written here.
   */
  object OnImpersonateMemberError :
      Adapter<ImpersonateMutation.OnImpersonateMemberError> {
    val RESPONSE_NAMES: List<String> = listOf("errorCode")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ImpersonateMutation.OnImpersonateMemberError {
      var errorCode: ImpersonateErrorCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum conversion is done by ImpersonateErrorCode_ResponseAdapter; this adapter only
          // routes the value.
          0 -> errorCode = ImpersonateErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if the error object carried no errorCode key.
      return ImpersonateMutation.OnImpersonateMemberError(errorCode!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ImpersonateMutation.OnImpersonateMemberError) {
      writer.name("errorCode")
      ImpersonateErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    }
  }

  /**
   * Parses the impersonateByEmail field, whose concrete type is only known from __typename.
   */
  object ImpersonateByEmail : Adapter<ImpersonateMutation.ImpersonateByEmail> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ImpersonateMutation.ImpersonateByEmail {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename is reported as IllegalStateException before any branch runs, since
      // branch selection depends on it.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      var onAuthToken: ImpersonateMutation.OnAuthToken? = null
      // evaluate is true when __typename is in the given type set; for example __typename
      // "AuthToken" makes this check true and the next false, so onAuthToken is set and
      // onImpersonateMemberError stays null.
      if (possibleTypes("AuthToken").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already consumed keys, so each matched branch restarts from the
        // beginning of the buffered object.
        reader.rewind()
        onAuthToken = ImpersonateMutation_ResponseAdapter.OnAuthToken.fromJson(reader, customScalarAdapters)
      }

      var onImpersonateMemberError: ImpersonateMutation.OnImpersonateMemberError? = null
      if (possibleTypes("ImpersonateMemberError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onImpersonateMemberError = ImpersonateMutation_ResponseAdapter.OnImpersonateMemberError.fromJson(reader, customScalarAdapters)
      }

      // If __typename matches neither type, both branch fields are null and only the typename is
      // kept.
      return ImpersonateMutation.ImpersonateByEmail(__typename, onAuthToken, onImpersonateMemberError)
    }

    /**
     * Writes __typename followed by the fields of whichever branches are non-null, all into the
     * one object the obj wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ImpersonateMutation.ImpersonateByEmail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val onAuthToken = value.onAuthToken
      if (onAuthToken != null) {
        ImpersonateMutation_ResponseAdapter.OnAuthToken.toJson(writer, customScalarAdapters, onAuthToken)
      }
      val onImpersonateMemberError = value.onImpersonateMemberError
      if (onImpersonateMemberError != null) {
        ImpersonateMutation_ResponseAdapter.OnImpersonateMemberError.toJson(writer, customScalarAdapters, onImpersonateMemberError)
      }
    }
  }

  /**
   * Entry point for the mutation's data object, holding the required impersonateByEmail field.
   */
  object Data : Adapter<ImpersonateMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("impersonateByEmail")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ImpersonateMutation.Data {
      var impersonateByEmail: ImpersonateMutation.ImpersonateByEmail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the impersonateByEmail object so ImpersonateByEmail and its branch
          // adapters can rewind over it.
          0 -> impersonateByEmail = ImpersonateMutation_ResponseAdapter.ImpersonateByEmail.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if impersonateByEmail was absent from the data object.
      return ImpersonateMutation.Data(impersonateByEmail!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ImpersonateMutation.Data) {
      writer.name("impersonateByEmail")
      // The same buffered wrapper is used on output, so the writes in ImpersonateByEmail land
      // inside one opened object.
      ImpersonateMutation_ResponseAdapter.ImpersonateByEmail.obj(true).toJson(writer, customScalarAdapters, value.impersonateByEmail)
    }
  }
}
