/*
 * Builds once, on companion load, the Apollo ObjectType descriptor for ViewPropertiesTab.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class ViewPropertiesTab {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ViewPropertiesTab").build()
  }
}
