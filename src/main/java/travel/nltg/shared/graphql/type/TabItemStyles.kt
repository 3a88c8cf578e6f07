/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type TabItem.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class TabItemStyles {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("TabItemStyles").build()
  }
}
