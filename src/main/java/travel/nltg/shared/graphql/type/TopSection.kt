/*
 * Exposes one shared Apollo ObjectType descriptor for the GraphQL type TitleTab.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class TopSection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("TopSection").build()
  }
}
