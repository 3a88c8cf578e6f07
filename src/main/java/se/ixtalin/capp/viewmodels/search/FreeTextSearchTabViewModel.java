/*
 * Drives one tab of the free-text search screen: it turns the tab's UI model into row view models,
 * feeds them to the results adapter and pages in more results. The adapter asks for a page through
 * loadNextPage, the paged interactor fetches it, onUpdatedResults merges it into the UI model and
 * the whole row list is rebuilt. Row taps come back through per-type callbacks and are forwarded
 * to the tab delegate to open a URL or switch tabs. A stored online flag gates paging, while the
 * no-internet row and isOnline ask the delegate directly.
 */
package se.ixtalin.capp.viewmodels.search;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import se.ixtalin.capp.R;
import se.ixtalin.capp.adapters.search.FreeTextSearchResultsAdapter;
import se.ixtalin.capp.interactor.AlgoliaPagedSearchInteractor;
import se.ixtalin.capp.interactor.InteractorFactory;
import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization;
import se.ixtalin.capp.models.business.search.SearchResultTab;
import se.ixtalin.capp.models.ui.mapper.SearchTabResultUiMapper;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.models.ui.search.SearchTabResultItemUiModel;
import se.ixtalin.capp.models.ui.search.SearchTabUiModel;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.util.Util;
import se.ixtalin.capp.viewmodels.base.BaseViewModel;

import timber.log.Timber;

import travel.nltg.shared.analytics.AnalyticsTag;

public class FreeTextSearchTabViewModel extends BaseViewModel implements AlgoliaPagedSearchInteractor.Callback, FreeTextSearchResultsAdapter.LoadNextPageListener, AlgoliaSearchTabNoResultsViewModel.AlgoliaSearchTabNoResultsDelegate {

    /**
     * Supplied by the screen hosting the tabs; hasResults answers for another tab's id, and
     * switchToTab and openResult act on the whole screen.
     */
    public interface FreeTextSearchTabDelegate {

        boolean isOnline();

        void dismissKeyboard();

        void clearSearchFocus();

        boolean hasResults(String fallbackTabId);

        void switchToTab(String fallbackId);

        void openResult(String url, String source);
    }

    private final ImageLoader imageLoader;
    private final SearchTabResultUiMapper searchTabResultUiMapper;
    private final FreeTextSearchTabDelegate tabDelegate;
    private final FreeTextSearchResultsAdapter adapter;
    private final AlgoliaPagedSearchInteractor interactor;
    private final AlgoliaSearchLocalization localization;

    /**
     * Set at construction and by setIsOnline; only page loading reads it.
     */
    private boolean isOnline;
    /**
     * Replaced by the mapper's result each time a page arrives.
     */
    private SearchTabUiModel searchTabUiModel;
    /**
     * The list last given to the adapter; the background colour is derived from it.
     */
    private List<SearchTabResultItem> resultItems = new ArrayList<>();
    private RecyclerView.OnScrollListener scrollListener;

    public FreeTextSearchTabViewModel(ImageLoader imageLoader, SearchTabUiModel searchTabUiModel, FreeTextSearchTabDelegate tabDelegate, InteractorFactory interactorFactory, AlgoliaSearchLocalization localization) {
        this.imageLoader = imageLoader;
        this.searchTabUiModel = searchTabUiModel;
        this.localization = localization;
        this.tabDelegate = tabDelegate;
        // The adapter and interactor must exist before setupResultItems runs, since it pushes rows
        // into the adapter.
        this.adapter = new FreeTextSearchResultsAdapter(this);
        this.interactor = interactorFactory.getAlgoliaPagedSearchInteractor(this);
        this.searchTabResultUiMapper = new SearchTabResultUiMapper();
        this.isOnline = tabDelegate.isOnline();
        setupResultItems();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops any pending page request when the view model is cleared.
        interactor.cancel();
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
        // Rebuilding re-checks connectivity through the delegate, not through the flag just
        // stored.
        setupResultItems();
    }

    private void setupResultItems() {
        List<SearchTabResultItem> searchItems = new ArrayList<>();

        // Add fake first result that will show the no internet view if we are not online
        if (!tabDelegate.isOnline() && Util.isEmpty(searchTabUiModel.getItems())) {
            searchItems.add(new AlgoliaSearchTabNoInternetViewModel(localization));
        }

        if (searchTabUiModel.getItems() != null) {
            int actualResultCount = 0;
            for (SearchTabResultItemUiModel item : searchTabUiModel.getItems()) {
                // Unrecognised types get no row, and header and showMore rows are not counted, so
                // a tab holding only those counts as having no results.
                switch (item.getType()) {
                    case "simpleFaq":
                        // Each callback is a method reference, and the matching onResultClick
                        // overload is chosen by the row's delegate type.
                        searchItems.add(new SearchTabResultSimpleFAQItemViewModel(item, this::onResultClick));
                        actualResultCount++;
                        break;
                    case "header":
                        searchItems.add(new AlgoliaSearchTabResultHeaderViewModel(item, this::onSearchHeaderClicked));
                        break;
                    case "resort":
                        searchItems.add(new SearchTabResultResortItemViewModel(imageLoader, item, localization, this::onResultClick));
                        actualResultCount++;
                        break;
                    case "simpleImageTitle":
                        searchItems.add(new SearchTabResultSimpleImageTitleItemViewModel(imageLoader, item, this::onResultClick));
                        actualResultCount++;
                        break;
                    case "article":
                        searchItems.add(new SearchTabResultArticleItemViewModel(imageLoader, item, this::onResultClick));
                        actualResultCount++;
                        break;
                    case "showMore":
                        searchItems.add(new AlgoliaSearchTabResultShowMoreViewModel(item, this::onSearchShowMoreClicked));
                        break;
                    case "faq":
                        searchItems.add(new SearchTabResultFAQItemViewModel(item, this::onResultClick));
                        actualResultCount++;
                        break;
                    case "hotel":
                        searchItems.add(new SearchTabResultHotelItemViewModel(imageLoader, item, localization, this::onResultClick));
                        actualResultCount++;
                        break;
                    case "simpleArticle":
                        searchItems.add(new SearchTabResultSimpleArticleItemViewModel(imageLoader, item, this::onResultClick));
                        actualResultCount++;
                        break;
                }
            }

            // If we don't have any actual results, let's clear the entire screen and show the no results view if available
            if (actualResultCount == 0) {
                // Clearing also drops header and show-more rows. Example: items [header, showMore]
                // give a count of 0 and a list holding only the no-results row, or nothing if the
                // model has none.
                searchItems.clear();

                if (searchTabUiModel.getNoResults() != null) {
                    searchItems.add(new AlgoliaSearchTabNoResultsViewModel(searchTabUiModel.getNoResults(), this));
                }
            }
        }

        // The adapter and field are updated before the change notification, so anything reacting
        // to it reads the new list.
        adapter.updateAdapter(searchItems);
        this.resultItems = searchItems;
        notifyPropertyChanged(2);
    }

    public int getBackgroundColor(Context c, int color) {
        return ContextCompat.getColor(c, color);
    }

    @Bindable
    public int getBackgroundColorRes() {
        // Example: rows ending in an article row use that row's preferred colour, and an empty
        // list gives white.
        return resultItems.isEmpty() ? R.color.tc_color_background_white :
                resultItems.get(resultItems.size() - 1).getPreferredBackgroundColor();
    }

    @Bindable
    public FreeTextSearchResultsAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        // Created once and reused, so repeated bindings get the same listener.
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Only the start of a user drag hides the keyboard and clears focus; flings
                    // and settling do not.
                    if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                        onScroll();
                    }
                }
            };
        }
        return scrollListener;
    }

    private void onScroll() {
        tabDelegate.dismissKeyboard();
        tabDelegate.clearSearchFocus();
    }

    /**
     * Every result row type opens its URL with this tab's id as the source.
     */
    private void onResultClick(SearchTabResultSimpleFAQItemViewModel vm) {
        tabDelegate.openResult(vm.getUrl(), searchTabUiModel.getId());
    }

    private void onResultClick(SearchTabResultSimpleImageTitleItemViewModel vm) {
        tabDelegate.openResult(vm.getUrl(), searchTabUiModel.getId());
    }

    private void onResultClick(SearchTabResultFAQItemViewModel vm) {
        tabDelegate.openResult(vm.getUrl(), searchTabUiModel.getId());
    }

    private void onResultClick(SearchTabResultResortItemViewModel vm) {
        tabDelegate.openResult(vm.getUrl(), searchTabUiModel.getId());
    }

    private void onResultClick(SearchTabResultHotelItemViewModel vm) {
        tabDelegate.openResult(vm.getUrl(), searchTabUiModel.getId());
    }

    private void onResultClick(SearchTabResultArticleItemViewModel vm) {
        tabDelegate.openResult(vm.getUrl(), searchTabUiModel.getId());
    }

    @Override
    public void onNoResultSwitchTabsClick(AlgoliaSearchTabNoResultsViewModel vm) {
        tabDelegate.switchToTab(vm.getFallbackId());
    }

    @Override
    public void onNoResultOpenWebViewClick(AlgoliaSearchTabNoResultsViewModel vm) {
        // Web links from the no-results row use the free-text search analytics tag as the source
        // instead of the tab id.
        tabDelegate.openResult(vm.getWeblinkUrl(), AnalyticsTag.FREE_TEXT_SEARCH.getTag());
    }

    @Override
    public boolean hasOtherResults(String fallbackTabId) {
        return tabDelegate.hasResults(fallbackTabId);
    }

    private void onSearchHeaderClicked(AlgoliaSearchTabResultHeaderViewModel vm) {
        // Header and show-more taps both switch to the tab named by the row.
        tabDelegate.switchToTab(vm.getTab());
    }

    private void onSearchShowMoreClicked(AlgoliaSearchTabResultShowMoreViewModel vm) {
        tabDelegate.switchToTab(vm.getTab());
    }

    private void loadNextPageData() {
        // Requires the stored online flag, a next link with an href, and no request already
        // running; the last check keeps repeated adapter requests from overlapping.
        if (isOnline && searchTabUiModel.getNextLink() != null && searchTabUiModel.getNextLink().getHref() != null
                && !interactor.isRunning()) {
            interactor.retrieveMoreResults(searchTabUiModel.getNextLink().getHref());
        }
    }

    @Override
    public void loadNextPage() {
        loadNextPageData();
    }

    @Override
    public void onUpdatedResults(SearchResultTab updatedResults) {
        // The new page is merged into the existing model, and every row is rebuilt from it,
        // including rows already shown.
        searchTabUiModel = searchTabResultUiMapper.appendToUiModel(updatedResults, searchTabUiModel);
        setupResultItems();
    }

    @Override
    public void onFail(IOException exception) {
        // Failures are only logged at debug level; the rows stay as they are and the user sees
        // nothing.
        Timber.d(exception);
    }

    /**
     * Asks the delegate each time, so it can differ from the flag stored by setIsOnline.
     */
    public boolean isOnline() {
        return tabDelegate.isOnline();
    }

}
