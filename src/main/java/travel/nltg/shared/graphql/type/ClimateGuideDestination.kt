/*
 * Defines the GraphQL object type ClimateGuideDestination by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ClimateGuideDestination {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ClimateGuideDestination").build()
  }
}
