/*
 * Defines the GraphQL object type CountryList by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CountryList {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("CountryList").build()
  }
}
