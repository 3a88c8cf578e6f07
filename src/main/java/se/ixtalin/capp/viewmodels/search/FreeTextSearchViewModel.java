/*
 * Drives the free-text search screen: the constructor builds the search interactor with this view
 * model as its callback and starts it. The interactor answers with onLoadedInitial (features and
 * localizations), then onLoadedSearchData or onFail with a search model, which is mapped into tab
 * UI models and handed to the pager adapter. Typed text arrives from the toolbar through
 * onQueryTextChange and goes to performSearch, which cancels a running interactor and swaps in a
 * copy first. The latest query stays in pendingSearchQuery until a result for the same query comes
 * back, so setIsOnline(true) can send it again.
 */
package se.ixtalin.capp.viewmodels.search;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import se.ixtalin.capp.adapters.search.FreeTextSearchPagerAdapter;
import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.helpers.LocalizationProviderImpl;
import se.ixtalin.capp.interactor.AlgoliaSearchInteractor;
import se.ixtalin.capp.interactor.InteractorFactory;
import se.ixtalin.capp.models.business.search.AlgoliaSearchFeatures;
import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization;
import se.ixtalin.capp.models.business.search.AlgoliaSearchModel;
import se.ixtalin.capp.models.business.search.SearchResultTab;
import se.ixtalin.capp.models.ui.mapper.SearchTabResultUiMapper;
import se.ixtalin.capp.models.ui.mapper.SearchTabUiMapper;
import se.ixtalin.capp.models.ui.search.SearchTabUiModel;
import se.ixtalin.capp.viewmodels.base.BaseViewModel;

import travel.nltg.shared.analytics.AnalyticsTag;

/**
 * ViewModel for the free text search screen. Fetches the initial data and performs search queries. Delegates results
 * to the pages of the ViewPager via {@link FreeTextSearchPagerAdapter}.
 */

public class FreeTextSearchViewModel
		extends BaseViewModel
		implements
			FreeTextSearchToolbarViewModel.FreeTextSearchToolbarViewModelDelegate,
			AlgoliaSearchInteractor.Callback {

	/**
	 * Created with this view model as its delegate, so query text changes come back into
	 * onQueryTextChange.
	 */
	private final FreeTextSearchToolbarViewModel toolbarViewModel;
	private final FreeTextSearchPagerAdapter pagerAdapter;
	private final SearchTabUiMapper searchTabUiMapper;
	private final SearchTabResultUiMapper searchTabResultUiMapper;
	private final AnalyticsManager analytics;
	/**
	 * Makes sure the screen view for the first tab is logged once; after that, views are logged
	 * only when a page is selected.
	 */
	private boolean hasLoggedInitialScreenView = false;

	// business data
	private AlgoliaSearchFeatures features;
	/**
	 * Latest search model from a result or a failure; null until the first search callback, and
	 * read by tab visibility and per-tab result lookups.
	 */
	private AlgoliaSearchModel model;
	/**
	 * Null until onLoadedInitial runs; it is passed to the pager adapter on every tab rebuild.
	 */
	private AlgoliaSearchLocalization localizations;
	/**
	 * Not final because performSearch replaces a cancelled interactor with a copy.
	 */
	private AlgoliaSearchInteractor interactor;

	/**
	 * Raw pager position; getCurrentPage checks it against the adapter count before it is used.
	 */
	private int currentTabIndex;
	/**
	 * Null means there is nothing to send again when the connection returns.
	 */
	private String pendingSearchQuery;


	public FreeTextSearchViewModel(
			Resources resources,
			InteractorFactory interactorFactory,
			FragmentManager fragmentManager,
			AnalyticsManager analyticsManager
	) {
		// Registering this as the callback routes every load and search result into the callback
		// methods below.
		this.interactor = interactorFactory.getAlgoliaSearchInteractor(new LocalizationProviderImpl(resources), this);

		toolbarViewModel = new FreeTextSearchToolbarViewModel(this);
		pagerAdapter = new FreeTextSearchPagerAdapter(fragmentManager);
		analytics = analyticsManager;

		searchTabUiMapper = new SearchTabUiMapper();
		searchTabResultUiMapper = new SearchTabResultUiMapper();

		// Started only after every field is assigned, so a callback that arrives right away still
		// finds the toolbar, adapter and mappers in place.
		interactor.execute();
	}


	//
	//
	// Initialize / destroy functions
	//
	//

	@Override
	public void onCleared() {
		super.onCleared();
		// Only the interactor held right now is cancelled here; earlier ones were cancelled when
		// performSearch replaced them.
		interactor.cancel();
	}



	//
	//
	// Bindable getter
	//
	//


	@Bindable
	public FreeTextSearchToolbarViewModel getToolbarViewModel() {
		return toolbarViewModel;
	}

	/**
	 * Each call returns a new listener; only page selection is handled, which stores the position
	 * and logs a screen view.
	 */
	public ViewPager.OnPageChangeListener getOnPageChangeListener() {
		return new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// uninterested in this
			}

			@Override
			public void onPageSelected(int position) {
				currentTabIndex = position;
				logScreenView();
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// uninterested in this
			}
		};
	}

	@Bindable
	public int getTabsVisibility() {
		// Tabs show only when initial features allow tabs and a search model exists; with features
		// loaded but no search answered yet, the result is GONE.
		return (features != null && features.showTabs() && model != null)
				? View.VISIBLE
				: View.GONE;
	}



	//
	//
	// Data binding
	//
	//

	private void setupSearchTabFragments(AlgoliaSearchModel searchModel) {
		model = searchModel;

		// A model with results becomes result tabs; otherwise its plain tab list is mapped, so an
		// empty search still shows the default tabs.
		List<SearchTabUiModel> searchTabs = searchModel.hasResults()
				? searchTabResultUiMapper.safeMapListItems(searchModel.getResultTabs())
				: searchTabUiMapper.safeMapListItems(searchModel.getTabs());
		pagerAdapter.updateAdapter(searchTabs, localizations);


		// The one-time log fires only when the first page is the current one; later rebuilds skip
		// it because the flag is set.
		if (!hasLoggedInitialScreenView && getCurrentPage() == 0) {
			logScreenView();
			hasLoggedInitialScreenView = true;
		}
	}



	//
	//
	// AlgoliaSearchInteractor.Callback
	//
	//

	@Override
	public void onFail(AlgoliaSearchModel searchModel, IOException exception) {
		// The model is stored even when null; tabs are rebuilt only for a non-null model.
		model = searchModel;
		if (searchModel != null) {
			setupSearchTabFragments(searchModel);
		}
	}

	@Override
	public void onLoadedInitial(AlgoliaSearchFeatures searchFeatures, AlgoliaSearchLocalization localization) {
		// Both fields are assigned before the notification so getTabsVisibility reads the new
		// features.
		localizations = localization;
		features = searchFeatures;
		// tabs visibility
		notifyPropertyChanged(32);

		toolbarViewModel.setQueryHint(localization.getSearchHint());
	}

	@Override
	public void onLoadedSearchData(AlgoliaSearchModel resultsModel) {
		model = resultsModel;

		// The pending query is cleared only when this result answers it; for example, pending
		// "ski" with a result for "sk" stays pending.
		updatePendingSearchQuery(resultsModel);

		setupSearchTabFragments(resultsModel);

		// tabs visibility
		notifyPropertyChanged(32);
	}

	private void updatePendingSearchQuery(AlgoliaSearchModel resultsModel) {
		if (resultsModel != null && Objects.equals(pendingSearchQuery, resultsModel.getSearchQuery())) {
			pendingSearchQuery = null;
		}
	}



	//
	//
	// FreeTextSearchToolbarViewModel.FreeTextSearchToolbarViewModelDelegate
	//
	//

	@Override
	public boolean onQueryTextSubmit(final String query) {
		// Submitting does nothing here; searches are started from text changes.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Store the last requested query so it can be fired again once the network is available.
		pendingSearchQuery = newText;

		// Example with a minimum of 3: "sk" sends a null search and "ski" searches for "ski";
		// before features load, every change sends null, but the text is still kept as pending.
		if (features != null && !TextUtils.isEmpty(newText)
				&& features.getMinNumberOfCharacters() <= newText.length()) {
			performSearch(newText);
		} else {
			performSearch(null);
		}
		return false;
	}

	private void performSearch(String query) {
		// A running search is cancelled and the new query runs on a fresh copy, not on the
		// cancelled instance.
		if (interactor.isRunning()) {
			interactor.cancel();

			// Replace the cancelled interactor with a fresh copy
			interactor = (AlgoliaSearchInteractor) interactor.copy();
		}

		if (interactor != null) {
			interactor.performSearch(query);
		}
	}

	/**
	 * Called with the connection state; going online sends the pending query again if it still
	 * meets the criteria.
	 */
	public void setIsOnline(boolean isOnline) {
		// Update interactor with delayed query if given
		if (hasFulfilledSearchCriterias(isOnline)) {
			performSearch(pendingSearchQuery);
		}
	}

	private boolean hasFulfilledSearchCriterias(boolean isOnline) {
		// Before features load, the length check is skipped, so any non-null pending query is
		// sent; with a minimum of 3, pending "sk" is not.
		return isOnline
				&& pendingSearchQuery != null
				&& (features == null || features.getMinNumberOfCharacters() <= pendingSearchQuery.length());
	}



	//
	//
	// ViewPager handling
	//
	//

	public FreeTextSearchPagerAdapter getPagerAdapter() {
		return pagerAdapter;
	}

	/**
	 * Example: a stored index of 3 with only 2 pages gives 0.
	 */
	@Bindable
	public int getCurrentPage() {
		// Falls back to the first page when the stored index is not below the pager count.
		return (currentTabIndex < pagerAdapter.getCount()) ? currentTabIndex : 0;
	}

	public void switchToTab(String id) {
		// The index is stored first so the notified current-page binding reads the new position.
		currentTabIndex = pagerAdapter.getPositionForId(id);
		// current page
		notifyPropertyChanged(8);
	}

	private SearchResultTab getResultsForPosition(int position) {
		// Pager position is used as an index into the model's result tabs; no model or an
		// out-of-range position gives null.
		return (model != null && model.getResultTabs().size() > position)
				? model.getResultTabs().get(position)
				: null;
	}

	public boolean hasResults(String id) {
		// An empty or unknown id gives false; otherwise the result tab at the id's position must
		// exist and count more than zero.
		if (!TextUtils.isEmpty(id) && pagerAdapter.hasItem(id)) {
			final SearchResultTab results = getResultsForPosition(pagerAdapter.getPositionForId(id));
			return results != null && results.getCount() > 0;
		}
		return false;
	}

	/**
	 * Logs the same search screen tag each time, with no extra parameters.
	 */
	private void logScreenView() {
		analytics.trackEvent(AnalyticsTag.LMS_START__SEARCH.getTag(), null);
	}



	//
	//
	// Helper classes
	//
	//

	public interface FreeTextSearchDelegate {
		boolean hasResults(String id);

		void switchToTab(String id);

		void clearSearchFocus();

		void openWebView(String title, String url);
	}
}
