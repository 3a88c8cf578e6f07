/*
 * Binds the boarding pass delivery overlay layout (tc_widget_boarding_pass_delivery_overlay) to an
 * OverlayViewModel. It exposes the overlay's button, description, progress bar and title as final
 * view fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id. When the caller gives no component, DataBindingUtil's default is used.
 * After inflating, the caller supplies the model through setOverlayViewModel; until then
 * getOverlayViewModel returns null.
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
import se.ixtalin.capp.presentation.viewmodel.web.checkin.OverlayViewModel;
import se.ixtalin.capp.widget.TcRoundedButton;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcWidgetBoardingPassDeliveryOverlayBinding extends ViewDataBinding {
    @NonNull
    public final TcRoundedButton tcButton;
    @NonNull
    public final TcTextView tcDescr;
    @NonNull
    public final ProgressBar tcProgress;
    @NonNull
    public final TcTextView tcTitle;
    /**
     * The subclass reads this field on each rebind and again at click time, so replacing it
     * changes where button clicks go.
     */
    @Bindable
    protected OverlayViewModel mOverlayViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks, and
     * each view argument is stored as given.
     */
    protected TcWidgetBoardingPassDeliveryOverlayBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TcRoundedButton tcButton, TcTextView tcDescr,
            ProgressBar tcProgress, TcTextView tcTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tcButton = tcButton;
        this.tcDescr = tcDescr;
        this.tcProgress = tcProgress;
        this.tcTitle = tcTitle;
    }

    /**
     * Implementations store the model and schedule a rebind. The overlay's views change only when
     * that rebind runs.
     */
    public abstract void setOverlayViewModel(@Nullable OverlayViewModel overlayViewModel);

    @Nullable
    public OverlayViewModel getOverlayViewModel() {
        return mOverlayViewModel;
    }

    @NonNull
    public static TcWidgetBoardingPassDeliveryOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the current default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TcWidgetBoardingPassDeliveryOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned view itself.
        return ViewDataBinding.<TcWidgetBoardingPassDeliveryOverlayBinding>inflateInternal(inflater, R.layout.tc_widget_boarding_pass_delivery_overlay, root, attachToRoot, component);
    }

    @NonNull
    public static TcWidgetBoardingPassDeliveryOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TcWidgetBoardingPassDeliveryOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root element's layout params are not resolved and the view stays
        // detached.
        return ViewDataBinding.<TcWidgetBoardingPassDeliveryOverlayBinding>inflateInternal(inflater, R.layout.tc_widget_boarding_pass_delivery_overlay, null, false, component);
    }

    public static TcWidgetBoardingPassDeliveryOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TcWidgetBoardingPassDeliveryOverlayBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view is the root of this overlay layout.
        return (TcWidgetBoardingPassDeliveryOverlayBinding)bind(component, view, R.layout.tc_widget_boarding_pass_delivery_overlay);
    }
}
