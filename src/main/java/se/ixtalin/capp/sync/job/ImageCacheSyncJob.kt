/*
 * Preloads images for a logged-in user into the image loader's cache. executeAsync blocks its
 * calling thread with runBlocking while it collects the GraphQL query for images to preload. It
 * flattens each response into image fragments and downloads each one through imageLoader. An error
 * from the query flow reports failure to the callback, while an error on a single image is logged
 * and that image is skipped.
 */
package se.ixtalin.capp.sync.job

import com.bumptech.glide.load.engine.GlideException
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.runBlocking
import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.platform.images.downloadToCache
import se.ixtalin.capp.presentation.platform.images.flattenImageFragments
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.ImagesToPreloadQuery

/**
 * Responsible for fetching the list of images to preload, and cache them
 */
class ImageCacheSyncJob(
    private val appState: AppState,
    private val graphql: GraphQLManager,
    private val imageLoader: ImageLoader
) : BaseJob() {

    val log: TimberLogger by TimberLoggerProperty<ImageCacheSyncJob>(null)

    override fun executeAsync(callback: Job.AsyncResultCallback?) {
        // Don't preload images if we aren't a logged in user
        if (!appState.isUserLoggedIn()) {
            log.d("Skipping preloading of images since we are logged out")
            // Being logged out counts as success, so skipping the preload is not reported as a
            // failed run.
            callback?.onFinish(true)
            return
        }
        log.i("Beginning preloading of images")
        runBlocking {
            graphql.query(ImagesToPreloadQuery())
                .toFlow()
                .catch {
                    // Flow.catch only sees errors from the query upstream; exceptions thrown
                    // inside collect below are not caught here.
                    callback?.onFinish(false)
                }
                .collect { response ->
                    response.data?.flattenImageFragments()?.forEach { fragment ->
                        try {
                            log.i("Prefetching image: %s", fragment.href)
                            // The try sits inside the loop, so one failed download is logged and
                            // the remaining fragments are still fetched.
                            fragment.downloadToCache(imageLoader)
                        } catch (e: IOException) {
                            // We couldn't fetch the image, skip it
                            log.e("Failed prefetching image: %s", fragment.href)
                        } catch (e: GlideException) {
                            // Could not parse the image, skip it
                            log.e("Failed prefetching image: %s, could not parse it", fragment.href)
                        } catch (e: NoSuchMethodError) {
                            // Log and continue
                            log.e("This should not happen, but it did: %s", e.message)
                        }
                    }
                    // This is also reached when response.data is null or yields no fragments, so
                    // an empty result still reports success.
                    callback?.onFinish(true)
                }
        }
    }

    override fun getAsyncOperationTimeout(): Long {
        // Four minutes, that is 240000 ms.
        return TimeUnit.MINUTES.toMillis(4)
    }

    override fun isRequiredJob(): Boolean {
        return false
    }
}
