/*
 * Binding type for the layout nltg_card_composable, whose only bound view is a ComposeView. Its
 * static inflate and bind methods create or attach the binding. The overloads without a component
 * pass the default component from DataBindingUtil, and all of them go through the base class.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;

public abstract class NltgCardComposableBinding extends ViewDataBinding {

    public final ComposeView nltgComposeView;

    protected NltgCardComposableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView nltgComposeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the view found at construction; it is the layout's only exposed view.
        this.nltgComposeView = nltgComposeView;
    }


    @NonNull
    public static NltgCardComposableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NltgCardComposableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates nltg_card_composable into root, attaching it only when attachToRoot is true. It
        // returns the binding class registered for that layout.
        return ViewDataBinding.<NltgCardComposableBinding>inflateInternal(inflater, R.layout.nltg_card_composable, root, attachToRoot, component);
    }
    @NonNull
    public static NltgCardComposableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NltgCardComposableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view stays unattached and is reached through the binding's
        // root.
        return ViewDataBinding.<NltgCardComposableBinding>inflateInternal(inflater, R.layout.nltg_card_composable, null, false, component);
    }
    public static NltgCardComposableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NltgCardComposableBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from nltg_card_composable.
        // The result is cast to this type.
        return (NltgCardComposableBinding)bind(component, view, R.layout.nltg_card_composable);
    }
}
