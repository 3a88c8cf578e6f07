/*
 * Binds a weather card layout to a WeatherCardViewModel. Calling setViewModel, or a change in one
 * of five observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads those bits, fetches only the values they cover and pushes them into
 * the card's views. Bits 0x1 to 0x10 belong to the forecast, weather, inspirational message,
 * expired background visibility and link visibility LiveData in observer slots 0 to 4. Bit 0x20
 * belongs to the view model itself and 0x40 to a full invalidation.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;

public class TcCardWeatherBindingImpl extends TcCardWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get their slots here. The three forecast
        // containers land in slots 17 to 19 of the 20-slot array that mapBindings fills, and the
        // private constructor reads them from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forecast1, 17);
        sViewsWithIds.put(R.id.forecast2, 18);
        sViewsWithIds.put(R.id.forecast3, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView16;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from the start. The
     * constructor's invalidateAll then narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public TcCardWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is mapped into 20 slots, numbered 0 to 19, so every index the private
        // constructor reads must stay below 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TcCardWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of LiveData observer slots, matching registrations 0 to 4
        // in executeBindings and the cases of onFieldChange. Slot 0, the root, is the
        // SimpleCardView that receives the title, link text, link visibility and link listener.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (se.ixtalin.capp.presentation.ui.view.card.SimpleCardView) bindings[0]
            );
        // Tags on the bound views were used to find them while mapping; each one is cleared once
        // the view is held in a field.
        this.currentPeriodMessage.setTag(null);
        this.currentTemperature.setTag(null);
        this.currentWeatherIcon.setTag(null);
        this.dividerLeft.setTag(null);
        this.dividerRight.setTag(null);
        this.forecastPeriod1.setTag(null);
        this.forecastPeriod2.setTag(null);
        this.forecastPeriod3.setTag(null);
        this.forecastTemperature1.setTag(null);
        this.forecastTemperature2.setTag(null);
        this.forecastTemperature3.setTag(null);
        this.forecastWeatherIcon1.setTag(null);
        this.forecastWeatherIcon2.setTag(null);
        this.forecastWeatherIcon3.setTag(null);
        // Slot 16 is not passed to the base constructor, so this class keeps it in its own field.
        // It shows the expired weather text, and its visibility is bound separately.
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.weatherBackground.setTag(null);
        this.weatherCardContent.setTag(null);
        // invalidateAll runs last, after every field is assigned, because the rebind it requests
        // reads all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which snapshots and
        // clears the same field.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.WeatherCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.WeatherCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForecast((androidx.lifecycle.LiveData<java.util.List<se.ixtalin.capp.presentation.model.booking.weather.Daytime>>) object, fieldId);
            case 1 :
                return onChangeViewModelWeather((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.weather.Weather>) object, fieldId);
            case 2 :
                return onChangeViewModelInspirationalMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetExpiredBackgroundVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGetWeatherLinkVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change here. For example, a new forecast list arrives with 0,
     * sets 0x1 and returns true, while any other field id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeViewModelForecast(androidx.lifecycle.LiveData<java.util.List<se.ixtalin.capp.presentation.model.booking.weather.Daytime>> ViewModelForecast, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme as the forecast handler, with bit 0x2 for the Weather value.
     */
    private boolean onChangeViewModelWeather(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.weather.Weather> ViewModelWeather, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme, with bit 0x4 for the inspirational message.
     */
    private boolean onChangeViewModelInspirationalMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelInspirationalMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme, with bit 0x8 for the expired background visibility.
     */
    private boolean onChangeViewModelGetExpiredBackgroundVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGetExpiredBackgroundVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme, with bit 0x10 for the weather link visibility.
     */
    private boolean onChangeViewModelGetWeatherLinkVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGetWeatherLinkVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being written then sets fresh bits for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0, so a view whose source is missing (no view model, no
        // LiveData value, short list) is written with that default.
        int viewModelForecast2ImageUrlViewVISIBLEViewGONE = 0;
        se.ixtalin.capp.presentation.model.booking.weather.Daytime viewModelGetFromListForecastIndex2 = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.weather.Weather> viewModelWeather = null;
        se.ixtalin.capp.presentation.model.booking.weather.Weather viewModelWeatherGetValue = null;
        java.lang.String viewModelForecast3Header = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.WeatherCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<se.ixtalin.capp.presentation.model.booking.weather.Daytime>> viewModelForecast = null;
        android.view.View.OnClickListener viewModelOnLinkClickListener = null;
        java.lang.String viewModelForecast2Header = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelForecast1Temperature = null;
        int viewModelForecast1IconResId = 0;
        java.lang.String viewModelCurrentTemperatureTemperature = null;
        int viewModelCurrentTemperatureWeatherIconResId = 0;
        java.lang.String viewModelExpiredWeatherText = null;
        java.lang.String viewModelForecast3Temperature = null;
        int viewModelForecast3ImageUrlViewVISIBLEViewGONE = 0;
        java.lang.String viewModelForecast2Temperature = null;
        java.lang.String viewModelLinkTitle = null;
        int viewModelForecast3IconResId = 0;
        int viewModelForecast2IconResId = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetExpiredBackgroundVisibility = null;
        java.lang.Integer viewModelGetExpiredBackgroundVisibilityValue = null;
        int viewModelGetExpiredBackgroundVisibilitySafeUnboxViewModelGetExpiredBackgroundVisibliSafeUnboxViewModelGetExpiredBackgroundVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetWeatherLinkVisibility = null;
        java.lang.Integer viewModelGetWeatherLinkVisibilityValue = null;
        int viewModelGetWeatherLinkVisibilitySafeUnboxViewModelGetWeatherLinkVisibiliSafeUnboxViewModelGetWeatherLinkVisibilityValue = 0;
        java.lang.String viewModelCurrentTemperatureBackgroundImage = null;
        se.ixtalin.capp.presentation.model.booking.weather.Daytime viewModelGetFromListForecastIndex0 = null;
        java.lang.String viewModelForecast1Header = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInspirationalMessage = null;
        java.lang.String viewModelInspirationalMessageGetValue = null;
        se.ixtalin.capp.presentation.model.booking.weather.Daytime viewModelGetFromListForecastIndex3 = null;
        se.ixtalin.capp.presentation.platform.images.ImageLoader viewModelImageLoader = null;
        se.ixtalin.capp.presentation.model.booking.weather.Daytime viewModelGetFromListForecastIndex1 = null;

        // 0x7f covers all seven change bits; when none is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                // With a null view model, viewModelForecast stays null and the registration below
                // drops slot 0's observer.
                if (viewModel != null) {
                    // read viewModel.getForecast()
                    viewModelForecast = viewModel.getForecast();
                    // read viewModel.getImageLoader()
                    viewModelImageLoader = viewModel.getImageLoader();
                }


                // Re-points observer slot 0 at whichever forecast LiveData the current view model
                // holds, so that its later changes return through onFieldChange as slot 0. This
                // has to be refreshed on every pass, because a new view model may hold a different
                // LiveData.
                updateLiveDataRegistration(0, viewModelForecast);


                if (viewModelForecast != null) {
                    // read viewModel.getForecast().getValue()
                    java.util.List<se.ixtalin.capp.presentation.model.booking.weather.Daytime> viewModelForecastGetValue = viewModelForecast.getValue();


                    // getFromList returns null for an index past the end of the list. With three
                    // entries, index 3 is null, so the third forecast column gets null texts and
                    // icon 0.
                    if (viewModelForecastGetValue != null) {
                        // read viewModel.getForecast().getValue().get(2)
                        viewModelGetFromListForecastIndex2 = getFromList(viewModelForecastGetValue, 2);
                        // read viewModel.getForecast().getValue().get(3)
                        viewModelGetFromListForecastIndex3 = getFromList(viewModelForecastGetValue, 3);
                        // read viewModel.getForecast().getValue().get(0)
                        viewModelGetFromListForecastIndex0 = getFromList(viewModelForecastGetValue, 0);
                        // read viewModel.getForecast().getValue().get(1)
                        viewModelGetFromListForecastIndex1 = getFromList(viewModelForecastGetValue, 1);
                    }
                }


                    // read viewModel.getForecast().getValue().get(2) != null
                    boolean viewModelGetFromListForecastIndex2JavaLangObjectNull = (viewModelGetFromListForecastIndex2) != (null);
                    // read viewModel.getForecast().getValue().get(3) != null
                    boolean viewModelGetFromListForecastIndex3JavaLangObjectNull = (viewModelGetFromListForecastIndex3) != (null);


                // These added bits go only into the local snapshot: 0x100 or 0x80 depending on
                // whether entry 2 exists, and 0x400 or 0x200 for entry 3.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelGetFromListForecastIndex2JavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelGetFromListForecastIndex3JavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Entries 1 to 3 feed the three forecast columns (header, temperature, icon), and
                // entry 0 feeds the current temperature, icon and background image. A null entry
                // leaves its strings null and its icon id 0.
                if(viewModelGetFromListForecastIndex2 != null) {
                    // read viewModel.getForecast().getValue().get(2).getTemperature()
                    viewModelForecast2Temperature = viewModelGetFromListForecastIndex2.getTemperature();
                    // read viewModel.getForecast().getValue().get(2).getHeader()
                    viewModelForecast2Header = viewModelGetFromListForecastIndex2.getHeader();
                    // read viewModel.getForecast().getValue().get(2).getWeatherIconRes()
                    viewModelForecast2IconResId = viewModelGetFromListForecastIndex2.getWeatherIconRes();
                }
                if(viewModelGetFromListForecastIndex3 != null) {
                    // read viewModel.getForecast().getValue().get(3).getHeader()
                    viewModelForecast3Header = viewModelGetFromListForecastIndex3.getHeader();
                    // read viewModel.getForecast().getValue().get(3).getTemperature()
                    viewModelForecast3Temperature = viewModelGetFromListForecastIndex3.getTemperature();
                    // read viewModel.getForecast().getValue().get(3).getWeatherIconRes()
                    viewModelForecast3IconResId = viewModelGetFromListForecastIndex3.getWeatherIconRes();
                }
                if(viewModelGetFromListForecastIndex0 != null) {
                    // read viewModel.getForecast().getValue().get(0).getWeatherIconRes()
                    viewModelCurrentTemperatureWeatherIconResId = viewModelGetFromListForecastIndex0.getWeatherIconRes();
                    // read viewModel.getForecast().getValue().get(0).getTemperature()
                    viewModelCurrentTemperatureTemperature = viewModelGetFromListForecastIndex0.getTemperature();
                    // read viewModel.getForecast().getValue().get(0).getBackgroundImage()
                    viewModelCurrentTemperatureBackgroundImage = viewModelGetFromListForecastIndex0.getBackgroundImage();
                }
                if(viewModelGetFromListForecastIndex1 != null) {
                    // read viewModel.getForecast().getValue().get(1).getTemperature()
                    viewModelForecast1Temperature = viewModelGetFromListForecastIndex1.getTemperature();
                    // read viewModel.getForecast().getValue().get(1).getHeader()
                    viewModelForecast1Header = viewModelGetFromListForecastIndex1.getHeader();
                    // read viewModel.getForecast().getValue().get(1).getWeatherIconRes()
                    viewModelForecast1IconResId = viewModelGetFromListForecastIndex1.getWeatherIconRes();
                }

                    // read viewModel.getForecast().getValue().get(2) != null ? View.VISIBLE : View.GONE
                    viewModelForecast2ImageUrlViewVISIBLEViewGONE = ((viewModelGetFromListForecastIndex2JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getForecast().getValue().get(3) != null ? View.VISIBLE : View.GONE
                    viewModelForecast3ImageUrlViewVISIBLEViewGONE = ((viewModelGetFromListForecastIndex3JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Title, expired text and link title all come from the single Weather value, so a null
            // value clears all three together.
            if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getWeather()
                    viewModelWeather = viewModel.getWeather();
                }


                // Slot 1 follows the same rule as slot 0: it tracks the current view model's
                // weather LiveData, or drops its observer when there is none.
                updateLiveDataRegistration(1, viewModelWeather);


                if (viewModelWeather != null) {
                    // read viewModel.getWeather().getValue()
                    viewModelWeatherGetValue = viewModelWeather.getValue();
                }


                if (viewModelWeatherGetValue != null) {
                    // read viewModel.getWeather().getValue().getTitle()
                    viewModelTitle = viewModelWeatherGetValue.getTitle();
                    // read viewModel.getWeather().getValue().getExpiredWeatherText()
                    viewModelExpiredWeatherText = viewModelWeatherGetValue.getExpiredWeatherText();
                    // read viewModel.getWeather().getValue().getLinkTitle()
                    viewModelLinkTitle = viewModelWeatherGetValue.getLinkTitle();
                }
            }

            // The message is read only when 0x4, 0x20 or 0x40 is set, and it is registered in slot
            // 2 the same way.
            if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getInspirationalMessage()
                    viewModelInspirationalMessage = viewModel.getInspirationalMessage();
                }


                updateLiveDataRegistration(2, viewModelInspirationalMessage);


                if (viewModelInspirationalMessage != null) {
                    // read viewModel.getInspirationalMessage().getValue()
                    viewModelInspirationalMessageGetValue = viewModelInspirationalMessage.getValue();
                }
            }

            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. The expired text
            // is therefore shown while this LiveData has no value or there is no view model.
            if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getExpiredBackgroundVisibility()
                    viewModelGetExpiredBackgroundVisibility = viewModel.getExpiredBackgroundVisibility();
                }


                updateLiveDataRegistration(3, viewModelGetExpiredBackgroundVisibility);


                if (viewModelGetExpiredBackgroundVisibility != null) {
                    // read viewModel.getExpiredBackgroundVisibility().getValue()
                    viewModelGetExpiredBackgroundVisibilityValue = viewModelGetExpiredBackgroundVisibility.getValue();
                }



                // read safeUnbox(viewModel.getExpiredBackgroundVisibility().getValue())
                viewModelGetExpiredBackgroundVisibilitySafeUnboxViewModelGetExpiredBackgroundVisibliSafeUnboxViewModelGetExpiredBackgroundVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetExpiredBackgroundVisibilityValue);
            }

            // Link visibility goes through slot 4 on the same path; a null value likewise unboxes
            // to 0 and leaves the card's link visible.
            if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getWeatherLinkVisibility()
                    viewModelGetWeatherLinkVisibility = viewModel.getWeatherLinkVisibility();
                }


                updateLiveDataRegistration(4, viewModelGetWeatherLinkVisibility);


                if (viewModelGetWeatherLinkVisibility != null) {
                    // read viewModel.getWeatherLinkVisibility().getValue()
                    viewModelGetWeatherLinkVisibilityValue = viewModelGetWeatherLinkVisibility.getValue();
                }



                // read safeUnbox(viewModel.getWeatherLinkVisibility().getValue())
                viewModelGetWeatherLinkVisibilitySafeUnboxViewModelGetWeatherLinkVisibiliSafeUnboxViewModelGetWeatherLinkVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetWeatherLinkVisibilityValue);
            }

            // The click listener is not held in LiveData, so it is read only on a view model swap
            // or a full invalidation. A new listener returned by the same view model is picked up
            // only at one of those points.
            if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getOnLinkClickListener()
                    viewModelOnLinkClickListener = viewModel.getOnLinkClickListener();
                }
            }
        }

        // Each write mask matches the read mask for the same values, so a view is written only in
        // a pass that freshly read its value.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPeriodMessage, viewModelInspirationalMessageGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTemperature, viewModelCurrentTemperatureTemperature);
            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setImageResource(this.currentWeatherIcon, viewModelCurrentTemperatureWeatherIconResId);
            // The left divider is visible only when forecast entry 2 exists, and the right one
            // only when entry 3 exists. With no view model or no list, both are GONE, because the
            // presence tests run outside the null checks.
            this.dividerLeft.setVisibility(viewModelForecast2ImageUrlViewVISIBLEViewGONE);
            this.dividerRight.setVisibility(viewModelForecast3ImageUrlViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastPeriod1, viewModelForecast1Header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastPeriod2, viewModelForecast2Header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastPeriod3, viewModelForecast3Header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastTemperature1, viewModelForecast1Temperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastTemperature2, viewModelForecast2Temperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastTemperature3, viewModelForecast3Temperature);
            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setImageResource(this.forecastWeatherIcon1, viewModelForecast1IconResId);
            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setImageResource(this.forecastWeatherIcon2, viewModelForecast2IconResId);
            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setImageResource(this.forecastWeatherIcon3, viewModelForecast3IconResId);
            // The background URL from entry 0 is loaded through the view model's ImageLoader, and
            // both are read in the 0x61 group, so a forecast change reloads the image.
            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.loadImageFromUrl(this.weatherBackground, viewModelCurrentTemperatureBackgroundImage, viewModelImageLoader, 0, 0, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // This view takes its text from the weather group (0x62) but its visibility from the
            // 0x68 group, so either change updates only its own half.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelExpiredWeatherText);
            this.weatherCardContent.setLinkText(viewModelLinkTitle);
            this.weatherCardContent.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView16.setVisibility(viewModelGetExpiredBackgroundVisibilitySafeUnboxViewModelGetExpiredBackgroundVisibliSafeUnboxViewModelGetExpiredBackgroundVisibilityValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.weatherCardContent.setLinkVisibility(viewModelGetWeatherLinkVisibilitySafeUnboxViewModelGetWeatherLinkVisibiliSafeUnboxViewModelGetWeatherLinkVisibilityValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null listener, which is what a null view model gives, is passed straight to the
            // card.
            this.weatherCardContent.setOnLinkClickListener(viewModelOnLinkClickListener);
        }
    }
}
