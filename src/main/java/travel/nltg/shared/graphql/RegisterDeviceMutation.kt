/*
 * Describes the GraphQL mutation that reports a device's Firebase token and notification setting.
 * The three constructor properties become the $deviceId, $firebaseToken and $notificationsEnabled
 * variables through the variables adapter. All three are declared non-null in the document. The
 * response adapter parses the reply into Data, and the companion object supplies the id, text and
 * name returned by the accessor methods.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.RegisterDeviceMutation_ResponseAdapter
import travel.nltg.shared.graphql.adapter.RegisterDeviceMutation_VariablesAdapter
import travel.nltg.shared.graphql.selections.RegisterDeviceMutationSelections

/**
 *  Records externally whether a device has notifications enabled (True/False) and its token
 */
data class RegisterDeviceMutation(
  val deviceId: String,
  val firebaseToken: String,
  val notificationsEnabled: Boolean,
) : Mutation<RegisterDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RegisterDeviceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RegisterDeviceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Mutation.type
  ).selections(RegisterDeviceMutationSelections.__root).build()

  /**
   * registerDevice itself is non-nullable, but both fields of RegisterDevice are nullable Strings
   * and are passed through without parsing.
   */
  data class Data(
    val registerDevice: RegisterDevice,
  ) : Mutation.Data

  data class RegisterDevice(
    val registerTime: String?,
    val lastRegister: String?,
  )

  companion object {
    const val OPERATION_ID: String = "57241b171c0dd9415ae6429a0c3dd67acd5118c9d3722bb6faab3fc2dc615e5b"

    /**
     * Each ${'$'} yields a literal dollar sign, so the raw string keeps the GraphQL variable
     * syntax for all three arguments unchanged.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """mutation RegisterDevice(${'$'}deviceId: String!, ${'$'}firebaseToken: String!, ${'$'}notificationsEnabled: Boolean!) { registerDevice(deviceId: ${'$'}deviceId, firebaseToken: ${'$'}firebaseToken, notificationsEnabled: ${'$'}notificationsEnabled) { registerTime lastRegister } }"""

    const val OPERATION_NAME: String = "RegisterDevice"
  }
}
