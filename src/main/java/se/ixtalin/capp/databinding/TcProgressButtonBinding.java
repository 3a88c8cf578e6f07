/*
 * Declares the binding type for the progress button layout: it exposes the ProgressBar and
 * TcTextView and holds the bindable ProgressButtonViewModel. The view updates live in the
 * subclass. Every static inflate and bind overload resolves to R.layout.tc_progress_button, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.ProgressButtonViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcProgressButtonBinding extends ViewDataBinding {
    /**
     * The subclass constructor fills both view fields from the mapped slots.
     * TcProgressButtonBindingImpl finds them by id and never writes to them in executeBindings,
     * which updates only the root TcButton.
     */
    @NonNull
    public final ProgressBar progressIndicator;
    @NonNull
    public final TcTextView text;

    /**
     * This field holds the model exactly as setViewModel stored it, possibly null, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected ProgressButtonViewModel mViewModel;

    protected TcProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressIndicator, TcTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.text = text;
    }
    public abstract void setViewModel(@Nullable ProgressButtonViewModel viewModel);

    @Nullable
    public ProgressButtonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TcProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated button is added to root. With false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TcProgressButtonBinding>inflateInternal(inflater, R.layout.tc_progress_button, root, attachToRoot, component);
    }
    @NonNull
    public static TcProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TcProgressButtonBinding>inflateInternal(inflater, R.layout.tc_progress_button, null, false, component);
    }
    public static TcProgressButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TcProgressButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of tc_progress_button, because the binding class is looked up
        // by that layout id.
        return (TcProgressButtonBinding)bind(component, view, R.layout.tc_progress_button);
    }
}
