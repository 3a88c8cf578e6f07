package se.ixtalin.capp.viewmodels.search;

import android.text.TextUtils;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;

/**
 * View model for search tab result item fragments containing FAQs
 */
public class SearchTabResultFAQItemViewModel extends AbstractSearchTabResultItem {

	private final SearchTabResultFAQItemDelegate delegate;
	private final SearchTabResultItemUiModel model;

	SearchTabResultFAQItemViewModel(SearchTabResultItemUiModel model, SearchTabResultFAQItemDelegate delegate) {
		// The type, title and analytics come from the model, so the model must be non-null.
		super(model.getType(), model.getTitle(), model.getAnalytics());
		this.model = model;
		this.delegate = delegate;
	}

	public String getUrl() {
		// Returns null when the FAQ has no link.
		return model.getLink() != null
			? model.getLink().getHref()
			: null;
	}

	public void onItemClick() {
		if (delegate != null) {
			// With no delegate the click is ignored.
			delegate.onClick(this);
		}
	}

	@Override
	public boolean isSameItemAs(SearchTabResultItem otherItem) {
		if (otherItem != null && getType().equals(otherItem.getType())) {
			// The cast relies on every item with the same type being this class.
			final SearchTabResultFAQItemViewModel other = (SearchTabResultFAQItemViewModel) otherItem;
			// there is no id to check; only content
			return TextUtils.equals(getTitle(), other.getTitle()) &&
				TextUtils.equals(getUrl(), other.getUrl());
		}

		return false;
	}

	@Override
	public boolean hasSameContentAsItem(SearchTabResultItem otherItem) {
		// No cast is needed here because isSameItemAs repeats the type check.
		if (otherItem != null && getType().equals(otherItem.getType())) {
			// everything consists of title and url in this viewModel; url and title already compared
			// within isSameItem; so just pass it through
			return isSameItemAs(otherItem);
		}

		return false;
	}

	public interface SearchTabResultFAQItemDelegate {
		void onClick(SearchTabResultFAQItemViewModel vm);
	}

	@Override
	public int getPreferredBackgroundColor() {
		return R.color.nltg_color_background;
	}

}
