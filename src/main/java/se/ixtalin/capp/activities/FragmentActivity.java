package se.ixtalin.capp.activities;

import android.os.Bundle;

import androidx.annotation.AnimRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import se.ixtalin.capp.R;
import se.ixtalin.capp.TcApplication;
import se.ixtalin.capp.fragments.BaseFragment;
import se.ixtalin.capp.helpers.persistence.LoadPersistedDataHelper;
import se.ixtalin.capp.interfaces.FragmentBackButtonInterface;
import se.ixtalin.capp.interfaces.FragmentPusher;
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity;

/**
 * Class for activities which replace fragments in a single fragment container.
 */
public abstract class FragmentActivity extends BaseActivity implements FragmentPusher {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a push or pop the fragment in the container may have changed, so action bar, up
        // indicator and title are refreshed from it.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // With BackStack the current fragment could have changed
            updateActionBar();
            updateUpIndicator();
            updateTitle();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Make sure that all necessary data is available, otherwise load it.
        final LoadPersistedDataHelper.OnLoadPersistedDataListener listener = () -> {
            // This listener is passed as both arguments of loadAllPersistedData below, so the bar
            // is refreshed whichever callback fires.
            updateActionBar();
            updateUpIndicator();
            updateTitle();
        };
        ((TcApplication) getApplication()).loadAllPersistedData(listener, listener);
    }

    /**
     * Updates the current action bar.
     */
    protected void updateActionBar() {
        updateActionBar(getSupportFragmentManager().findFragmentById(getFragmentContainerId()));
    }

    /**
     * Updates the action bar for the given fragment.
     *
     * @param currentFragment Current fragment of the stack.
     */
    protected void updateActionBar(@Nullable final Fragment currentFragment) {
        // Fragments that are not BaseFragment, and null from an empty container, leave the action
        // bar as it is.
        if (currentFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) currentFragment;
            if (getSupportActionBar() != null) {
                if (baseFragment.shouldShowActionBar()) {
                    getSupportActionBar().show();
                } else {
                    getSupportActionBar().hide();
                }
            }
        }
    }

    /**
     * Updates the up indicator of the current action bar.
     */
    protected void updateUpIndicator() {
        updateUpIndicator(getSupportFragmentManager().findFragmentById(getFragmentContainerId()));
    }

    /**
     * Updates the up indicator of the action bar for the given fragment.
     *
     * @param currentFragment Current fragment of the stack.
     */
    protected void updateUpIndicator(@Nullable final Fragment currentFragment) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        if (currentFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) currentFragment;

            @DrawableRes final int upIndicator = baseFragment.getUpIndicator();
            // A non-positive resource id means no up indicator: the drawable stays as it was and
            // home/up display is switched off.
            if (upIndicator > 0) {
                actionBar.setHomeAsUpIndicator(upIndicator);
            }

            actionBar.setHomeButtonEnabled(upIndicator > 0);
            actionBar.setDisplayHomeAsUpEnabled(upIndicator > 0);
            actionBar.setDisplayShowHomeEnabled(upIndicator > 0);
        }
    }

    protected void updateTitle() {
        updateTitle(getSupportFragmentManager().findFragmentById(getFragmentContainerId()));
    }

    protected void updateTitle(final Fragment currentFragment) {
        if (currentFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) currentFragment;

            // The title is only set while the fragment has a context and provides a non-null
            // title.
            if (baseFragment.getContext() != null && baseFragment.getTitle() != null) {
                setTitle(baseFragment.getTitle());
            }
        }
    }

    /**
     * Plays default push animation.
     *
     * @param fragment       Fragment to push.
     * @param saveOnBackStack True: If it should be possible to push another fragment. false otherwise.
     */
    @Override
    public void pushFragment(@NonNull final Fragment fragment, final boolean saveOnBackStack) {
        // Zero animations together with TRANSIT_UNSET mean neither custom animations nor a
        // transition are applied.
        pushFragment(fragment, saveOnBackStack, 0, 0, 0, 0);
    }

    /**
     * Plays a custom transition animation.
     *
     * @param fragment       Fragment to push.
     * @param saveOnBackStack True: If it should be possible to push another fragment. false otherwise.
     * @param transit        Transition value e.g. {@link FragmentTransaction#TRANSIT_FRAGMENT_OPEN}
     */
    @Override
    public void pushFragment(@NonNull final Fragment fragment, final boolean saveOnBackStack,
                             final int transit) {
        // Zero animations, so only the given transition is applied.
        pushFragment(fragment, saveOnBackStack, transit, 0, 0, 0, 0);
    }

    /**
     * Plays a custom fragment animation.
     *
     * @param fragment       Fragment to push.
     * @param saveOnBackStack True: If it should be possible to push another fragment. false otherwise.
     * @param enter          Animation for fragment enter transition.
     * @param exit           Animation for fragment exit transition.
     * @param popEnter       Animation for fragment pop enter transition.
     * @param popExit        Animation for fragment pop exit transition.
     */
    @Override
    public void pushFragment(@NonNull final Fragment fragment, final boolean saveOnBackStack,
                             @AnimRes final int enter, @AnimRes final int exit, @AnimRes final int popEnter, @AnimRes final int popExit) {
        pushFragment(fragment, saveOnBackStack, FragmentTransaction.TRANSIT_UNSET, enter, exit, popEnter, popExit);
    }

    /**
     * Plays a custom transition animation and a custom fragment animation.
     *
     * @param fragment       Fragment to push.
     * @param saveOnBackStack True: If it should be possible to push another fragment. false otherwise.
     * @param transit        Transition value e.g. {@link FragmentTransaction#TRANSIT_FRAGMENT_OPEN}
     * @param enter          Animation for fragment enter transition.
     * @param exit           Animation for fragment exit transition.
     * @param popEnter       Animation for fragment pop enter transition.
     * @param popExit        Animation for fragment pop exit transition.
     */
    public void pushFragment(@NonNull final Fragment fragment, final boolean saveOnBackStack,
                             final int transit, @AnimRes final int enter, @AnimRes final int exit,
                             @AnimRes final int popEnter, @AnimRes final int popExit) {
        pushFragment(fragment, saveOnBackStack, null, transit, enter, exit, popEnter, popExit);
    }

    /**
     * Plays a custom transition animation and a custom fragment animation.
     *
     * @param fragment                Fragment to push on top of the stack.
     * @param saveOnBackStack         True: If it should be possible to push another fragment
     *                                on top of the pushed fragment.
     *                                False otherwise.
     * @param backStackName           Back stack name to be used for
     *                                FragmentTransaction.addToBackStack(String)
     * @param transit transition value e.g. {@link FragmentTransaction#TRANSIT_FRAGMENT_OPEN}
     * @param enter                   Animation for fragment enter transition.
     * @param exit                    Animation for fragment exit transition.
     * @param popEnter                Animation for fragment pop enter transition.
     * @param popExit                 Animation for fragment pop exit transition.
     */
    public void pushFragment(@NonNull final Fragment fragment,
                             final boolean saveOnBackStack,
                             @Nullable final String backStackName,
                             final int transit,
                             @AnimRes final int enter,
                             @AnimRes final int exit,
                             @AnimRes final int popEnter,
                             @AnimRes final int popExit) {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Custom animations are all or nothing: if any of the four ids is 0, none is set.
        if (enter != 0 && exit != 0 && popEnter != 0 && popExit != 0) {
            fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit);
        }
        if (transit != FragmentTransaction.TRANSIT_UNSET) {
            fragmentTransaction.setTransition(transit);
        }
        // replace removes whatever fragment is currently in the container.
        fragmentTransaction.replace(getFragmentContainerId(), fragment);
        // On the back stack the listener from onCreate updates the bar after the change; without
        // it no listener fires, so the bar is updated here for the new fragment, before commit. A
        // fragment with no context yet is skipped by updateTitle.
        if (saveOnBackStack) {
            fragmentTransaction.addToBackStack(backStackName);
        } else {
            updateActionBar(fragment);
            updateUpIndicator(fragment);
            updateTitle(fragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back handling order: the fragment's own handler first, then the fragment-level block,
        // then the default pop or finish.
        final Fragment currentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());

        if (currentFragment instanceof FragmentBackButtonInterface
                && ((FragmentBackButtonInterface) currentFragment).onBackPressed()) {
            return;
        }

        // A blocking BaseFragment swallows back entirely, even when the back stack could still
        // pop.
        if (currentFragment instanceof BaseFragment && ((BaseFragment) currentFragment).isBlockBackButton()) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * @return Container id where ever the fragments should be replaced on.
     */
    @IdRes
    protected int getFragmentContainerId() {
        // All lookups and replaces in this class go through this id; subclasses whose layout uses
        // another container override it.
        return R.id.fragment;
    }

}
