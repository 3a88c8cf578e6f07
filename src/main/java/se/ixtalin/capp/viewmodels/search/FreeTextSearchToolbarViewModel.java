/*
 * Holds the search toolbar's bound state: a settable query hint and the query text listener, both
 * read by data binding, plus fixed style resources for the hint and the typed text.
 */
package se.ixtalin.capp.viewmodels.search;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.base.BaseViewModel;

public class FreeTextSearchToolbarViewModel extends BaseViewModel {

    /**
     * Adds nothing to the SearchView listener, so a delegate receives query change and submit
     * events directly.
     */
    public interface FreeTextSearchToolbarViewModelDelegate extends SearchView.OnQueryTextListener {

    }

    private final FreeTextSearchToolbarViewModelDelegate delegate;
    private String queryHint;

    public FreeTextSearchToolbarViewModel(FreeTextSearchToolbarViewModelDelegate delegate) {
        this.delegate = delegate;
    }

    @Bindable
    public String getQueryHint() {
        return queryHint;
    }

    public void setQueryHint(String queryHint) {
        this.queryHint = queryHint;
        // The notification comes after the field is set, so the bound view reads the new hint.
        notifyPropertyChanged(26);
    }

    @Bindable
    public FreeTextSearchToolbarViewModelDelegate getOnQueryTextListener() {
        return delegate;
    }

    public int getSearchHintAppearance() {
        return R.style.tc_Text_Primary_Search_Hint;
    }

    public int getSearchTextAppearance() {
        return R.style.tc_Text_Primary_Search_Text;
    }

}
