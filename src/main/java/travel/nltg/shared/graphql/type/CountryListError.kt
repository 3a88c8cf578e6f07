/*
 * Defines the GraphQL object type CountryListError by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CountryListError {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("CountryListError").build()
  }
}
