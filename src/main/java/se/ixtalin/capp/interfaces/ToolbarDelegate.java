package se.ixtalin.capp.interfaces;

import se.ixtalin.capp.models.ui.toolbar.ToolbarConfig;

/**
 * A screen whose toolbar can be configured.
 */
public interface ToolbarDelegate {

    void updateToolBar(ToolbarConfig toolbarConfig);

    ToolbarConfig getToolbarConfig();
}
