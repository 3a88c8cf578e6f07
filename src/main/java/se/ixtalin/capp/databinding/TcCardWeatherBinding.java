/*
 * Holds the views of the tc_card_weather layout for a WeatherCardViewModel: current conditions,
 * three forecast columns each with a period, temperature and icon, two dividers, a background
 * image and a SimpleCardView content area. A concrete subclass passes the views in through the
 * constructor and implements setViewModel to push the model's data into them. The static inflate
 * and bind methods create the binding from a LayoutInflater or from an existing view, and every
 * route goes through ViewDataBinding with the same layout id.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.card.SimpleCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.WeatherCardViewModel;

public abstract class TcCardWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentPeriodMessage;

  @NonNull
  public final TextView currentTemperature;

  @NonNull
  public final ImageView currentWeatherIcon;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final LinearLayout forecast1;

  @NonNull
  public final LinearLayout forecast2;

  @NonNull
  public final LinearLayout forecast3;

  @NonNull
  public final TextView forecastPeriod1;

  @NonNull
  public final TextView forecastPeriod2;

  @NonNull
  public final TextView forecastPeriod3;

  @NonNull
  public final TextView forecastTemperature1;

  @NonNull
  public final TextView forecastTemperature2;

  @NonNull
  public final TextView forecastTemperature3;

  @NonNull
  public final ImageView forecastWeatherIcon1;

  @NonNull
  public final ImageView forecastWeatherIcon2;

  @NonNull
  public final ImageView forecastWeatherIcon3;

  @NonNull
  public final ImageView weatherBackground;

  @NonNull
  public final SimpleCardView weatherCardContent;

  /**
   * This stays null until a subclass's setViewModel stores a model, and getViewModel returns it as
   * it is.
   */
  @Bindable
  protected WeatherCardViewModel mViewModel;

  protected TcCardWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentPeriodMessage, TextView currentTemperature, ImageView currentWeatherIcon,
      View dividerLeft, View dividerRight, LinearLayout forecast1, LinearLayout forecast2,
      LinearLayout forecast3, TextView forecastPeriod1, TextView forecastPeriod2,
      TextView forecastPeriod3, TextView forecastTemperature1, TextView forecastTemperature2,
      TextView forecastTemperature3, ImageView forecastWeatherIcon1,
      ImageView forecastWeatherIcon2, ImageView forecastWeatherIcon3, ImageView weatherBackground,
      SimpleCardView weatherCardContent) {
    // The field count is passed through unchanged: it is the number of observable slots the
    // concrete subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPeriodMessage = currentPeriodMessage;
    this.currentTemperature = currentTemperature;
    this.currentWeatherIcon = currentWeatherIcon;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.forecast1 = forecast1;
    this.forecast2 = forecast2;
    this.forecast3 = forecast3;
    this.forecastPeriod1 = forecastPeriod1;
    this.forecastPeriod2 = forecastPeriod2;
    this.forecastPeriod3 = forecastPeriod3;
    this.forecastTemperature1 = forecastTemperature1;
    this.forecastTemperature2 = forecastTemperature2;
    this.forecastTemperature3 = forecastTemperature3;
    this.forecastWeatherIcon1 = forecastWeatherIcon1;
    this.forecastWeatherIcon2 = forecastWeatherIcon2;
    this.forecastWeatherIcon3 = forecastWeatherIcon3;
    this.weatherBackground = weatherBackground;
    this.weatherCardContent = weatherCardContent;
  }

  public abstract void setViewModel(@Nullable WeatherCardViewModel viewModel);

  @Nullable
  public WeatherCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcCardWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used. Both overloads
    // then inflate R.layout.tc_card_weather through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. When attachToRoot is true, the inflated
    // card is added to root.
    return ViewDataBinding.<TcCardWeatherBinding>inflateInternal(inflater, R.layout.tc_card_weather, root, attachToRoot, component);
  }

  @NonNull
  public static TcCardWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and does not attach the result, so the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<TcCardWeatherBinding>inflateInternal(inflater, R.layout.tc_card_weather, null, false, component);
  }

  @NonNull
  public static TcCardWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout's id and its result is cast to this type, so the view must come
    // from tc_card_weather.
    return (TcCardWeatherBinding)bind(component, view, R.layout.tc_card_weather);
  }
}
