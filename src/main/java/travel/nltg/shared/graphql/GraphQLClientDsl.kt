/*
 * Declares a DSL marker annotation that limits implicit receivers in annotated builder scopes.
 */
package travel.nltg.shared.graphql

@DslMarker
annotation class GraphQLClientDsl
