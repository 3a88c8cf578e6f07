/*
 * Declares the typed fields and entry points for the boarding pass layout's data binding. The
 * layout's views that carry ids are exposed as final fields, and the bound view model is kept in a
 * protected field that the concrete subclass writes through setViewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * nltg_fragment_boarding_pass layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel;
import se.ixtalin.capp.widget.ResizableImageView;
import se.ixtalin.capp.widget.TcTextView;
import se.ixtalin.capp.widget.booking.flightcard.details.BoardingPassFlightInfoView;

public abstract class NltgFragmentBoardingPassBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout gateLayout;

  @NonNull
  public final ResizableImageView ivQrcode;

  @NonNull
  public final LinearLayout seatLayout;

  @NonNull
  public final TcTextView tvManageCheckin;

  @NonNull
  public final TcTextView tvPassengerName;

  @NonNull
  public final TcTextView tvPrio;

  @NonNull
  public final TcTextView tvPriority;

  @NonNull
  public final TcTextView tvTapHere;

  @NonNull
  public final BoardingPassFlightInfoView vFlightInfo;

  @Bindable
  protected BoardingPassViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected NltgFragmentBoardingPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, LinearLayout gateLayout, ResizableImageView ivQrcode,
      LinearLayout seatLayout, TcTextView tvManageCheckin, TcTextView tvPassengerName,
      TcTextView tvPrio, TcTextView tvPriority, TcTextView tvTapHere,
      BoardingPassFlightInfoView vFlightInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.gateLayout = gateLayout;
    this.ivQrcode = ivQrcode;
    this.seatLayout = seatLayout;
    this.tvManageCheckin = tvManageCheckin;
    this.tvPassengerName = tvPassengerName;
    this.tvPrio = tvPrio;
    this.tvPriority = tvPriority;
    this.tvTapHere = tvTapHere;
    this.vFlightInfo = vFlightInfo;
  }

  /**
   * Left abstract so the generated subclass can store the model, mark it dirty and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BoardingPassViewModel viewModel);

  @Nullable
  public BoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgFragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgFragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NltgFragmentBoardingPassBinding>inflateInternal(inflater, R.layout.nltg_fragment_boarding_pass, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static NltgFragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgFragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NltgFragmentBoardingPassBinding>inflateInternal(inflater, R.layout.nltg_fragment_boarding_pass, null, false, component);
  }

  @NonNull
  public static NltgFragmentBoardingPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgFragmentBoardingPassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast relies on the view
    // having been inflated from this layout.
    return (NltgFragmentBoardingPassBinding)bind(component, view, R.layout.nltg_fragment_boarding_pass);
  }
}
