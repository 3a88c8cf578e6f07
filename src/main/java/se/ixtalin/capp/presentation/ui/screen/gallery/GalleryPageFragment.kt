/*
 * Each page reads the image URL list from the activity-scoped GalleryViewModel. It loads the entry
 * at the position stored in its arguments into the bound image view with Glide.
 */
package se.ixtalin.capp.presentation.ui.screen.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import se.ixtalin.capp.R
import se.ixtalin.capp.databinding.NltgGalleryPageFragmentBinding
import se.ixtalin.capp.presentation.viewmodel.gallery.GalleryViewModel

/**
 * One gallery page: the image at its position among the gallery's URLs.
 */
class GalleryPageFragment : Fragment() {

    /**
     * Scoped to the activity, so all pages share one URL list.
     */
    private val viewModel by activityViewModels<GalleryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NltgGalleryPageFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // A missing list or a position beyond its end leaves the image empty, and a failed load
        // shows the no-image drawable.
        viewModel.imgUrls.value?.getOrNull(requireArguments().getInt(ARGS_POSITION))?.let { url ->
            Glide.with(this)
                .load(url)
                .error(R.drawable.tc_ic_no_image_available)
                .into(binding.galleryImage)
        }
        return binding.root
    }

    companion object {
        private const val ARGS_POSITION = "position"

        /**
         * Pages must be built here, because requireArguments() throws when no arguments were set.
         */
        fun newInstance(position: Int) = GalleryPageFragment().apply {
            arguments = bundleOf(ARGS_POSITION to position)
        }
    }
}
