/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type Success.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class TabItem {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("TabItem").build()
  }
}
