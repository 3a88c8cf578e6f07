/*
 * Maps the built-in GraphQL Float scalar onto Kotlin's Float type.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("Float", "kotlin.Float")
  }
}
