/*
 * Holds message box fields: background color and text are required, while accent color, text color
 * and icon may be null, as may individual header entries.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class PromotionsPersonalizedMessageBoxFragment(
  public val accentColor: String?,
  public val backgroundColor: String,
  public val headers: List<String?>,
  public val iconGlyph: String?,
  public val text: String,
  public val textColor: String?,
) : Fragment.Data
