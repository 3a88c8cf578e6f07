/*
 * Abstract observable base whose ArchViewModel onCleared hook does nothing by default.
 */
package se.ixtalin.capp.viewmodels.base;

import androidx.databinding.BaseObservable;

@Deprecated
public abstract class BaseViewModel extends BaseObservable implements ArchViewModel {
    @Override
    public void onCleared() {
    }
}
