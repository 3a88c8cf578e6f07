/*
 * Exposes the GraphQL ObjectType descriptor for LolloBernieCard, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LolloBernieCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("LolloBernieCard").build()}
}
