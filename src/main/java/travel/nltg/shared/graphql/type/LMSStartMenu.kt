/*
 * Exposes the GraphQL ObjectType descriptor for LMSStartMenu, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LMSStartMenu {
  companion object {
    val type: ObjectType = ObjectType.Builder("LMSStartMenu").build()}
}
