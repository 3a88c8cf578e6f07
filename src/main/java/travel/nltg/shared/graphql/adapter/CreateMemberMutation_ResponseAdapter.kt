/*
 * Converts the createMember mutation response to CreateMemberMutation.Data and back. The
 * createMember field may be null. When it is present, CreateMember reads __typename first; then,
 * for each inline type whose name matches, it rewinds the buffered object and parses it again with
 * OnMemberCreated or OnMemberError. A MemberCreated result holds a customer profile with an email,
 * and a MemberError result holds an error code decoded by CreateMemberErrorCode_ResponseAdapter.
 * Writing emits __typename, followed by the fields of each inline part that is non-null.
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
import travel.nltg.shared.graphql.CreateMemberMutation
import travel.nltg.shared.graphql.type.CreateMemberErrorCode
import travel.nltg.shared.graphql.type.adapter.CreateMemberErrorCode_ResponseAdapter

public object CreateMemberMutation_ResponseAdapter {
  public object Data : Adapter<CreateMemberMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "createMember"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberMutation.Data {
      var createMember: CreateMemberMutation.CreateMember? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field. obj(true) buffers the object so that
          // CreateMember can rewind it more than once.
          0 -> createMember = CreateMember.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createMember is not checked with !!, so a missing key also produces Data with a null
      // createMember rather than an exception.
      return CreateMemberMutation.Data(
        createMember = createMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberMutation.Data
    ) {
      writer.name("createMember")
      CreateMember.obj(true).nullable().toJson(writer, customScalarAdapters, value.createMember)
    }
  }

  public object CreateMember : Adapter<CreateMemberMutation.CreateMember> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberMutation.CreateMember {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This check throws IllegalStateException with the message below when __typename is absent,
      // because both type conditions that follow are evaluated against it.
      check(__typename != null) {
        "__typename was not found"
      }
      var onMemberCreated: CreateMemberMutation.OnMemberCreated? = null
      var onMemberError: CreateMemberMutation.OnMemberError? = null
      // True only when __typename is one of the listed names. For example, "MemberCreated" sets
      // onMemberCreated and leaves onMemberError null, "MemberError" does the reverse, and any
      // other name leaves both null.
      val condition_onMemberCreated = possibleTypes("MemberCreated").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
      )

      if (condition_onMemberCreated) {
        // Rewinding puts the inline adapter at the first key of the object instead of where the
        // __typename loop stopped.
        reader.rewind()
        onMemberCreated = OnMemberCreated.fromJson(reader, customScalarAdapters)
      }

      val condition_onMemberError = possibleTypes("MemberError").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
      )

      // This condition is checked independently of the one above, with its own rewind, rather than
      // as an else branch.
      if (condition_onMemberError) {
        reader.rewind()
        onMemberError = OnMemberError.fromJson(reader, customScalarAdapters)
      }

      return CreateMemberMutation.CreateMember(
        __typename = __typename,
        onMemberCreated = onMemberCreated,
        onMemberError = onMemberError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberMutation.CreateMember
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // Inline parts that are null are skipped, so a value with neither part writes only
      // __typename.
      if (value.onMemberCreated != null) {
        OnMemberCreated.toJson(writer, customScalarAdapters, value.onMemberCreated)
      }

      if (value.onMemberError != null) {
        OnMemberError.toJson(writer, customScalarAdapters, value.onMemberError)
      }
    }
  }

  public object OnMemberCreated : Adapter<CreateMemberMutation.OnMemberCreated> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "customerProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberMutation.OnMemberCreated {
      var __typename: String? = null
      var customerProfile: CreateMemberMutation.CustomerProfile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() is used without buffering because CustomerProfile reads its single key in one
          // pass and never rewinds.
          1 -> customerProfile = CustomerProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once the MemberCreated type has matched, both keys are required. A missing one throws
      // NullPointerException.
      return CreateMemberMutation.OnMemberCreated(
        __typename = __typename!!,
        customerProfile = customerProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberMutation.OnMemberCreated
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("customerProfile")
      CustomerProfile.obj().toJson(writer, customScalarAdapters, value.customerProfile)
    }
  }

  public object CustomerProfile : Adapter<CreateMemberMutation.CustomerProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "email"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberMutation.CustomerProfile {
      var email: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // email is required. Whether a JSON null is accepted here is decided by StringAdapter, not
      // by this code.
      return CreateMemberMutation.CustomerProfile(
        email = email!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberMutation.CustomerProfile
    ) {
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  public object OnMemberError : Adapter<CreateMemberMutation.OnMemberError> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "errorCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberMutation.OnMemberError {
      var errorCode: CreateMemberErrorCode? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Converting the raw value to a CreateMemberErrorCode is handled entirely by
          // CreateMemberErrorCode_ResponseAdapter.
          0 -> errorCode = CreateMemberErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A MemberError object without an errorCode key throws NullPointerException.
      return CreateMemberMutation.OnMemberError(
        errorCode = errorCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberMutation.OnMemberError
    ) {
      writer.name("errorCode")
      // The enum adapter that decoded the code also writes it back, so both directions use the
      // same representation.
      CreateMemberErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    }
  }
}
