/*
 * Runs the climate guide GraphQL query as a flow and turns each response into ClimateData.
 */
package travel.nltg.shared.feature.climateguide

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

import travel.nltg.shared.feature.FeatureManager
import travel.nltg.shared.graphql.ClimateGuideQuery

class ClimateGuideManager : FeatureManager<ClimateData>() {
    override fun retrieve(refresh: Boolean): Flow<ClimateData> {
        // Responses without data are skipped rather than emitted.
        return graphQLManager.query(ClimateGuideQuery()).toFlow()
            .mapNotNull { it.data?.toData() }
    }
}
