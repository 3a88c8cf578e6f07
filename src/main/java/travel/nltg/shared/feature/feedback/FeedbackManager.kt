/*
 * Loads feedback content with a GraphQL query mapped into FeedbackData, and submits feedback with
 * a GraphQL mutation whose response is reduced to a success flag. Both calls return Flows.
 */
package travel.nltg.shared.feature.feedback

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import travel.nltg.shared.feature.FeatureManager
import travel.nltg.shared.graphql.FeedbackQuery
import travel.nltg.shared.graphql.FeedbackSendMutation
import travel.nltg.shared.graphql.type.FeedbackItem

class FeedbackManager : FeatureManager<FeedbackData>() {

    /**
     * Read once when the manager is constructed, so later changes to the impersonation state do
     * not update it.
     */
    val email: String? = authManager.impersonatingEmail

    /**
     * mapNotNull drops responses without data, so only parsed results are emitted; refresh is
     * passed straight to the query.
     */
    override fun retrieve(refresh: Boolean): Flow<FeedbackData> = graphQLManager.query(FeedbackQuery(), refresh).toFlow().mapNotNull { it.data?.toData() }

    /**
     * presentIfNotNull leaves null fields absent from the FeedbackItem input, while the non-null
     * message is always sent.
     */
    fun send(
        feedback: String,
        email: String? = null,
        name: String? = null,
        source: String? = null
    ): Flow<Boolean> = graphQLManager.mutation(
        FeedbackSendMutation(
            FeedbackItem(
                name = Optional.presentIfNotNull(name),
                email = Optional.presentIfNotNull(email),
                message = Optional.presentIfNotNull(feedback),
                source = Optional.presentIfNotNull(source)
            )
        )
    ).toFlow().map { response ->
        // Any GraphQL error counts as a failed submission
        when {
            // Without errors, a null anywhere from data to success still yields false.
            response.errors != null -> false
            else -> response.data?.feedback?.onFeedbackResult?.success ?: false
        }
    }

}
