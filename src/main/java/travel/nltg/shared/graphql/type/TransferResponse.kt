/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type TopSection.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class TransferResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("TransferResponse").build()
  }
}
