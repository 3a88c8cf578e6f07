/*
 * Wraps one search result model for display as a simple FAQ row. It exposes the model's subtitle,
 * link target and analytics, and passes clicks to the delegate only when the result has a link.
 * Two comparisons follow: an identity check on title and URL, and a content check that adds the
 * subtitle on top of identity.
 */
package se.ixtalin.capp.viewmodels.search;

import android.text.TextUtils;

import se.ixtalin.capp.models.ui.common.AnalyticsUiModel;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;

public class SearchTabResultSimpleFAQItemViewModel extends AbstractSearchTabResultItem implements SearchTabResultItem {

    private final SearchTabResultItemUiModel model;
    /**
     * Receives the click callback, which is called only from onItemClick.
     */
    private final SimpleFAQDelegate delegate;

    SearchTabResultSimpleFAQItemViewModel(SearchTabResultItemUiModel model, SimpleFAQDelegate delegate) {
        super(model.getType(), model.getTitle(), model.getAnalytics());
        this.model = model;
        this.delegate = delegate;
    }

    public AnalyticsUiModel getAnalyticsModel() {
        return model.getAnalytics();
    }

    public String getSubtitle() {
        return model.getSubtitle();
    }

    public String getUrl() {
        // Null when the model has no link, which also makes onItemClick do nothing.
        return model.getLink() != null ? model.getLink().getHref() : null;
    }

    public void onItemClick() {
        if (getUrl() != null) {
            delegate.onResultClick(this);
        }
    }

    @Override
    public boolean isSameItemAs(SearchTabResultItem other) {
        if (other == null || !getType().equals(other.getType())) {
            return false;
        }

        // A matching type is taken to mean the other item is this same class; an item of another
        // class with an equal type would make this cast throw.
        SearchTabResultSimpleFAQItemViewModel otherModel = (SearchTabResultSimpleFAQItemViewModel) other;
        final boolean sameTitle = TextUtils.equals(this.getTitle(), otherModel.getTitle());
        final boolean sameUrl = TextUtils.equals(this.getUrl(), otherModel.getUrl());

        return sameTitle && sameUrl;
    }

    @Override
    public boolean hasSameContentAsItem(SearchTabResultItem other) {
        if (other == null || !getType().equals(other.getType())) {
            return false;
        }

        SearchTabResultSimpleFAQItemViewModel otherModel = (SearchTabResultSimpleFAQItemViewModel) other;
        final boolean sameSubtitle = TextUtils.equals(this.getSubtitle(), otherModel.getSubtitle());

        // Content counts as equal only when identity also matches, so title and URL are checked
        // again here along with the subtitle.
        return this.isSameItemAs(otherModel) && sameSubtitle;
    }

    public interface SimpleFAQDelegate {
        void onResultClick(SearchTabResultSimpleFAQItemViewModel viewModel);
    }
}
