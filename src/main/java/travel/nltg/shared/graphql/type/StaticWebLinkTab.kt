/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type SettingsLinks.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class StaticWebLinkTab {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("StaticWebLinkTab").build()
  }
}
