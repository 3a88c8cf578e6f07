package se.ixtalin.capp.viewmodels.base;

/**
 * A view model whose owner tells it when its screen is gone, so it can release what it holds.
 */
public interface ArchViewModel {
    void onCleared();
}
