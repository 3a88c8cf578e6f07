/*
 * Maps the custom Html scalar onto a plain Kotlin String.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class Html {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("Html", "kotlin.String")
  }
}
