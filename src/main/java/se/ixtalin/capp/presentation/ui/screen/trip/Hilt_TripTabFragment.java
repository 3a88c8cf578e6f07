package se.ixtalin.capp.presentation.ui.screen.trip;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import se.ixtalin.capp.presentation.ui.screen.base.BaseFragment;

/**
 * The fragment component comes from GenericBaseFragment's Hilt base; this class only swaps in the
 * injector that also fills TripTabFragment's own fields.
 */
public abstract class Hilt_TripTabFragment<B extends ViewDataBinding> extends BaseFragment<B> {
  private boolean injected = false;

  Hilt_TripTabFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TripTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTripTabFragment(UnsafeCasts.<TripTabFragment>unsafeCast(this));
    }
  }
}
