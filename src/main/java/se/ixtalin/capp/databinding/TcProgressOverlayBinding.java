/*
 * Declares the binding type for the progress overlay layout, whose root is the FrameLayout exposed
 * as progressOverlay, and holds the bound boolean mVisible. The subclass turns that value into the
 * overlay's visibility. The static inflate and bind overloads resolve to
 * R.layout.tc_progress_overlay, using the default component unless one is given.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;

public abstract class TcProgressOverlayBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout progressOverlay;

    /**
     * mVisible starts as false until setVisible writes it, so getVisible reports false before any
     * binding.
     */
    @Bindable
    protected boolean mVisible;

    protected TcProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout progressOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressOverlay = progressOverlay;
    }
    public abstract void setVisible(boolean visible);

    public boolean getVisible() {
        return mVisible;
    }

    @NonNull
    public static TcProgressOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the overlay is added to root. With false, root only supplies the
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcProgressOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TcProgressOverlayBinding>inflateInternal(inflater, R.layout.tc_progress_overlay, root, attachToRoot, component);
    }
    @NonNull
    public static TcProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcProgressOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TcProgressOverlayBinding>inflateInternal(inflater, R.layout.tc_progress_overlay, null, false, component);
    }
    public static TcProgressOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TcProgressOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of tc_progress_overlay, because the binding class is looked up
        // by that layout id.
        return (TcProgressOverlayBinding)bind(component, view, R.layout.tc_progress_overlay);
    }
}
