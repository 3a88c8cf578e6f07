/*
 * Wraps one article search result as a list row. Type, title and analytics go to the base item;
 * link and image hrefs are read from the UI model on each call; clicks go to an optional delegate.
 * Two rows count as the same article, and as having the same content, when their titles and links
 * match.
 */
package se.ixtalin.capp.viewmodels.search;

import android.text.TextUtils;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;

/**
 * ViewModel for search tab result items containing an article
 */
public class SearchTabResultArticleItemViewModel extends AbstractSearchTabResultItem {

	private final SearchTabResultArticleItemDelegate delegate;
	private final SearchTabResultItemUiModel model;
	private final ImageLoader imageLoader;

	/**
	 * The model must be non-null, because its fields are read in the super call.
	 */
	SearchTabResultArticleItemViewModel(ImageLoader imageLoader, SearchTabResultItemUiModel model, SearchTabResultArticleItemDelegate delegate) {
		super(model.getType(), model.getTitle(), model.getAnalytics());
		this.model = model;
		this.imageLoader = imageLoader;
		this.delegate = delegate;
	}

	public String getUrl() {
		// A missing link gives a null URL, and two rows that both lack links match when their
		// titles match.
		return model.getLink() != null
			? model.getLink().getHref()
			: null;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	public String getArticleImage() {
		return model.getImageLink() != null
			? model.getImageLink().getHref()
			: null;
	}

	public void onItemClick() {
		if (delegate != null) {
			// A null delegate makes clicks do nothing.
			delegate.onClick(this);
		}
	}

	@Override
	public boolean isSameItemAs(SearchTabResultItem otherItem) {
		// The type check comes before the cast: any item of equal type is taken to be an article
		// row.
		if (otherItem != null && getType().equals(otherItem.getType())) {
			final SearchTabResultArticleItemViewModel other = (SearchTabResultArticleItemViewModel) otherItem;
			return TextUtils.equals(getTitle(), other.getTitle()) &&
				TextUtils.equals(getUrl(), other.getUrl());
		}

		return false;
	}

	@Override
	public boolean hasSameContentAsItem(SearchTabResultItem otherItem) {
		if (otherItem != null && getType().equals(otherItem.getType())) {
			// Content equality is the same check as identity: title and link.
			final SearchTabResultArticleItemViewModel other = (SearchTabResultArticleItemViewModel) otherItem;
			// title and url comparison should suffice for now
			return isSameItemAs(other);
		}

		return false;
	}

	public interface SearchTabResultArticleItemDelegate {
		void onClick(SearchTabResultArticleItemViewModel vm);
	}

	@Override
	public int getPreferredBackgroundColor() {
		return R.color.nltg_color_background;
	}

	/**
	 * Drawable resource the view can show in place of the article image.
	 */
	public int getFallbackImage() {
		return R.drawable.tc_ic_no_search_image;
	}
}
