/*
 * Exposes the GraphQL ObjectType descriptor for InitialStateTab, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class InitialStateTab {
  companion object {
    val type: ObjectType = ObjectType.Builder("InitialStateTab").build()}
}
