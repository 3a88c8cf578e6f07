/*
 * Builds once, on companion load, the Apollo ObjectType descriptor naming the GraphQL type
 * WeatherForecastExtendedItem.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class WeatherForecastExtendedItem {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("WeatherForecastExtendedItem").build()
  }
}
