/*
 * Fetches kill switch data anew on each collection and emits it as a single-value flow, turning a
 * non-success status or an undecodable body into an IOException thrown to the collector.
 */
package travel.nltg.shared.feature.killswitch

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import travel.nltg.shared.feature.FeatureManager

class KillSwitchManager : FeatureManager<KillSwitchData>() {

    override fun retrieve(refresh: Boolean): Flow<KillSwitchData> = flow {
        val killSwitchResponse = apiManager.getKillSwitch()
        if (killSwitchResponse.status.isSuccess()) {
            try {
                // body() decodes through the client's content conversion, and a missing converter
                // surfaces as NoTransformationFoundException.
                val killSwitchData: KillSwitchData = killSwitchResponse.body()
                emit(killSwitchData)
            } catch (exception: NoTransformationFoundException) {
                throw IOException("Failed to parse kill switch data", exception)
            }
        } else {
            throw IOException("Failed to retrieve kill switch data")
        }
    }
}
