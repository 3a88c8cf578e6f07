/*
 * Declares the two views of the contact-destination card layout, a BaseCardView container and a
 * header text, together with the bindable view-model slot. The concrete binding implements
 * setViewModel. All static inflate and bind overloads resolve to
 * R.layout.tc_card_contact_destination, and those without a component argument use
 * DataBindingUtil's default component.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.card.BaseCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactDestinationCardViewModel;

public abstract class TcCardContactDestinationBinding extends ViewDataBinding {
    @NonNull
    public final BaseCardView tcContactDestinationContent;
    @NonNull
    public final TextView tcContactDestinationHeader;
    /**
     * Null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    protected ContactDestinationCardViewModel mViewModel;

    /**
     * Both views are stored as given and exposed as public final fields.
     */
    protected TcCardContactDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseCardView tcContactDestinationContent
        , TextView tcContactDestinationHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tcContactDestinationContent = tcContactDestinationContent;
        this.tcContactDestinationHeader = tcContactDestinationHeader;
    }
    public abstract void setViewModel(@Nullable ContactDestinationCardViewModel viewModel);
    @Nullable
    public ContactDestinationCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TcCardContactDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcCardContactDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to the given parent.
        return ViewDataBinding.<TcCardContactDestinationBinding>inflateInternal(inflater, R.layout.tc_card_contact_destination, root, attachToRoot, component);
    }
    @NonNull
    public static TcCardContactDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcCardContactDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the returned root starts detached.
        return ViewDataBinding.<TcCardContactDestinationBinding>inflateInternal(inflater, R.layout.tc_card_contact_destination, null, false, component);
    }
    public static TcCardContactDestinationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TcCardContactDestinationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating; the cast assumes the view comes from this
        // layout.
        return (TcCardContactDestinationBinding)bind(component, view, R.layout.tc_card_contact_destination);
    }
}
