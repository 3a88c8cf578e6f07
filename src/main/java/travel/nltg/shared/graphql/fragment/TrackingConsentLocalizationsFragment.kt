/*
 * Holds the four required texts for the tracking settings header, title, body and switch.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class TrackingConsentLocalizationsFragment(
  val trackingSettingsHeader: String,
  val trackingSettingsTitle: String,
  val trackingSettingsBody: String,
  val trackingSettingsSwitch: String,
) : Fragment.Data
