/*
 * Exposes the GraphQL ObjectType descriptor for InspirationStartLinks, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class InspirationStartLinks {
  companion object {
    val type: ObjectType = ObjectType.Builder("InspirationStartLinks").build()}
}
