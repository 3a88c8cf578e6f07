/*
 * Declares the binding for the tc_search_no_results layout. It holds the title view, the subtitle
 * view and the view model, and it leaves setViewModel to a subclass. The static inflate and bind
 * overloads create an instance from a LayoutInflater or from an existing view. Those without a
 * component argument pass DataBindingUtil's default component on.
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

public abstract class TcSearchNoResultsBinding extends ViewDataBinding {
    @NonNull
    public final se.ixtalin.capp.widget.TcTextView subtitle;
    @NonNull
    public final se.ixtalin.capp.widget.TcTextView title;
    @Bindable
    protected se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabNoResultsViewModel mViewModel;

    protected TcSearchNoResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        se.ixtalin.capp.widget.TcTextView subtitle, se.ixtalin.capp.widget.TcTextView title) {
        // _localFieldCount is the number of observed slots kept by ViewDataBinding; the
        // implementation shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabNoResultsViewModel viewModel);
    @Nullable
    public se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabNoResultsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TcSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated under root and attached only when attachToRoot is true.
        return ViewDataBinding.<TcSearchNoResultsBinding>inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_search_no_results, root, attachToRoot, component);
    }
    @NonNull
    public static TcSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not attached
        // anywhere.
        return ViewDataBinding.<TcSearchNoResultsBinding>inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_search_no_results, null, false, component);
    }
    public static TcSearchNoResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TcSearchNoResultsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from tc_search_no_results, because bind resolves the
        // binding by that layout id.
        return (TcSearchNoResultsBinding)bind(component, view, se.ixtalin.capp.R.layout.tc_search_no_results);
    }
}
