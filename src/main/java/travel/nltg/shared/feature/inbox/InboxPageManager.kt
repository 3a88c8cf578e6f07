/*
 * Streams inbox data from the message inbox GraphQL query.
 */
package travel.nltg.shared.feature.inbox

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import travel.nltg.shared.feature.FeatureManager
import travel.nltg.shared.graphql.MessageInboxQuery

class InboxPageManager : FeatureManager<InboxData>() {
    /**
     * Each query response is mapped to InboxData, and responses that carry no data are dropped
     * rather than emitted.
     */
    override fun retrieve(refresh: Boolean): Flow<InboxData> = graphQLManager
        .query(MessageInboxQuery())
        .toFlow()
        .mapNotNull { it.data?.toData() }
}
