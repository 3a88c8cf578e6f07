/*
 * Exposes the GraphQL ObjectType descriptor for MyAccount, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MyAccount {
  companion object {
    val type: ObjectType = ObjectType.Builder("MyAccount").build()}
}
