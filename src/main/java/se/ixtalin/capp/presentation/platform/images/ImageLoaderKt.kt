/*
 * Loads an image URL through Glide as a bitmap and exposes it to Compose as a Painter. loadPicture
 * keeps per-url state that starts as the fallback painter and starts the Glide request from a
 * launched effect. The Glide target callbacks replace that state, which recomposes the caller.
 */
@file:JvmName("ImageLoaderKt")

package se.ixtalin.capp.presentation.platform.images

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * autoClone lets every request share these options without any one request changing them;
 * DiskCacheStrategy.ALL caches both the source data and the decoded resource.
 */
private val originalSizeStrategy = RequestOptions().autoClone()
    .diskCacheStrategy(DiskCacheStrategy.ALL)

@SuppressLint("CheckResult")
@Composable
fun loadPicture(url: String, painter: Painter? = null): Painter? {
    val coroutineScope = rememberCoroutineScope()

    // Keying remember on url resets the state to painter when url changes, so a new url never
    // shows the previous url's bitmap.
    val state = remember(url) { mutableStateOf(painter) }

    val context = LocalContext.current

    // Keyed on url, so the load runs once per url while this call stays in the composition; a new
    // url is loaded again.
    LaunchedEffect(url){
        // The try covers only starting the request; results arrive later through the target
        // callbacks, not as exceptions here.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                Glide.with(context).asBitmap()
                    .load(url)
                    .apply(originalSizeStrategy)
                    .into(object : CustomTarget<Bitmap>() {
                        // Glide clears the target when the bitmap is no longer held, so the state
                        // goes back to the initial painter instead of drawing a released bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            state.value = painter
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            state.value = BitmapPainter(resource.asImageBitmap())
                        }
                    })
            } catch (e: Exception) {
                Log.w("ImageLoader", "Image load could not be started for $url", e)
            }
        }
    }

    // With no fallback painter this is null until the bitmap arrives, so callers must handle null.
    return state.value
}
