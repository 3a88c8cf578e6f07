/*
 * Hosts a data-bound flight-info layout inside a FrameLayout. Each of the three standard view
 * constructors inflates the same layout, attaches it to this view and keeps the generated binding,
 * so the view works from code and from XML alike. A caller then passes a view model through
 * setViewModel, and the layout's binding expressions read their values from it.
 */
package se.ixtalin.capp.widget.booking.flightcard.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import se.ixtalin.capp.R;
import se.ixtalin.capp.databinding.TcWidgetBookingBoardingPassFlightInfoBinding;
import se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassFlightInfoViewModel;

/**
 * View displaying boarding pass flight information.
 *
 */
public class BoardingPassFlightInfoView extends FrameLayout {
    /**
     * Created once per instance in whichever constructor runs; every later view model change goes
     * through this binding.
     */
    private final TcWidgetBookingBoardingPassFlightInfoBinding mBinding;

    public BoardingPassFlightInfoView(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.tc_widget_booking_boarding_pass_flight_info, this, true);
    }

    public BoardingPassFlightInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.tc_widget_booking_boarding_pass_flight_info, this, true);
    }

    public BoardingPassFlightInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.tc_widget_booking_boarding_pass_flight_info, this, true);
    }

    public void setViewModel(final BoardingPassFlightInfoViewModel viewModel) {
        mBinding.setViewModel(viewModel);
    }
}
