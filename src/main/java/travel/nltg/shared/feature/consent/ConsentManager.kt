/*
 * Runs the tracking-consent GraphQL query and maps each response into a
 * TrackingConsentSettingsStrings value, which is returned as a Flow.
 */
package travel.nltg.shared.feature.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

import travel.nltg.shared.feature.FeatureManager
import travel.nltg.shared.graphql.TrackingConsentQuery
import travel.nltg.shared.graphql.fragment.TrackingConsentLocalizationsFragment

class ConsentManager: FeatureManager<TrackingConsentSettingsStrings>() {
    override fun retrieve(refresh: Boolean): Flow<TrackingConsentSettingsStrings> {
            // A null data, localizations or fragment block still yields a value with four empty
            // strings rather than ending the flow.
            return graphQLManager.query(TrackingConsentQuery())
                .toFlow().mapNotNull { response ->
                    response.data?.localizations?.trackingConsentLocalizationsFragment.toTrackingConsentSettingsStrings()
                }
    }

    /**
     * This is an extension on a nullable receiver, so a null fragment or any null field becomes an
     * empty string and callers always get four non-null texts.
     */
    fun TrackingConsentLocalizationsFragment?.toTrackingConsentSettingsStrings() =
        TrackingConsentSettingsStrings(
            header = this?.trackingSettingsHeader ?: "",
            title = this?.trackingSettingsTitle ?: "",
            body = this?.trackingSettingsBody ?: "",
            switch = this?.trackingSettingsSwitch ?: ""
        )
}
