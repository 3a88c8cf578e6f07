/*
 * Defines the GraphQL object type DeviceRegistry by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DeviceRegistry {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("DeviceRegistry").build()
  }
}
