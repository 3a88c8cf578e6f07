/*
 * Builds once, on companion load, the Apollo ObjectType descriptor for WeatherForecast.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class WeatherForecast {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("WeatherForecast").build()
  }
}
