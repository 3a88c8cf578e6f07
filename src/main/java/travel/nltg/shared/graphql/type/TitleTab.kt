/*
 * Maps the GraphQL custom scalar Timestamp to the Kotlin String type.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class TitleTab {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("TitleTab").build()
  }
}
