/*
 * Holds the AppOnboarding GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AppOnboarding {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppOnboarding").build()
  }
}
