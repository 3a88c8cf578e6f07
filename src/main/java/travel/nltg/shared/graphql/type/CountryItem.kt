/*
 * Defines the GraphQL object type CountryItem by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CountryItem {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("CountryItem").build()
  }
}
