/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type Settings.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class SettingsLinks {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SettingsLinks").build()
  }
}
