/*
 * Show-more row for a tab's section. A tap is handed to the delegate, which in the tab view model
 * switches to the tab from getTab. Rows match by type, title and tab.
 */
package se.ixtalin.capp.viewmodels.search;

import android.text.TextUtils;

import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;

public class AlgoliaSearchTabResultShowMoreViewModel extends AbstractSearchTabResultItem {

    public interface AlgoliaSearchTabResultShowMoreViewModelDelegate {

        void onShowMoreClicked(AlgoliaSearchTabResultShowMoreViewModel showMore);

    }

    private final SearchTabResultItemUiModel model;
    private final AlgoliaSearchTabResultShowMoreViewModelDelegate delegate;

    /**
     * Type, title and analytics are copied into the base fields once, while getTab reads the model
     * on each call.
     */
    AlgoliaSearchTabResultShowMoreViewModel(SearchTabResultItemUiModel model, AlgoliaSearchTabResultShowMoreViewModelDelegate delegate) {
        super(model.getType(), model.getTitle(), model.getAnalytics());
        this.model = model;
        this.delegate = delegate;
    }

    public String getTab() {
        return model.getTab();
    }

    public void onClick() {
        delegate.onShowMoreClicked(this);
    }

    @Override
    public boolean isSameItemAs(SearchTabResultItem o) {
        // The cast below relies on every row with this type being this class.
        if (o == null || !getType().equals(o.getType()))
            return false;

        AlgoliaSearchTabResultShowMoreViewModel showMoreViewModel = (AlgoliaSearchTabResultShowMoreViewModel) o;

        boolean titleEqual = TextUtils.equals(getTitle(), showMoreViewModel.getTitle());
        boolean tabEqual = TextUtils.equals(getTab(), showMoreViewModel.getTab());

        return titleEqual && tabEqual;
    }

    @Override
    public boolean hasSameContentAsItem(SearchTabResultItem o) {
        if (o == null || !getType().equals(o.getType()))
            return false;

        AlgoliaSearchTabResultShowMoreViewModel showMoreViewModel = (AlgoliaSearchTabResultShowMoreViewModel) o;

        // Content equals identity because no other field is compared, so a matched row is never
        // rebound.
        return isSameItemAs(showMoreViewModel);
    }

}
