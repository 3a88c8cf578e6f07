/*
 * Holds the AppOnboardingSlide GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AppOnboardingSlide {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppOnboardingSlide").build()
  }
}
