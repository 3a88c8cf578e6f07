/*
 * Turns personalized promotions from each message box response into the view model's message.
 * Responses with null data leave the message unchanged, and errors on a response that still has
 * data are not inspected. Each promotion that has both a message box fragment and a website
 * overwrites message, so the last such promotion in the list wins. Its analytics is passed through
 * even when it is null.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import travel.nltg.shared.feature.promotion.toPromotionMessageBoxItem
import travel.nltg.shared.feature.promotion.toPromotionsAnalytics
import travel.nltg.shared.graphql.MessageBoxQuery

internal class MessageBoxResponseCollector(
    private val viewModel: MyTripsViewModel,
) : FlowCollector<ApolloResponse<MessageBoxQuery.Data>> {

    override suspend fun emit(response: ApolloResponse<MessageBoxQuery.Data>) {
        if (response.data != null) {
            val data = response.data!!
            // The list that map returns is not used; the loop runs only for the assignment to
            // message.
            data.promotions.personalized
                .filter { it?.promotionsPersonalizedMessageBoxFragment != null }
                .map { personalized ->
                    val analytics = personalized?.promotionsPersonalizedFragment?.analytics?.promotionsPersonalizeAnalyticsFragment?.toPromotionsAnalytics()
                    val website =
                        personalized?.promotionsPersonalizedFragment?.website?.websiteFragment
                    val promotionsPersonalizedMessageBoxFragment =
                        personalized?.promotionsPersonalizedMessageBoxFragment
                    // A promotion whose website is missing is skipped and leaves any earlier
                    // message in place.
                    if (website != null && promotionsPersonalizedMessageBoxFragment != null) {
                        viewModel.message =
                            promotionsPersonalizedMessageBoxFragment.toPromotionMessageBoxItem(
                                analytics,
                                website
                            )
                    }
                }
        }
    }
}
