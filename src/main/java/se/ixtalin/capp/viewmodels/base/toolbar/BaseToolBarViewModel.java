/*
 * Exposes toolbar state through getters (visibility, title, the left and right buttons' labels,
 * icons and enabled flags, a menu id and its item maps) along with three click handlers; extending
 * Observable lets bound views update when that state changes.
 */
package se.ixtalin.capp.viewmodels.base.toolbar;

import android.view.MenuItem;

import androidx.databinding.Observable;

import java.util.Map;

import se.ixtalin.capp.models.ui.toolbar.ToolbarConfig;

/**
 * What the data binding toolbar reads and calls.
 */
public interface BaseToolBarViewModel extends Observable {
    boolean isShown();

    String getTitle();

    boolean isRightActionButtonShown();

    boolean isLeftActionButtonShown();

    boolean isRightActionButtonEnabled();

    boolean isLeftActionButtonEnabled();

    boolean isTitleClickable();

    String getRightActionButtonLabel();

    String getLeftActionButtonLabel();

    int getLeftActionButtonDrawable();

    int getRightActionButtonDrawable();

    int getMenuId();

    Map<Integer, MenuItem.OnMenuItemClickListener> getListeners();

    Map<Integer, String> getItemLabels();

    ToolbarConfig obtainToolbarConfig();

    void onLeftActionClick();

    void onTitleClick();

    void onRightActionClick();
}
