/*
 * Defines the GraphQL object type ClimateGuide by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ClimateGuide {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ClimateGuide").build()
  }
}
