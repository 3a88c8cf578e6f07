/*
 * Defines the GraphQL object type FeedbackResult by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackResult {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FeedbackResult").build()
  }
}
