package se.ixtalin.capp.presentation.platform.images

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads, preloads and clears the app's images through Glide, bound to the application context.
 */
class ImageLoader @Inject constructor(private val applicationContext: Context) {

    /**
     * Told once per load: the drawable shown, or null when the image could not be loaded.
     */
    interface Callback {
        fun onLoaded(drawable: Drawable?)
    }

    fun glideInstanceWithAppContext(): RequestManager = Glide.with(applicationContext)

    /**
     * Loads url into imageView, showing placeholder meanwhile and mainImageErrorDrawablePlaceholder
     * when the url is null or fails.
     */
    fun loadInto(
        imageView: ImageView,
        url: String?,
        placeholder: Drawable?,
        mainImageErrorDrawablePlaceholder: Drawable?,
        callback: Callback?,
    ) {
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(mainImageErrorDrawablePlaceholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    callback?.onLoaded(null)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    callback?.onLoaded(resource)
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Fetches the image into Glide's caches without showing it.
     */
    fun preload(uri: Uri) {
        glideInstanceWithAppContext().load(uri).preload()
    }

    /**
     * Drops the decoded images held in memory; Glide clears its memory cache on the main thread.
     */
    fun clearImageCache() {
        Glide.get(applicationContext).clearMemory()
    }

    /**
     * Glide clears its disk cache only off the main thread.
     */

    suspend fun clearDiskCache() = withContext(Dispatchers.IO) {
        Glide.get(applicationContext).clearDiskCache()
    }
}
