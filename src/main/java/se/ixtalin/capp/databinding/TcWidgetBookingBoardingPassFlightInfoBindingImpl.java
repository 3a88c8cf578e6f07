/*
 * Fills a boarding-pass flight info layout from a BoardingPassFlightInfoViewModel. The constructor
 * maps thirteen views out of the inflated root. setViewModel stores the model and marks it dirty,
 * and executeBindings later copies eleven strings from the model into eleven text views.
 * mDirtyFlags is the state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and each of those methods touches it under the instance lock. Either flag bit
 * causes a full re-read of every getter, so no single field is ever updated on its own.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixtalin.capp.R;

public class TcWidgetBookingBoardingPassFlightInfoBindingImpl extends TcWidgetBookingBoardingPassFlightInfoBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by id rather than by binding tag; iv_flight is put into slot 12 of the
        // bindings array so the constructor can hand it to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_flight, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TcWidgetBookingBoardingPassFlightInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the size of the bindings array: slot 0 is the root LinearLayout, slots 1 to
        // 11 are the text views and slot 12 is the flight image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TcWidgetBookingBoardingPassFlightInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields; nothing here is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (se.ixtalin.capp.widget.TcTextView) bindings[3]
            , (se.ixtalin.capp.widget.TcTextView) bindings[4]
            , (se.ixtalin.capp.widget.TcTextView) bindings[6]
            , (se.ixtalin.capp.widget.TcTextView) bindings[8]
            , (se.ixtalin.capp.widget.TcTextView) bindings[10]
            , (se.ixtalin.capp.widget.TcTextView) bindings[7]
            , (se.ixtalin.capp.widget.TcTextView) bindings[11]
            , (se.ixtalin.capp.widget.TcTextView) bindings[1]
            , (se.ixtalin.capp.widget.TcTextView) bindings[5]
            , (se.ixtalin.capp.widget.TcTextView) bindings[9]
            , (se.ixtalin.capp.widget.TcTextView) bindings[2]
            );
        // Slot 0 is the layout root; the cast throws ClassCastException if the inflated root is
        // not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to locate views, for the root and each
        // of the eleven text views; the image in slot 12 was found by id, not by tag, so its tag
        // is left alone.
        this.rootLayout.setTag(null);
        this.tvAirportDepartures.setTag(null);
        this.tvAirportDestination.setTag(null);
        this.tvDate.setTag(null);
        this.tvDepart.setTag(null);
        this.tvDuration.setTag(null);
        this.tvFlightDate.setTag(null);
        this.tvFlightDuration.setTag(null);
        this.tvFlightFrom.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvFlightTime.setTag(null);
        this.tvFlightTo.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll must come last, after
        // every view field is set, so that the first binding pass finds all its targets in place
        // and writes every text view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all flag; assigning instead of OR-ing is enough
                // because executeBindings treats either bit under mask 0x3 as a full refresh.
                // During construction this replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setViewModel or invalidateAll, means executeBindings
            // has not yet consumed the change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 39 is the only one this binding accepts; for any other id the value is
        // ignored, and false tells the caller it was not used.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassFlightInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassFlightInfoViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered by this change
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that property 39 changed, then a rebind is scheduled rather than run
        // at once.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the result is always false; changes made inside
        // the view model after it is set reach the views only when setViewModel or invalidateAll
        // runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter that runs while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFlightStartTime = null;
        java.lang.String viewModelEndAirportCode = null;
        java.lang.String viewModelFlightDuration = null;
        java.lang.String viewModelDurationText = null;
        java.lang.String viewModelDepartText = null;
        java.lang.String viewModelStartLocation = null;
        java.lang.String viewModelDateText = null;
        java.lang.String viewModelStartAirportCode = null;
        java.lang.String viewModelFlightStartDate = null;
        java.lang.String viewModelFlightNumber = null;
        // The model is read into a local once, so all eleven values in this pass come from the
        // same object even if setViewModel runs concurrently.
        se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassFlightInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelEndLocation = null;

        // Mask 0x3 covers both the view-model bit and the invalidate-all bit, so either one
        // re-reads every getter; for example, setViewModel sets 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string stays null, and the write step below then
                // passes null to setText for each text view.
                if (viewModel != null) {
                    // read viewModel.flightStartTime
                    viewModelFlightStartTime = viewModel.getFlightStartTime();
                    // read viewModel.endAirportCode
                    viewModelEndAirportCode = viewModel.getEndAirportCode();
                    // read viewModel.flightDuration
                    viewModelFlightDuration = viewModel.getFlightDuration();
                    // read viewModel.durationText
                    viewModelDurationText = viewModel.getDurationText();
                    // read viewModel.departText
                    viewModelDepartText = viewModel.getDepartText();
                    // read viewModel.startLocation
                    viewModelStartLocation = viewModel.getStartLocation();
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.startAirportCode
                    viewModelStartAirportCode = viewModel.getStartAirportCode();
                    // read viewModel.flightStartDate
                    viewModelFlightStartDate = viewModel.getFlightStartDate();
                    // read viewModel.flightNumber
                    viewModelFlightNumber = viewModel.getFlightNumber();
                    // read viewModel.endLocation
                    viewModelEndLocation = viewModel.getEndLocation();
                }

        }
        // Uses the same mask as the read step, so reads and writes always happen together; each of
        // the eleven text views takes exactly one model value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirportDepartures, viewModelStartAirportCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirportDestination, viewModelEndAirportCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepart, viewModelDepartText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightDate, viewModelFlightStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightDuration, viewModelFlightDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightFrom, viewModelStartLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber, viewModelFlightNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightTime, viewModelFlightStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightTo, viewModelEndLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
