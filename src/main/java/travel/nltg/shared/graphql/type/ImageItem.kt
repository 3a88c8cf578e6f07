/*
 * Defines the GraphQL object type ImageItem by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ImageItem {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ImageItem").build()
  }
}
