/*
 * Converts the response of FeedbackSendMutation between JSON and Kotlin objects. Data holds an
 * optional feedback object, which is read through obj(true) so that it is buffered. Feedback first
 * picks out __typename, then rewinds and lets OnFeedbackResult read the success flag from the same
 * object. On writing, the order is feedback, then __typename, then success.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.FeedbackSendMutation

public object FeedbackSendMutation_ResponseAdapter {
  public object Data : Adapter<FeedbackSendMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "feedback",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackSendMutation.Data {
      var feedback: FeedbackSendMutation.Feedback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null feedback; no !! follows, so a missing key
          // also leaves feedback null.
          0 -> feedback = Feedback.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeedbackSendMutation.Data(
        feedback = feedback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackSendMutation.Data,
    ) {
      writer.name("feedback")
      // A null feedback is written as JSON null under the "feedback" name.
      Feedback.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.feedback)
    }
  }

  public object Feedback : Adapter<FeedbackSendMutation.Feedback> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedbackSendMutation.Feedback {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the rewind, OnFeedbackResult reads the same buffered object again; it is built
      // whatever value __typename holds, since no type check happens here.
      reader.rewind()
      val onFeedbackResult = OnFeedbackResult.fromJson(reader, customScalarAdapters)

      // __typename is required, while onFeedbackResult can still hold a null success.
      return FeedbackSendMutation.Feedback(
        __typename = __typename!!,
        onFeedbackResult = onFeedbackResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackSendMutation.Feedback,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val onFeedbackResult = value.onFeedbackResult
      // Written with no name of its own, so "success" lands in the feedback object right after
      // __typename.
      OnFeedbackResult.toJson(writer, customScalarAdapters, onFeedbackResult)
    }
  }

  public object OnFeedbackResult : Adapter<FeedbackSendMutation.OnFeedbackResult> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "success",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackSendMutation.OnFeedbackResult {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing "success" key both leave success null.
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeedbackSendMutation.OnFeedbackResult(
        success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackSendMutation.OnFeedbackResult,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
