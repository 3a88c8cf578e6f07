/*
 * Maps the built-in GraphQL ID scalar onto the class travel.nltg.shared.graphql.ApolloId.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("ID", "travel.nltg.shared.graphql.ApolloId")
  }
}
