/*
 * Binds the boarding pass flight info layout (tc_widget_booking_boarding_pass_flight_info) to a
 * BoardingPassFlightInfoViewModel. It exposes one flight image view and eleven text views as final
 * fields, and keeps the model that a concrete subclass writes into them. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. When no component
 * is passed, DataBindingUtil's default component is used. A caller inflates or binds, then
 * supplies the model through setViewModel.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassFlightInfoViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcWidgetBookingBoardingPassFlightInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivFlight;
    @NonNull
    public final TcTextView tvAirportDepartures;
    @NonNull
    public final TcTextView tvAirportDestination;
    @NonNull
    public final TcTextView tvDate;
    @NonNull
    public final TcTextView tvDepart;
    @NonNull
    public final TcTextView tvDuration;
    @NonNull
    public final TcTextView tvFlightDate;
    @NonNull
    public final TcTextView tvFlightDuration;
    @NonNull
    public final TcTextView tvFlightFrom;
    @NonNull
    public final TcTextView tvFlightNumber;
    @NonNull
    public final TcTextView tvFlightTime;
    @NonNull
    public final TcTextView tvFlightTo;
    @Bindable
    protected BoardingPassFlightInfoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * twelve views are stored exactly as given, so the argument order must match the parameter
     * list.
     */
    protected TcWidgetBookingBoardingPassFlightInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivFlight, TcTextView tvAirportDepartures,
            TcTextView tvAirportDestination, TcTextView tvDate, TcTextView tvDepart,
            TcTextView tvDuration, TcTextView tvFlightDate, TcTextView tvFlightDuration,
            TcTextView tvFlightFrom, TcTextView tvFlightNumber, TcTextView tvFlightTime,
            TcTextView tvFlightTo) {
        // The base constructor must run first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlight = ivFlight;
        this.tvAirportDepartures = tvAirportDepartures;
        this.tvAirportDestination = tvAirportDestination;
        this.tvDate = tvDate;
        this.tvDepart = tvDepart;
        this.tvDuration = tvDuration;
        this.tvFlightDate = tvFlightDate;
        this.tvFlightDuration = tvFlightDuration;
        this.tvFlightFrom = tvFlightFrom;
        this.tvFlightNumber = tvFlightNumber;
        this.tvFlightTime = tvFlightTime;
        this.tvFlightTo = tvFlightTo;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind. The text views
     * update only when that rebind runs.
     */
    public abstract void setViewModel(@Nullable BoardingPassFlightInfoViewModel viewModel);

    @Nullable
    public BoardingPassFlightInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TcWidgetBookingBoardingPassFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TcWidgetBookingBoardingPassFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root. With false, root only supplies
        // layout params.
        return ViewDataBinding.<TcWidgetBookingBoardingPassFlightInfoBinding>inflateInternal(inflater, R.layout.tc_widget_booking_boarding_pass_flight_info, root, attachToRoot, component);
    }

    @NonNull
    public static TcWidgetBookingBoardingPassFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TcWidgetBookingBoardingPassFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the root element's layout params are not resolved and the
        // view is left detached.
        return ViewDataBinding.<TcWidgetBookingBoardingPassFlightInfoBinding>inflateInternal(inflater, R.layout.tc_widget_booking_boarding_pass_flight_info, null, false, component);
    }

    public static TcWidgetBookingBoardingPassFlightInfoBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TcWidgetBookingBoardingPassFlightInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view is the root of the flight info layout. Views from any other
        // layout make it fail.
        return (TcWidgetBookingBoardingPassFlightInfoBinding)bind(component, view, R.layout.tc_widget_booking_boarding_pass_flight_info);
    }
}
