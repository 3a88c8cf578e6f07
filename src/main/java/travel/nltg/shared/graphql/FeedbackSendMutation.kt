/*
 * Builds a GraphQL mutation that sends one FeedbackItem and reads back whether the server accepted
 * it. The Apollo runtime reads the id, document text and name from the companion constants. It
 * writes the feedbackItem variable through the variables adapter and parses the reply with the
 * response adapter into Data, then Feedback, then OnFeedbackResult. rootField supplies the
 * compiled selection tree under the schema Mutation type.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.FeedbackSendMutation_ResponseAdapter
import travel.nltg.shared.graphql.adapter.FeedbackSendMutation_VariablesAdapter
import travel.nltg.shared.graphql.selections.FeedbackSendMutationSelections
import travel.nltg.shared.graphql.type.FeedbackItem

data class FeedbackSendMutation(
  val feedbackItem: FeedbackItem
) : Mutation<FeedbackSendMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FeedbackSendMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FeedbackSendMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = travel.nltg.shared.graphql.type.Mutation.type
      ).selections(FeedbackSendMutationSelections.__root).build()

  /**
   * feedback is nullable, so callers must handle a response whose feedback field is null before
   * reading onFeedbackResult.
   */
  data class Data(
    val feedback: Feedback?
  ) : Mutation.Data

  data class Feedback(
    val __typename: String,
    val onFeedbackResult: OnFeedbackResult
  )

  /**
   * success is itself nullable, so callers see three outcomes: true, false or null.
   */
  data class OnFeedbackResult(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "f2fe903e9a0749d35b2ba0e5fd68f8e22e78d41611cfbd004eaa618cdb03b948"

    /**
     * The ${'$'} form puts a literal dollar sign into the text, so the server receives the
     * $feedbackItem variable reference instead of Kotlin treating it as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation FeedbackSend(${'$'}feedbackItem: FeedbackItem!) { feedback(feedback: ${'$'}feedbackItem) { __typename ... on FeedbackResult { success } } }"

    const val OPERATION_NAME: String = "FeedbackSend"
  }
}
