/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type TabItemStyles.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class TabMenu {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("TabMenu").build()
  }
}
