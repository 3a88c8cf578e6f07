/*
 * Exposes the GraphQL ObjectType descriptor for Interval, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Interval {
  companion object {
    val type: ObjectType = ObjectType.Builder("Interval").build()}
}
