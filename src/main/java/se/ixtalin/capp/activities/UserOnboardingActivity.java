/*
 * Hosts the user onboarding screen. On creation it inflates the onboarding layout through data
 * binding and attaches a UserOnboardingViewModel. That view model is built from the support
 * fragment manager, a resource-backed localization provider, the interactor factory from
 * BaseActivity, and the activity itself as delegate.
 */
package se.ixtalin.capp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import se.ixtalin.capp.R;
import se.ixtalin.capp.databinding.TcActivityUserOnboardingBinding;
import se.ixtalin.capp.helpers.LocalizationProviderImpl;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity;
import se.ixtalin.capp.viewmodels.onboarding.UserOnboardingViewModel;

public class UserOnboardingActivity extends BaseActivity implements UserOnboardingViewModel.UserOnboardingDelegate {

    public static Intent newIntent(Context context) {
        return new Intent(context, UserOnboardingActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TcActivityUserOnboardingBinding userOnboardingBinding = DataBindingUtil.setContentView(this, R.layout.tc_activity_user_onboarding);
        // Passing this activity as the delegate is what lets the view model end the screen through
        // closeOnboarding.
        userOnboardingBinding.setViewModel(new UserOnboardingViewModel(getSupportFragmentManager(), new LocalizationProviderImpl(getResources()), getInteractorFactory(), this));
    }

    @Override
    public void closeOnboarding() {
        // Called by the view model when onboarding is done; finishing the activity closes the
        // screen.
        finish();
    }
}
