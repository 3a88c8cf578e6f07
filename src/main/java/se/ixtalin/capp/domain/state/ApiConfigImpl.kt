/*
 * Supplies the network API configuration by combining a URL item, loaded once through urlItemUtil,
 * with path strings from the app resources. The derived URLs and headers are built during
 * construction, so creating the object blocks on that load, and the results stay fixed for the
 * life of the instance.
 */
package se.ixtalin.capp.domain.state

import android.content.Context
import android.os.Build
import kotlinx.coroutines.runBlocking
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import travel.nltg.common.api.ApiConfig
import travel.nltg.shared.graphql.ApiHeaders

class ApiConfigImpl(
    private val appContext: Context,
    private val networkMonitor: NetworkMonitor,
    private val urlItemUtil: UrlItemUtil
) : ApiConfig {

    /**
     * Blocks the calling thread on first use until the URL item is loaded; later reads reuse the
     * same value.
     */
    private val urlItem by lazy {
        runBlocking { urlItemUtil.getUrlItem() }
    }

    override val apiRootPath get() = urlItem.apiRoot
    override val basePath get() = appContext.getString(R.string.nltg_base_path) + urlItem.environment
    override val baseUrl get() = urlItem.baseUrl
    override val graphQLBaseUrl get() = urlItem.graphqlRoot

    /**
     * Forwards the error only when the context is the TcApplication; with any other context this
     * does nothing.
     */
    override fun onAuthenticationError(errorMessage: String) {
        (appContext as? TcApplication)
            ?.onMyAccountAuthenticationError(errorMessage)
    }

    override fun isOnline() = networkMonitor.isOnline()

    /**
     * Fills both placeholders in the template: id "42" and type "X" turn a template shaped like
     * ".../{bookingid}/{bookingtype}" into ".../42/X".
     */
    override fun getBookingUrl(bookingId: String, bookingType: String) =
        bookingUrl.replace("{bookingid}", bookingId)
            .replace("{bookingtype}", bookingType)

    override fun getBookingSummaryUrl(bookingId: String, bookingType: String) =
        bookingSummaryUrl.replace("{bookingid}", bookingId)
            .replace("{bookingtype}", bookingType)

    /**
     * These are set in declaration order during construction, so each URL needs the one above it.
     * Reading baseUrl here triggers the blocking URL item load.
     */
    override val apiBaseUrl = baseUrl + basePath
    override val apiRootUrl = apiBaseUrl + apiRootPath
    override val createMemberUrl = apiRootUrl + appContext.getString(R.string.createMemberPath)
    override val resetPasswordUrl = apiRootUrl + appContext.getString(R.string.resetPasswordPath)
    private val bookingUrl = apiRootUrl + appContext.getString(R.string.bookingPath)
    private val bookingSummaryUrl = apiRootUrl + appContext.getString(R.string.bookingSummaryPath)

    override val apiHeaders =
        ApiHeaders(
            appContext.getString(R.string.nltg_api_manager_subscription_key_name),
            if (runBlocking { urlItemUtil.useProdApiManagerSubscriptionKey() }) {
                appContext.getString(R.string.prod_api_manager_subscription_key)
            } else {
                appContext.getString(R.string.nltg_api_manager_subscription_key)
            },
            generateUserAgent(),
            getSiteId(appContext),
        )

    /**
     * Fixed app name, version and build tag, followed by the device model and Android release in
     * parentheses.
     */
    private fun generateUserAgent(): String =
        "vingSE" +
            "/" +
            "5.2.9" +
            "/#" +
            "874e17860" +
            " (" +
            Build.MODEL +
            "; Android " +
            Build.VERSION.RELEASE +
            ")"

    private fun getSiteId(context: Context): String? {
        val packageName = context.packageName
        // The first matching prefix wins: package "se.ixtalin.capp.debug" gives "1", and any
        // unlisted package gives null.
        return when {
            packageName.startsWith("se.ixtalin.capp") -> "1"
            packageName.startsWith("no.ving") -> "3"
            packageName.startsWith("dk.ixtalin.capp") -> "11"
            packageName.startsWith("fi.ixtalin.capp") -> "15"
            else -> null
        }
    }
}
