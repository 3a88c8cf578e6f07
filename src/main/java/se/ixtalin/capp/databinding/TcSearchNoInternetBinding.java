/*
 * Declares the binding for the tc_search_no_internet layout. It holds the image view, the title
 * view and the view model, and it leaves setViewModel to a subclass. The static inflate and bind
 * methods create an instance from a LayoutInflater or from an existing view. Each overload without
 * a component argument passes DataBindingUtil's default component to its deprecated counterpart.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TcSearchNoInternetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tcSearchNoInternetImage;
    @NonNull
    public final se.ixtalin.capp.widget.TcTextView tcSearchNoInternetTitle;
    @Bindable
    protected se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabNoInternetViewModel mViewModel;

    protected TcSearchNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView tcSearchNoInternetImage,
        se.ixtalin.capp.widget.TcTextView tcSearchNoInternetTitle) {
        // _localFieldCount is the number of observed slots kept by ViewDataBinding; the
        // implementation shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tcSearchNoInternetImage = tcSearchNoInternetImage;
        this.tcSearchNoInternetTitle = tcSearchNoInternetTitle;
    }
    public abstract void setViewModel(@Nullable se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabNoInternetViewModel viewModel);
    @Nullable
    public se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabNoInternetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TcSearchNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcSearchNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<TcSearchNoInternetBinding>inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_search_no_internet, root, attachToRoot, component);
    }
    @NonNull
    public static TcSearchNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcSearchNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view somewhere itself.
        return ViewDataBinding.<TcSearchNoInternetBinding>inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_search_no_internet, null, false, component);
    }
    public static TcSearchNoInternetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TcSearchNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from tc_search_no_internet, because bind
        // looks the binding up by that layout id.
        return (TcSearchNoInternetBinding)bind(component, view, se.ixtalin.capp.R.layout.tc_search_no_internet);
    }
}
