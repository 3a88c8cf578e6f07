/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type Tabs.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class Timestamp {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Timestamp", "kotlin.String")
  }
}
