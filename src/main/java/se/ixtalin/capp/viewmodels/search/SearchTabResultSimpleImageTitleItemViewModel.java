/*
 * Wraps one search result model for a row with an image and a title. It exposes the subtitle, link
 * target, image link, image loader, a fallback drawable and a fixed one-line title limit to the
 * bound view. Clicks go to the delegate only when a link exists. Identity is title plus URL, and
 * content equality also needs the same image link and subtitle.
 */
package se.ixtalin.capp.viewmodels.search;

import android.text.TextUtils;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.ui.common.AnalyticsUiModel;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;

public class SearchTabResultSimpleImageTitleItemViewModel extends AbstractSearchTabResultItem {

    private final SimpleImageTitleDelegate delegate;
    private final ImageLoader imageLoader;
    private final SearchTabResultItemUiModel model;

    SearchTabResultSimpleImageTitleItemViewModel(ImageLoader imageLoader, SearchTabResultItemUiModel model,
                                                 SimpleImageTitleDelegate delegate) {
        super(model.getType(), model.getTitle(), model.getAnalytics());
        this.delegate = delegate;
        this.imageLoader = imageLoader;
        this.model = model;
    }

    public String getSubtitle() {
        return model.getSubtitle();
    }

    public String getUrl() {
        // Null when the model has no link; onItemClick then ignores clicks.
        return model.getLink() != null ? model.getLink().getHref() : null;
    }

    public String getImageLink() {
        // Null when the model carries no image link; getFallbackImage gives a drawable resource
        // the view can use in that case.
        return model.getImageLink() != null ? model.getImageLink().getHref() : null;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public AnalyticsUiModel getAnalyticsModel() {
        return model.getAnalytics();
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

        // A matching type is taken to mean the other item is this class; another class sharing the
        // type would make this cast throw.
        SearchTabResultSimpleImageTitleItemViewModel otherModel = (SearchTabResultSimpleImageTitleItemViewModel) other;
        final boolean sameTitle = TextUtils.equals(this.getTitle(), otherModel.getTitle());
        final boolean sameUrl = TextUtils.equals(this.getUrl(), otherModel.getUrl());

        return sameTitle && sameUrl;
    }

    @Override
    public boolean hasSameContentAsItem(SearchTabResultItem other) {
        if (other == null || !getType().equals(other.getType())) {
            return false;
        }

        SearchTabResultSimpleImageTitleItemViewModel otherModel = (SearchTabResultSimpleImageTitleItemViewModel) other;
        final boolean sameImage = TextUtils.equals(this.getImageLink(), otherModel.getImageLink());
        final boolean sameSubtitle = TextUtils.equals(this.getSubtitle(), otherModel.getSubtitle());

        // A changed image link or subtitle counts as a content change of the same item, not as a
        // different item, because identity ignores both.
        return this.isSameItemAs(otherModel) && sameImage && sameSubtitle;
    }

    public int getFallbackImage() {
        return R.drawable.tc_ic_no_search_image;
    }

    public int getTitleMaxLines() {
        // The title is limited to one line for this row type, whatever its length.
        return 1;
    }

    public interface SimpleImageTitleDelegate {
        void onResultClick(SearchTabResultSimpleImageTitleItemViewModel title);
    }
}
