/*
 * Lists the fields every promotion variant exposes: headers, optional analytics, website.
 */
package travel.nltg.shared.feature.promotion

import travel.nltg.shared.graphql.fragment.WebsiteFragment

interface PromotionsItem {
    val analytics: PromotionsAnalytics?
    val headers: List<String>
    val website: WebsiteFragment
}
