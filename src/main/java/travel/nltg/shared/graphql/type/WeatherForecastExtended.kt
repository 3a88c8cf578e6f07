/*
 * Builds once, on companion load, the Apollo ObjectType descriptor for WeatherForecastExtended.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class WeatherForecastExtended {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("WeatherForecastExtended").build()
  }
}
