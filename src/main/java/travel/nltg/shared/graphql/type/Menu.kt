/*
 * Exposes the GraphQL ObjectType descriptor for Menu, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Menu {
  companion object {
    val type: ObjectType = ObjectType.Builder("Menu").build()}
}
