/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type TabMenu.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Tabs {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Tabs").build()
  }
}
