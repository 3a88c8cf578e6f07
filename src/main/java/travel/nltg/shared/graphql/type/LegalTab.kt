/*
 * Exposes the GraphQL ObjectType descriptor for LegalTab, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LegalTab {
  companion object {
    val type: ObjectType = ObjectType.Builder("LegalTab").build()}
}
