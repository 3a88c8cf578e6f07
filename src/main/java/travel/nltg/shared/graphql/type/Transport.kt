/*
 * Builds once, on companion load, the Apollo ObjectType descriptor for TransferResponse.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Transport {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Transport").build()
  }
}
