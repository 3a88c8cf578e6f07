/*
 * Shows a simple article result with the image-and-title row view model, passing every argument
 * through unchanged and only allowing the title to wrap to two lines.
 */
package se.ixtalin.capp.viewmodels.search;

import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;

/**
 * Viewmodel for simple article result tab list item fragment
 */
public class SearchTabResultSimpleArticleItemViewModel
	extends SearchTabResultSimpleImageTitleItemViewModel
	implements SearchTabResultItem {

	SearchTabResultSimpleArticleItemViewModel(ImageLoader imageLoader, SearchTabResultItemUiModel model,
		SimpleImageTitleDelegate delegate) {
		super(imageLoader, model, delegate);
	}

	/**
	 * Two lines instead of the parent's value let longer article titles wrap.
	 */
	@Override
	public int getTitleMaxLines() {
		return 2;
	}
}
