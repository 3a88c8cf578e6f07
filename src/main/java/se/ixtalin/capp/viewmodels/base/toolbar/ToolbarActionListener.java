package se.ixtalin.capp.viewmodels.base.toolbar;

/**
 * Receives the clicks on the data binding toolbar.
 */
public interface ToolbarActionListener {
    void onLeftActionClick();

    void onTitleClick();

    void onRightActionClick();
}
