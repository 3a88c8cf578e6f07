/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type WebsiteItem.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class WebsiteItem {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("WebsiteItem").build()
  }
}
