/*
 * Holds observable state for one page indicator dot. setSelected stores the flag and notifies
 * bindings, which then re-read getDotResource to pick either the selected circle drawable or the
 * plain one.
 */
package se.ixtalin.capp.viewmodels.onboarding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import se.ixtalin.capp.R;

public class UserOnboardingDotViewModel extends BaseObservable {

    private boolean selected;

    public void setSelected(boolean isSelected) {
        selected = isSelected;
        // generated binding id of dotResource
        notifyPropertyChanged(9);
    }

    @Bindable
    public int getDotResource() {
        return selected
                ? R.drawable.nltg_shape_circle_onboarding_selected
                : R.drawable.nltg_shape_circle_onboarding;
    }
}
