/*
 * Converts the LoginMutation JSON response into its Kotlin model and back, using Apollo's
 * JsonReader and JsonWriter. Data reads the buffered login object. Login reads __typename, then
 * rewinds and parses either the MemberLoggedIn or the LoginMemberError fragment, depending on
 * which type the typename matches. OnMemberLoggedIn reads a customer profile and a buffered
 * authToken object. AuthToken rewinds that object and delegates its body to the shared
 * AuthTokenFragment adapter. Required fields are enforced with !! when each model is built, and
 * the adapters keep no state beyond their constant RESPONSE_NAMES lists.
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
import travel.nltg.shared.graphql.LoginMutation
import travel.nltg.shared.graphql.fragment.AuthTokenFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.type.LoginErrorCode
import travel.nltg.shared.graphql.type.adapter.LoginErrorCode_ResponseAdapter

public object LoginMutation_ResponseAdapter {
  public object Data : Adapter<LoginMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("login")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.Data {
      var _login: LoginMutation.Login? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the login object so Login.fromJson can rewind it for its fragment
          // adapters; a missing login field makes the !! below throw.
          0 -> _login = Login.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginMutation.Data(
        login = _login!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.Data,
    ) {
      writer.name("login")
      Login.obj(true).toJson(writer, customScalarAdapters, value.login)
    }
  }

  public object Login : Adapter<LoginMutation.Login> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.Login {
      var __typename: String? = null
      var _onLoginMemberError: LoginMutation.OnLoginMemberError? = null
      var _onMemberLoggedIn: LoginMutation.OnMemberLoggedIn? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched in this pass; the fragment fields are read after the
          // rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename no fragment can be chosen, so parsing stops with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // If __typename is "MemberLoggedIn", this branch fills _onMemberLoggedIn. The
      // LoginMemberError check below then fails, so onLoginMemberError stays null; the reverse
      // holds for an error typename.
      if (possibleTypes("MemberLoggedIn").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename!!, customScalarAdapters.adapterContext, null)) {
        // The rewind needs the buffering set up by Data's obj(true); without it the reader could
        // not go back to the object's start.
        reader.rewind()
        _onMemberLoggedIn = OnMemberLoggedIn.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("LoginMemberError").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLoginMemberError = OnLoginMemberError.fromJson(reader, customScalarAdapters)
      }

      return LoginMutation.Login(
        __typename = __typename!!,
        onMemberLoggedIn = _onMemberLoggedIn,
        onLoginMemberError = _onLoginMemberError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.Login,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only the fragment that was parsed is written, and it adds its own fields to the object
      // that already holds __typename.
      if (value.onMemberLoggedIn != null) {
        OnMemberLoggedIn.toJson(writer, customScalarAdapters, value.onMemberLoggedIn)
      }
      if (value.onLoginMemberError != null) {
        OnLoginMemberError.toJson(writer, customScalarAdapters, value.onLoginMemberError)
      }
    }
  }

  public object OnLoginMemberError : Adapter<LoginMutation.OnLoginMemberError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "errorCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.OnLoginMemberError {
      var __typename: String? = null
      var errorCode: LoginErrorCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // errorCode is decoded through the LoginErrorCode enum adapter; a missing errorCode
          // makes the constructor's !! throw.
          1 -> errorCode = LoginErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginMutation.OnLoginMemberError(
        __typename = __typename!!,
        errorCode = errorCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.OnLoginMemberError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("errorCode")
      LoginErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    }
  }

  public object OnMemberLoggedIn : Adapter<LoginMutation.OnMemberLoggedIn> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "customerProfile", "authToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.OnMemberLoggedIn {
      var __typename: String? = null
      var customerProfile: LoginMutation.CustomerProfile? = null
      var authToken: LoginMutation.AuthToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // customerProfile uses an unbuffered obj() because CustomerProfile reads straight
          // through and never rewinds.
          1 -> customerProfile = CustomerProfile.obj().fromJson(reader, customScalarAdapters)
          // authToken must be buffered because AuthToken.fromJson rewinds the object before
          // handing it to the fragment adapter.
          2 -> authToken = AuthToken.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a successful login response missing the profile or the
      // token fails here.
      return LoginMutation.OnMemberLoggedIn(
        __typename = __typename!!,
        customerProfile = customerProfile!!,
        authToken = authToken!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.OnMemberLoggedIn,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("customerProfile")
      CustomerProfile.obj().toJson(writer, customScalarAdapters, value.customerProfile)

      writer.name("authToken")
      AuthToken.obj(true).toJson(writer, customScalarAdapters, value.authToken)

    }
  }

  public object AuthToken : Adapter<LoginMutation.AuthToken> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.AuthToken {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename is read, rewinding lets the AuthTokenFragment adapter parse the whole
      // object from its start, including any fields this loop did not match.
      reader.rewind()
      // The fragment result is stored as a nested value next to __typename rather than merged into
      // separate fields here.
      val _authTokenFragment = AuthTokenFragmentImpl_ResponseAdapter.AuthTokenFragment.fromJson(reader, customScalarAdapters)
      return LoginMutation.AuthToken(
        __typename = __typename!!,
        authTokenFragment = _authTokenFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.AuthToken,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same authToken object, after the
      // __typename written above.
      AuthTokenFragmentImpl_ResponseAdapter.AuthTokenFragment.toJson(writer, customScalarAdapters, value.authTokenFragment)
    }
  }

  public object CustomerProfile : Adapter<LoginMutation.CustomerProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("email")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.CustomerProfile {
      var email: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // email is the only selected profile field and is required; a null or absent email throws
      // through !!.
      return LoginMutation.CustomerProfile(
        email = email!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.CustomerProfile,
    ) {
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
