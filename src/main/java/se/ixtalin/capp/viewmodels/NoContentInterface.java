package se.ixtalin.capp.viewmodels;

/**
 * Hands the empty state's content to the no-content widget.
 */
public interface NoContentInterface {
    NoContentViewModel getNoContentViewModel();
}
