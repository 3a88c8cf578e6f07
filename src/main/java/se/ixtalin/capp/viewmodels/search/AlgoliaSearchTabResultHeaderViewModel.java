/*
 * Section header row for one tab's results, carrying the tab id and result count. A tap is handed
 * to the delegate, which in the tab view model switches to that tab. Identity is type, title and
 * tab, and content adds the formatted count.
 */
package se.ixtalin.capp.viewmodels.search;

import android.text.TextUtils;

import java.util.Locale;

import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;

public class AlgoliaSearchTabResultHeaderViewModel extends AbstractSearchTabResultItem {

    private final SearchTabResultItemUiModel model;
    private final AlgoliaSearchTabResultHeaderDelegate delegate;

    AlgoliaSearchTabResultHeaderViewModel(SearchTabResultItemUiModel model, AlgoliaSearchTabResultHeaderDelegate delegate) {
        super(model.getType(), model.getTitle(), model.getAnalytics());
        this.model = model;
        this.delegate = delegate;
    }

    public void onClick() {
        delegate.onHeaderClicked(this);
    }

    public String getTab() {
        return model.getTab();
    }

    /**
     * The English locale keeps the digits ASCII whatever the device locale; a count of 12 gives
     * "(12)".
     */
    public String getCount() {
        return String.format(Locale.ENGLISH, "(%d)", model.getCount());
    }

    @Override
    public boolean isSameItemAs(SearchTabResultItem o) {
        // The cast below relies on every row with a header type being this class.
        if (o == null || !getType().equals(o.getType()))
            return false;

        AlgoliaSearchTabResultHeaderViewModel searchTabResultItem = (AlgoliaSearchTabResultHeaderViewModel) o;

        boolean titleEqual = TextUtils.equals(getTitle(), searchTabResultItem.getTitle());
        boolean tabEqual = TextUtils.equals(getTab(), searchTabResultItem.getTab());

        return titleEqual && tabEqual;
    }

    @Override
    public boolean hasSameContentAsItem(SearchTabResultItem o) {
        if (o == null || !getType().equals(o.getType()))
            return false;

        AlgoliaSearchTabResultHeaderViewModel viewModel =(AlgoliaSearchTabResultHeaderViewModel) o;

        // Example: same title and tab with counts 12 and 15 gives the same item but different
        // content, so the row is rebound rather than replaced.
        boolean sameItem = isSameItemAs(viewModel);
        boolean countEqual = TextUtils.equals(getCount(), viewModel.getCount());

        return sameItem && countEqual;
    }

    public interface AlgoliaSearchTabResultHeaderDelegate {

        void onHeaderClicked(AlgoliaSearchTabResultHeaderViewModel vm);

    }
}
