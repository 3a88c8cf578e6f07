/*
 * Sets Glide's app-wide caches: the in-memory cache and bitmap pool are sized from the device
 * screen, and a disk cache is placed in the app's internal cache directory.
 */
package se.ixtalin.capp.presentation.platform.images

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Sizes are counted in full screens of pixels, so the memory cache holds about two
        // screen-sized bitmaps and the pool about three; the byte totals depend on the display.
        val calculator = MemorySizeCalculator
            .Builder(context)
            .setMemoryCacheScreens(2F)
            .setBitmapPoolScreens(3F)
            .build()
        
        // The disk cache limit is 100 * 1024 * 1024 = 104,857,600 bytes.
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
            .setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize.toLong()))
            .setDiskCache(InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024))
    }
}
