/*
 * Holds the AncillariesTab GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AncillariesTab {
  companion object {
    val type: ObjectType = ObjectType.Builder("AncillariesTab").build()
  }
}
