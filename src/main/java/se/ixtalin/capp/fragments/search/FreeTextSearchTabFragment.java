/*
 * Shows the results for one tab of a free-text search. The tab model and localizations come from
 * Parceler-wrapped arguments. Once the base class creates the binding, bindToModel builds a
 * FreeTextSearchTabViewModel and binds it, with this fragment as its delegate. Tab switches,
 * result opening, focus clearing and result queries are passed on to the host context when it
 * implements FreeTextSearchDelegate, and network changes are pushed into the current view model.
 * The model field keeps the last bound model, so a recreated binding reuses it instead of the
 * arguments.
 */
package se.ixtalin.capp.fragments.search;

import android.content.Context;
import android.os.Bundle;

import org.parceler.Parcels;

import se.ixtalin.capp.R;
import se.ixtalin.capp.databinding.TcFragmentFreeTextSearchResultsBinding;
import se.ixtalin.capp.fragments.BaseDataBindingFragment;
import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization;
import se.ixtalin.capp.models.ui.search.SearchTabUiModel;
import se.ixtalin.capp.viewmodels.base.BaseDataBindingViewModel;
import se.ixtalin.capp.viewmodels.search.FreeTextSearchTabViewModel;
import se.ixtalin.capp.viewmodels.search.FreeTextSearchViewModel;

public class FreeTextSearchTabFragment
        extends BaseDataBindingFragment<TcFragmentFreeTextSearchResultsBinding>
        implements FreeTextSearchTabViewModel.FreeTextSearchTabDelegate {

    private static final String ARG_SEARCH_TAB_UI_MODEL = "searchTab";
    private static final String ARG_SEARCH_TAB_LOCALIZATIONS = "localizations";
    private SearchTabUiModel model;
    private AlgoliaSearchLocalization localization;
    private FreeTextSearchTabViewModel viewModel;
    private FreeTextSearchViewModel.FreeTextSearchDelegate delegate;
    private TcFragmentFreeTextSearchResultsBinding binding;

    public static FreeTextSearchTabFragment newInstance(final SearchTabUiModel model, final AlgoliaSearchLocalization localizations) {
        final FreeTextSearchTabFragment fragment = new FreeTextSearchTabFragment();
        final Bundle arguments = getBundle();
        arguments.putParcelable(ARG_SEARCH_TAB_UI_MODEL, Parcels.wrap(model));
        arguments.putParcelable(ARG_SEARCH_TAB_LOCALIZATIONS, Parcels.wrap(localizations));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // When the host does not implement the delegate interface, this stays null and every
        // forwarding callback below does nothing.
        if (context instanceof FreeTextSearchViewModel.FreeTextSearchDelegate) {
            delegate = (FreeTextSearchViewModel.FreeTextSearchDelegate)context;
        }
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        delegate = null;
    }

    @Override
    protected void onBindingWasCreated(final TcFragmentFreeTextSearchResultsBinding binding, final BaseDataBindingViewModel viewModel) {
        this.binding = binding;

        // A model stored by an earlier bindToModel call, including one made before any binding
        // existed, takes priority over the model from the arguments.
        if (model == null) {
            bindToModel(getUiModelArgument());
        } else {
            bindToModel(model);
        }
    }

    private SearchTabUiModel getUiModelArgument() {
        final SearchTabUiModel args;
        final Bundle arguments = getArguments();

        if (arguments != null) {
            args = (SearchTabUiModel)Parcels.unwrap(arguments.getParcelable(ARG_SEARCH_TAB_UI_MODEL));
        } else {
            args = null;
        }

        return args;
    }

    /**
     * The localization field is overwritten from the arguments on every call, and it is returned
     * unchanged when there are no arguments.
     */
    private AlgoliaSearchLocalization getLocalizations() {
        final Bundle arguments = getArguments();

        if (arguments != null) {
            localization = (AlgoliaSearchLocalization) Parcels.unwrap(arguments.getParcelable(ARG_SEARCH_TAB_LOCALIZATIONS));
        }

        return localization;
    }

    @Override
    protected int getScreenLayoutId() {
        return R.layout.tc_fragment_free_text_search_results;
    }

    /**
     * A null model is ignored. If the binding is not yet created, the model is only stored, and
     * onBindingWasCreated builds the view model later.
     */
    public void bindToModel(final SearchTabUiModel model) {
        if (model == null) {
            return;
        }

        this.model = model;

        if (binding != null) {
            // Each call builds a new view model, so the earlier one is no longer bound.
            this.viewModel = new FreeTextSearchTabViewModel(
                    getImageLoader(),
                    model,
                    this,
                    getInteractorFactory(),
                    getLocalizations()
            );
            binding.setViewModel(viewModel);
            // Applies the new view model at once rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public void networkAvailable() {
        // A network change that arrives before any view model exists is dropped, and it is not
        // replayed when the view model is created later.
        if (viewModel != null) {
            viewModel.setIsOnline(true);
        }
    }

    @Override
    public void networkUnavailable() {
        if (viewModel != null) {
            viewModel.setIsOnline(false);
        }
    }

    @Override
    public void switchToTab(final String tabId) {
        if (delegate != null) {
            delegate.switchToTab(tabId);
        }
    }

    @Override
    public void openResult(final String url, final String bookingCode) {
        if (delegate != null) {
            delegate.openWebView(url, bookingCode);
        }
    }

    @Override
    public void clearSearchFocus() {
        if (delegate != null) {
            delegate.clearSearchFocus();
        }
    }

    @Override
    public boolean hasResults(final String tabId) {
        // Reports no results whenever no delegate is attached.
        return delegate != null && delegate.hasResults(tabId);
    }
}
