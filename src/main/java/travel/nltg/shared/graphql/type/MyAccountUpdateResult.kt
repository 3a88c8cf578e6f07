/*
 * Declares the GraphQL union MyAccountUpdateResult, whose members are MyAccount and
 * MyAccountUpdateError.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.UnionType

class MyAccountUpdateResult {
  companion object {
    val type: UnionType = UnionType("MyAccountUpdateResult", MyAccount.type,
        MyAccountUpdateError.type)
  }
}
