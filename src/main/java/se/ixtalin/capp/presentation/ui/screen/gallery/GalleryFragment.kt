/*
 * Shows a swipeable gallery of image URLs taken from its arguments, with state kept in a view
 * model scoped to the hosting activity. onAttach starts a localization fetch whose callback fills
 * the offline text. onCreateView then copies the arguments into the view model and binds the
 * layout. It also sets the offline bar from a single network check and wires the back button and a
 * ViewPager2 whose page callback writes the page indicator. Each resume reports the screen id to
 * analytics when one was supplied.
 */
package se.ixtalin.capp.presentation.ui.screen.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.ixtalin.capi.models.LocalizationsModel
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.databinding.NltgGalleryFragmentBinding
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.interactor.LocalizationsInteractor
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.viewmodel.gallery.GalleryViewModel
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty

@AndroidEntryPoint
class GalleryFragment: Hilt_GalleryFragment() {

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    @Inject
    internal lateinit var networkMonitor: NetworkMonitor

    /**
     * Activity scope means the values written below outlive this fragment's view and are visible
     * to anything else obtaining the same view model from the activity.
     */
    private val viewModel by activityViewModels<GalleryViewModel>()
    internal val log: TimberLogger by TimberLoggerProperty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel.analyticsScreenId = requireArguments().getString(ARGS_ANALYTICS_SCREEN_ID)

        viewModel.reservationCode = requireArguments().getString(ARGS_RESERVATION_CODE)

        // With no URL array, imgUrls in the view model is left untouched and no pager adapter is
        // installed.
        val imgUrls = requireArguments().getStringArray(ARGS_GALLERY_URLS)?.also { urls ->
            viewModel.imgUrls.value = urls
        }

        val binding = NltgGalleryFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@GalleryFragment.viewModel
            // The bar is set once here and does not follow later connectivity changes.
            galleryOfflineBar.visibility = if (networkMonitor.isOnline()) View.GONE else View.VISIBLE
            setupBackButton(galleryBackButton)
            imgUrls?.let {
                setupGallery(galleryViewPager, it)
            }
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        setupLocalizations(context.applicationContext)
    }

    /**
     * Each page fragment receives only its index, not its URL, and the adapter only needs the
     * count.
     */
    private inner class GalleryPagerAdapter(fa: FragmentActivity, private val size: Int) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = size

        override fun createFragment(position: Int): Fragment = GalleryPageFragment.newInstance(position)
    }

    private fun setupGallery(gallery: ViewPager2, imgUrls: Array<String>) {
        gallery.adapter = GalleryPagerAdapter(requireActivity(), imgUrls.size)
        gallery.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so selecting position 0 of 5 URLs formats the
                // indicator with 1 and 5.
                viewModel.pageIndicator.value = getString(R.string.nltg_gallery_indicator, position + 1, imgUrls.size)
            }
        })
    }

    private fun setupBackButton(button: ImageView) = button.setOnClickListener {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * onAttach runs before onCreateView, so the fetch is started before the binding exists;
     * offlineText is LiveData and reaches the view once bound. If the application is not a
     * TcApplication, the error is only logged and offlineText keeps its previous value.
     */
    private fun setupLocalizations(app: Context) = when (app) {
        is TcApplication -> app.interactorFactory.getLocalizationsInteractor(object : LocalizationsInteractor.Callback {
            override fun onLocalizationsRetrieved(lm: LocalizationsModel) {
                LocalizationProviderImpl(resources).apply {
                    setupLocalizations(lm)
                    // The same string resource serves as both the localization key and the
                    // fallback.
                    viewModel.offlineText.value = getLocalization(R.string.tc_localized_error_offline_bar_title, R.string.tc_localized_error_offline_bar_title)
                }
            }

            override fun onLocalizationsRetrievalFailed(e: Exception) {
                // A failed fetch is only logged, leaving offlineText unset.
                log.w(e)
            }
        }).execute()
        else -> log.e("Could not access TcApplication instance")
    }

    override fun onResume() {
        // A screen view is tracked on every resume, the first display included.
        logScreenView()
        super.onResume()
    }

    private fun logScreenView() {
        // With a null screen id nothing is tracked.
        viewModel.analyticsScreenId?.let { screenId ->
            analyticsManager.trackEvent(screenId)
        }
    }

    companion object {
        private const val ARGS_GALLERY_URLS = "galleryUrls"
        private const val ARGS_ANALYTICS_SCREEN_ID = "analyticsScreenId"
        private const val ARGS_RESERVATION_CODE = "reservationCode"

        /**
         * Null arguments are stored as null and read back as null in onCreateView.
         */
        fun newInstance(imgUrls: Array<String>?, analyticsScreenId: String?, reservationCode: String?): GalleryFragment = GalleryFragment().apply {
            arguments = Bundle().apply {
                putStringArray(ARGS_GALLERY_URLS, imgUrls)
                putString(ARGS_ANALYTICS_SCREEN_ID, analyticsScreenId)
                putString(ARGS_RESERVATION_CODE, reservationCode)
            }
        }
    }
}
