/*
 * Exposes the GraphQL ObjectType descriptor for Localization, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Localization {
  companion object {
    val type: ObjectType = ObjectType.Builder("Localization").build()}
}
