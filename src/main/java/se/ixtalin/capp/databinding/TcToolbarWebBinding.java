/*
 * Binds the web toolbar layout (tc_toolbar_web) to a WebViewToolbarViewModel. It exposes the
 * layout's logo, progress bar, toolbar and title as final view fields, and keeps the model that a
 * concrete subclass writes into them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component pass
 * DataBindingUtil's default component instead. After inflating, callers hand over the model
 * through setViewModel.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.web.WebViewToolbarViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcToolbarWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TcTextView toolbarTitle;
    @Bindable
    protected WebViewToolbarViewModel mViewModel;

    protected TcToolbarWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logo, ProgressBar progress, Toolbar toolbar, TcTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.progress = progress;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind. The views change
     * only when that rebind runs.
     */
    public abstract void setViewModel(@Nullable WebViewToolbarViewModel viewModel);

    @Nullable
    public WebViewToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TcToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds at this moment, and that may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TcToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<TcToolbarWebBinding>inflateInternal(inflater, R.layout.tc_toolbar_web, root, attachToRoot, component);
    }

    @NonNull
    public static TcToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TcToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the view detached, and its root layout params are not
        // resolved against any parent.
        return ViewDataBinding.<TcToolbarWebBinding>inflateInternal(inflater, R.layout.tc_toolbar_web, null, false, component);
    }

    public static TcToolbarWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TcToolbarWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of tc_toolbar_web. A view from another layout
        // makes it fail.
        return (TcToolbarWebBinding)bind(component, view, R.layout.tc_toolbar_web);
    }
}
