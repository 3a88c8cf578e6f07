/*
 * Toolbar view model whose getters all read the current ToolbarConfig and whose title and
 * action-button clicks go to a listener fixed at construction. Replacing the config through
 * updateConfig calls notifyChange, so every bound toolbar property is read again at once. The
 * config and listener must be non-null, because getters and click handlers use them without
 * checks.
 */
package se.ixtalin.capp.viewmodels.base.toolbar;

import android.text.TextUtils;
import android.view.MenuItem;

import java.util.Map;

import se.ixtalin.capp.models.ui.toolbar.ToolbarConfig;
import se.ixtalin.capp.viewmodels.base.BaseViewModel;

public class BaseToolBarViewModelImpl extends BaseViewModel implements BaseToolBarViewModel {
    private ToolbarConfig config;
    private final ToolbarActionListener actionListener;

    public BaseToolBarViewModelImpl(ToolbarConfig toolbarConfig, ToolbarActionListener actionListener) {
        this.config = toolbarConfig;
        this.actionListener = actionListener;
    }

    public void updateConfig(ToolbarConfig toolbarConfig) {
        this.config = toolbarConfig;
        // Uses notifyChange instead of per-property notifications, because any field of the new
        // config may differ.
        notifyChange();
    }

    @Override
    public boolean isShown() {
        return this.config.isShown();
    }

    @Override
    public String getTitle() {
        return config.getTitle();
    }

    @Override
    public boolean isRightActionButtonShown() {
        return this.config.hasRightActionButton();
    }

    @Override
    public boolean isLeftActionButtonShown() {
        return this.config.hasLeftActionButton();
    }

    @Override
    public boolean isRightActionButtonEnabled() {
        return this.config.isRightActionButtonEnabled();
    }

    @Override
    public boolean isLeftActionButtonEnabled() {
        return this.config.isLeftActionButtonEnabled();
    }

    @Override
    public boolean isTitleClickable() {
        return config.isTitleClickable();
    }

    @Override
    public String getRightActionButtonLabel() {
        // An empty label becomes null, so binding treats "" and null alike as no label.
        return TextUtils.isEmpty(this.config.getRightActionButtonLabel()) ? null : this.config.getRightActionButtonLabel();
    }

    @Override
    public String getLeftActionButtonLabel() {
        // Same empty-to-null rule as the right label.
        return TextUtils.isEmpty(this.config.getLeftActionButtonLabel()) ? null : this.config.getLeftActionButtonLabel();
    }

    @Override
    public int getLeftActionButtonDrawable() {
        return this.config.getLeftActionButtonDrawable();
    }

    @Override
    public int getRightActionButtonDrawable() {
        return this.config.getRightActionButtonDrawable();
    }

    @Override
    public int getMenuId() {
        return this.config.getMenuId();
    }

    @Override
    public Map<Integer, MenuItem.OnMenuItemClickListener> getListeners() {
        return this.config.getListenerMap();
    }

    @Override
    public Map<Integer, String> getItemLabels() {
        return this.config.getMenuItemLabels();
    }

    @Override
    public ToolbarConfig obtainToolbarConfig() {
        // Returns the config held now, which is the last one passed to updateConfig or else the
        // constructor's.
        return this.config;
    }

    @Override
    public void onLeftActionClick() {
        this.actionListener.onLeftActionClick();
    }

    @Override
    public void onTitleClick() {
        this.actionListener.onTitleClick();
    }

    @Override
    public void onRightActionClick() {
        this.actionListener.onRightActionClick();
    }
}
