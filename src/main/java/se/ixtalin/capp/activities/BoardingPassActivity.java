package se.ixtalin.capp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.ixtalin.capp.R;
import se.ixtalin.capp.adapters.boardingpass.BoardingPassPageAdapter;
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassesConfig;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity;

import timber.log.Timber;

import travel.nltg.shared.analytics.AnalyticsTag;

/**
 * Activity to show boarding passes.
 */
public class BoardingPassActivity extends BaseActivity
{
    // Arguments
    private static final String ARG_BP_CONFIG = "se.ixtalin.arg_boarding_pass_config";

    // Request code for check in
    public static final int REQUEST_CODE_CHECK_IN = 11;

    /**
     * Return the Intent for this Activity.
     *
     * @param context Context for the activity.
     * @param config  Boarding pass config for this activity.
     * @return Intent for this activity.
     */
    public static Intent newIntent(@NonNull final Context context, @NonNull final BoardingPassesConfig config)
    {
        // The config travels as a Parcelable extra; onCreate reads it back under the same key.
        final Intent intent = new Intent(context, BoardingPassActivity.class);
        intent.putExtra(ARG_BP_CONFIG, config);

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Get arguments
        final BoardingPassesConfig passesConfig = getIntent().getParcelableExtra(ARG_BP_CONFIG);
        // Without a config nothing can be shown, so the screen closes before any layout is set and
        // nothing below runs with null.
        if (passesConfig == null)
        {
            Timber.e("No valid boarding pass config provided.");
            finish();
            return;
        }

        setContentView(R.layout.tc_activity_boarding_pass);
        // Set the toolbar as the ActionBar and show it
        setupToolbar(R.drawable.ic_close);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().show();
        }

        // Title
        setTitle(passesConfig.getLocalizations().getTitle());

        // Adapter for the boarding pass pager
        final ViewPager viewPager = findViewById(R.id.viewPager);
        final TabLayout tabDots = findViewById(R.id.tabDots);
        // With autoRefresh true the dots follow adapter changes, so setting the adapter after this
        // call still fills them.
        tabDots.setupWithViewPager(viewPager, true);
        viewPager.setAdapter(new BoardingPassPageAdapter(getSupportFragmentManager(), passesConfig));

        analyticsManager.trackEvent(AnalyticsTag.MY_TRIPS__TRIP_VIEW__BOARDING_PASS.getTag(), null);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // Only a successful result from the check-in started with REQUEST_CODE_CHECK_IN closes
        // this screen; every other result goes to the base class.
        if (requestCode == REQUEST_CODE_CHECK_IN && resultCode == Activity.RESULT_OK)
        {
            // If check in is successful => close
            finish();
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's close icon arrives as android.R.id.home and acts exactly like the back
        // button.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
