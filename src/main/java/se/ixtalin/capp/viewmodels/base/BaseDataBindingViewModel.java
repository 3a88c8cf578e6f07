/*
 * Base view model for data-binding screens that holds a progress overlay flag and a toolbar view
 * model passed in at construction. showProgress and hideProgress set the flag and notify binding
 * so the overlay redraws. updateToolBar forwards a new config to the toolbar model, which notifies
 * its own observers.
 */
package se.ixtalin.capp.viewmodels.base;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import se.ixtalin.capp.models.ui.toolbar.ToolbarConfig;
import se.ixtalin.capp.viewmodels.base.toolbar.BaseToolBarViewModel;
import se.ixtalin.capp.viewmodels.base.toolbar.BaseToolBarViewModelImpl;

public class BaseDataBindingViewModel extends BaseViewModel {
    private boolean isProgressOverlayVisible;
    private final BaseToolBarViewModelImpl toolBarViewModel;

    public BaseDataBindingViewModel(@NonNull BaseToolBarViewModelImpl toolBarViewModel) {
        this.toolBarViewModel = toolBarViewModel;

    }

    @Bindable
    public BaseToolBarViewModel getToolBarViewModel() {
        return toolBarViewModel;
    }

    @Bindable
    public boolean isProgressOverlayVisible() {
        return isProgressOverlayVisible;
    }

    public void showProgress() {
        setProgressOverlayVisible(true);
    }

    public void hideProgress() {
        setProgressOverlayVisible(false);
    }

    /**
     * The notification fires even when the value does not change, so repeated showProgress calls
     * still notify.
     */
    private void setProgressOverlayVisible(boolean progressOverlayVisible) {
        isProgressOverlayVisible = progressOverlayVisible;
        notifyPropertyChanged(25);
    }

    public void updateToolBar(ToolbarConfig config) {
        this.toolBarViewModel.updateConfig(config);
    }

}
