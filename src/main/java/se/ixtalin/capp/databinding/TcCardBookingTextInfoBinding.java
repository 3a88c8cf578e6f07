/*
 * Declares the views of the booking text-info card layout and the bindable view-model slot: a
 * BaseCardView container, an image and two texts. It also provides static factories that inflate
 * or bind that layout. The concrete binding supplies setViewModel, and every inflate and bind
 * overload ends in a call that names R.layout.tc_card_booking_text_info.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.card.textinfo.BookingTextInfoCardViewModel;

public abstract class TcCardBookingTextInfoBinding extends ViewDataBinding {
    @NonNull
    public final se.ixtalin.capp.presentation.ui.view.card.BaseCardView tcBookingTextInfoContent;
    @NonNull
    public final ImageView tcBookingTextInfoImage;
    @NonNull
    public final TextView tcBookingTextInfoText;
    @NonNull
    public final TextView tcBookingTextInfoTitle;
    /**
     * Written only through the subclass's setViewModel; getViewModel returns it as is, null until
     * a model is set.
     */
    @Bindable
    protected BookingTextInfoCardViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots the subclass uses; the four views arrive already
     * cast from the mapped hierarchy.
     */
    protected TcCardBookingTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , se.ixtalin.capp.presentation.ui.view.card.BaseCardView tcBookingTextInfoContent
        , ImageView tcBookingTextInfoImage
        , TextView tcBookingTextInfoText
        , TextView tcBookingTextInfoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tcBookingTextInfoContent = tcBookingTextInfoContent;
        this.tcBookingTextInfoImage = tcBookingTextInfoImage;
        this.tcBookingTextInfoText = tcBookingTextInfoText;
        this.tcBookingTextInfoTitle = tcBookingTextInfoTitle;
    }
    public abstract void setViewModel(@Nullable BookingTextInfoCardViewModel viewModel);
    @Nullable
    public BookingTextInfoCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TcCardBookingTextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent; attachToRoot has LayoutInflater's
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcCardBookingTextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TcCardBookingTextInfoBinding>inflateInternal(inflater, R.layout.tc_card_booking_text_info, root, attachToRoot, component);
    }
    @NonNull
    public static TcCardBookingTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcCardBookingTextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<TcCardBookingTextInfoBinding>inflateInternal(inflater, R.layout.tc_card_booking_text_info, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating; the cast relies on the view coming from
     * tc_card_booking_text_info.
     */
    public static TcCardBookingTextInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TcCardBookingTextInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (TcCardBookingTextInfoBinding)bind(component, view, R.layout.tc_card_booking_text_info);
    }
}
