/*
 * Describes the puzzelChatAvailability query's selection for Apollo's normalized cache. It is a
 * nullable root field taking the visualQueueId variable, with a required available flag and
 * optional header and body strings.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLBoolean
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.PuzzelChatAvailability

public object PuzzelChatAvailabilityQuerySelections {
  private val __puzzelChatAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "available",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The argument is bound to the operation variable visualQueueId, so the cache keys this field by
   * that value and different queue ids are stored separately. The field itself may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "puzzelChatAvailability",
      type = PuzzelChatAvailability.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "visualQueueId",
          value = CompiledVariable("visualQueueId")
        ).build()
      )
    ).selections(
      selections = __puzzelChatAvailability
    ).build()
  )
}
