/*
 * Builds once, on companion load, the Apollo ObjectType descriptor for StaticWebLinkTab.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Success {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Success").build()
  }
}
