/*
 * Describes the analytics mutation's response: a single analytics result that carries only a
 * success flag.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import travel.nltg.shared.graphql.type.AnalyticsResult
import travel.nltg.shared.graphql.type.GraphQLBoolean

public object AnalyticsMutationSelections {
  private val __analytics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The events argument is bound to the operation variable of the same name, so its value comes
   * with each mutation call rather than being fixed here. Neither analytics nor success is marked
   * non-null, so either may be absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analytics",
      type = AnalyticsResult.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "events",
        value = CompiledVariable("events")
      ).build(),
    )).selections(__analytics).build()
  )
}
