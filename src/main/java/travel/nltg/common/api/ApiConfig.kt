/*
 * Contract for the URL and path settings the app's API layer reads, extending the shared GraphQL
 * configuration.
 */
package travel.nltg.common.api

interface ApiConfig : travel.nltg.shared.graphql.ApiConfig {
    val baseUrl: String
    override val apiBaseUrl: String
    override val apiRootPath: String
    val basePath: String
    val apiRootUrl: String
    val resetPasswordUrl: String
    val createMemberUrl: String
}
