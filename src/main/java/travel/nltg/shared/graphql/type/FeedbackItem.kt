/*
 * Feedback input whose fields all default to Absent, so unset fields are left out rather than sent
 * as null.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.Optional

data class FeedbackItem(
  val name: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val message: Optional<String?> = Optional.Absent,
  val source: Optional<String?> = Optional.Absent,
)
