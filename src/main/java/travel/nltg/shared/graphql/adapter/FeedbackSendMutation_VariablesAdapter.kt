/*
 * Writes the feedbackItem variable of a FeedbackSendMutation for the request. fromJson always
 * throws IllegalStateException, because this adapter supports writing only.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.FeedbackSendMutation
import travel.nltg.shared.graphql.type.adapter.FeedbackItem_InputAdapter

object FeedbackSendMutation_VariablesAdapter : Adapter<FeedbackSendMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackSendMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedbackSendMutation,
  ) {
    writer.name("feedbackItem")
    // obj() wraps FeedbackItem_InputAdapter, so the item's fields are written inside their own
    // braces as a nested JSON object under the feedbackItem key.
    FeedbackItem_InputAdapter.obj().toJson(writer, customScalarAdapters, value.feedbackItem)
  }
}
