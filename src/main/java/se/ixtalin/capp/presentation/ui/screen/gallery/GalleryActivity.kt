/*
 * Hosts a GalleryFragment, handing it the image URLs, analytics screen id and reservation code
 * that getIntent packed into the launching Intent.
 */
package se.ixtalin.capp.presentation.ui.screen.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import se.ixtalin.capp.R

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nltg_gallery_activity)
        // After a recreation, the fragment manager restores the existing fragment, so replacing it
        // again is only done on first creation.
        if (savedInstanceState == null) {
            // A missing array extra yields null, which newInstance accepts; the fragment then
            // shows no pages.
            val galleryUrls = intent.getStringArrayExtra(ARGS_GALLERY_URLS)
            val analyticsScreenId = intent.getStringExtra(ARGS_ANALYTICS_SCREEN_ID)
            val reservationCode = intent.getStringExtra(ARGS_RESERVATION_CODE)

            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, GalleryFragment.newInstance(galleryUrls, analyticsScreenId, reservationCode))
                    .commitNow()
        }
    }

    companion object {
        private const val ARGS_GALLERY_URLS = "galleryUrls"
        private const val ARGS_ANALYTICS_SCREEN_ID = "analyticsScreenId"
        private const val ARGS_RESERVATION_CODE = "reservationCode"

        fun getIntent(context: Context, imageUrls: Array<String>, analyticsScreenId: String?, reservationCode: String?): Intent {
            return Intent(context, GalleryActivity::class.java).apply {
                putExtra(ARGS_GALLERY_URLS, imageUrls)
                // Both optional extras are written only when analyticsScreenId is non-null; with a
                // null id, the fragment reads null for the reservation code as well.
                analyticsScreenId?.let {
                    putExtra(ARGS_ANALYTICS_SCREEN_ID, it)
                    putExtra(ARGS_RESERVATION_CODE, reservationCode)
                }
            }
        }
    }
}
