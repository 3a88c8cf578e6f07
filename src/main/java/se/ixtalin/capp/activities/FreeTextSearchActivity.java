/*
 * Screen for free text search. onCreate inflates a data-bound layout, takes the SearchView from
 * the toolbar container and binds a new FreeTextSearchViewModel to the layout. The activity then
 * serves the view model's delegate interface, which covers opening web pages, switching tabs,
 * clearing search focus and reporting whether a tab has results. As a network listener, it also
 * forwards online and offline changes into the view model. The listener is added in onCreate and
 * removed in onDestroy, and each callback does nothing until the view model exists.
 */
package se.ixtalin.capp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import se.ixtalin.capp.R;
import se.ixtalin.capp.databinding.TcActivityFreeTextSearchBinding;
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor;
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity;
import se.ixtalin.capp.util.AnalyticsUtil;
import se.ixtalin.capp.viewmodels.search.FreeTextSearchViewModel;

import travel.nltg.shared.analytics.AnalyticsTag;

public class FreeTextSearchActivity extends FragmentActivity implements FreeTextSearchViewModel.FreeTextSearchDelegate, NetworkMonitor.NetworkListener
{
    /**
     * Extra key under which getIntent stores the optional analytics origin id.
     */
    private static final String ARG_SEARCH_ORIGIN_ID = "arg_search_origin_id";
    private SearchView searchView;
    /**
     * Stays null until onCreate runs, so the delegate and network callbacks check it before use.
     */
    private FreeTextSearchViewModel viewModel;

    /**
     * Method to retrieve a pre-configured Intent to open this Activity.
     *
     * @param context                The current context.
     * @param analyticsSearchOriginId Id which describes the place from which the search is triggered for analytics.
     * @return Configured Intent to open this Activity.
     */
    public static Intent getIntent(final Context context, @Nullable final String analyticsSearchOriginId)
    {
        Intent intent = new Intent(context, FreeTextSearchActivity.class);
        // With a null id the extra is simply left out.
        if (analyticsSearchOriginId != null)
        {
            intent.putExtra(ARG_SEARCH_ORIGIN_ID, analyticsSearchOriginId);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Create databinding
        TcActivityFreeTextSearchBinding binding = DataBindingUtil.setContentView(this, R.layout.tc_activity_free_text_search);
        // The search field is found inside the toolbar container of the binding rather than in the
        // activity's root layout.
        searchView = binding.toolbarContainer.findViewById(R.id.search_view);
        setupToolbar(binding.getRoot());
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // The assignment inside the call means the field and the layout share the same view model
        // instance.
        binding.setViewModel(viewModel =
                new FreeTextSearchViewModel(getResources(), getInteractorFactory(), getSupportFragmentManager(), analyticsManager));
        // Back online, the last typed query is searched again (networkAvailable).
        networkMonitor.addNetworkListener(this);
    }

    @Override
    protected void onDestroy()
    {
        // Removing the listener before super.onDestroy matches the registration in onCreate, so
        // the monitor keeps no reference to a destroyed activity.
        networkMonitor.removeNetworkListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's home button goes through the same back handling as the system back key, so
        // the current fragment can consume it.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void networkAvailable()
    {
        if (viewModel != null)
        {
            viewModel.setIsOnline(true);
        }
    }

    @Override
    public void networkUnavailable()
    {
        if (viewModel != null)
        {
            viewModel.setIsOnline(false);
        }
    }

    @Override
    public void openWebView(String url, String title)
    {
        // Focus leaves the search field before either branch runs, whether the web page opens or
        // the offline message is shown.
        clearSearchFocus();
        // Both conditions must hold. An empty URL while online also ends up showing the offline
        // message.
        if (isOnline() && !TextUtils.isEmpty(url))
        {
            // The screen id is built in two steps: first the search tag is combined with the
            // title, then that result is combined with " > Web".
            startActivity(WebViewActivity.getIntent(this, url,
                    AnalyticsUtil.combineScreenIds(
                            AnalyticsUtil.combineScreenIds(AnalyticsTag.FREE_TEXT_SEARCH.getTag(), title), " > Web")));
        }
        else
        {
            showOfflineMessage();
        }
    }

    @Override
    public void switchToTab(final String type)
    {
        if (viewModel != null)
        {
            viewModel.switchToTab(type);
        }
    }

    @Override
    public void clearSearchFocus()
    {
        if (searchView != null)
        {
            searchView.clearFocus();
        }
    }

    @Override
    public boolean hasResults(@NonNull final String tabType)
    {
        // Reports false while there is no view model.
        return viewModel != null && viewModel.hasResults(tabType);
    }
}
