/*
 * Holds the AnalyticsResult GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AnalyticsResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("AnalyticsResult").build()
  }
}
