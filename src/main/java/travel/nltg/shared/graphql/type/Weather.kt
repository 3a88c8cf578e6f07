/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type Weather.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Weather {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Weather").build()
  }
}
