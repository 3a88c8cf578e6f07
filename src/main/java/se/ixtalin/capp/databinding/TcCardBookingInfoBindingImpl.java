/*
 * Binds a BookingInfoCardViewModel to the booking-info card views: the expandable card root, a
 * RecyclerView of details, a booking-number text, an info indicator image and a
 * price-specification link. Setting the view model, or a whole-value change in any of its four
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, re-reads only the view-model properties whose bits are set and writes
 * them to the views. LiveData observers are re-registered during each of those reads, and
 * onFieldChange maps each observer slot back to its bit. All setters, observer callbacks and
 * rebinds share mDirtyFlags under the instance lock.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixtalin.capp.R;

public class TcCardBookingInfoBindingImpl extends TcCardBookingInfoBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id instead of by binding tag; the separator line has no expression bound
        // to it but still lands in slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_specification_separator, 5);
    }
    // views
    @NonNull
    private final se.ixtalin.capp.presentation.ui.view.card.ExpandableCardView mboundView0;

    /**
     * Maps the inflated hierarchy into six view slots, 0 to 4 from tags and 5 from the id table,
     * before passing them to the private constructor.
     */
    public TcCardBookingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TcCardBookingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, one for each LiveData routed in onFieldChange. Slot order differs
        // from argument order: slot 3 is the RecyclerView and slot 1 the indicator image.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (se.ixtalin.capp.widget.TcTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (se.ixtalin.capp.presentation.ui.view.card.CardLinkView) bindings[4]
            , (se.ixtalin.capp.widget.LineView) bindings[5]
            );
        // Clears the tags that were used for mapping on each bound view, then invalidateAll forces
        // a first full bind.
        this.bookingDetails.setTag(null);
        this.bookingNumber.setTag(null);
        this.infoIndicator.setTag(null);
        this.mboundView0 = (se.ixtalin.capp.presentation.ui.view.card.ExpandableCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.priceSpecificationLink.setTag(null);
        setRootTag(root);
        // Must come last so that the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 alone is enough because every group mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x30) contains it, so all properties
                // are re-read and all views rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the invalidate bit, still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.BookingInfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.BookingInfoCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself and is in every group mask, so a new or null
            // view model re-reads every property and re-registers every LiveData observer.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding are notified under the same id 39 before the rebind is
        // scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the updateLiveDataRegistration calls in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpandedByDefault((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBookingSummary((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.info.BookingSummary>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.trip.card.base.CardState>) object, fieldId);
            case 3 :
                return onChangeViewModelLinkVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpandedByDefault(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpandedByDefault, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true so a rebind follows;
        // any other field id is ignored.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookingSummary(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.info.BookingSummary> ViewModelBookingSummary, int fieldId) {
        // Same rule; bit 0x2 feeds the 0x32 group, which rewrites all five localized strings.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.trip.card.base.CardState> ViewModelState, int fieldId) {
        // Same rule; bit 0x4 feeds only the indicator visibility group 0x34.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLinkVisibility, int fieldId) {
        // Same rule; bit 0x8 feeds only the link visibility group 0x38.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so a change that arrives while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.bookingSummary
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.info.BookingSummary> ViewModelBookingSummary = null;
        java.lang.String ViewModelBookingSummaryLocalizationsBookingDescription = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.BookingInfoCardViewModel ViewModel = mViewModel;
        // viewModel.adapter
        se.ixtalin.capp.presentation.ui.adapter.details.DetailsAdapter ViewModelAdapter = null;
        java.lang.String ViewModelBookingSummaryLocalizationsCollapsedTitle = null;
        // viewModel.bookingSummary.getValue()
        se.ixtalin.capp.presentation.model.booking.info.BookingSummary ViewModelBookingSummaryGetValue = null;
        // viewModel.bookingSummary.localizations
        se.ixtalin.capp.presentation.model.booking.info.BookingSummaryLocalizations ViewModelBookingSummaryLocalizations = null;
        int ViewModelStateContentVisibility = 0;
        // viewModel.linkVisibility
        int ViewModelLinkVisibility = 0;
        // viewModel.onLinkClickListener
        android.view.View.OnClickListener ViewModelOnLinkClickListener = null;
        java.lang.String ViewModelBookingSummaryLocalizationsExpandedTitle = null;
        java.lang.String ViewModelBookingSummaryLocalizationsCardTitle = null;
        // viewModel.state.getValue()
        se.ixtalin.capp.presentation.model.trip.card.base.CardState ViewModelState = null;
        java.lang.String ViewModelBookingSummaryLocalizationsPriceDetailsTitle = null;
        boolean viewModelExpandedByDefaultBoolean = false;
        java.lang.Boolean viewModelExpandedByDefaultGetValue = null;
        java.lang.Integer viewModelLinkVisibilityGetValue = null;

        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpandedByDefault = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.trip.card.base.CardState> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLinkVisibility = null;

        // 0x3f covers all six bits; with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only expandedByDefault changed, so dirtyFlags is 0x1. This group (0x31)
            // runs while 0x32, 0x34, 0x38 and 0x30 do not, so only setExpanded is called below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.expandedByDefault
                        viewModelExpandedByDefault = ViewModel.getExpandedByDefault();
                    }
                    // Runs even when the LiveData is null, so an observer held in slot 0 for an
                    // earlier view model is dropped and a new one is attached when present.
                    updateLiveDataRegistration(0, viewModelExpandedByDefault);


                    // A missing LiveData or a null value unboxes to false, which setExpanded then
                    // receives.
                    if (viewModelExpandedByDefault != null) {
                        // read viewModel.expandedByDefault.getValue()
                        viewModelExpandedByDefaultGetValue = viewModelExpandedByDefault.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandedByDefault.getValue())
                    viewModelExpandedByDefaultBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandedByDefaultGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.bookingSummary
                        ViewModelBookingSummary = ViewModel.getBookingSummary();
                    }
                    updateLiveDataRegistration(1, ViewModelBookingSummary);


                    if (ViewModelBookingSummary != null) {
                        // read viewModel.bookingSummary.getValue()
                        ViewModelBookingSummaryGetValue = ViewModelBookingSummary.getValue();
                    }
                    // Each step of the chain is null-guarded. A null summary or null localizations
                    // leaves all five strings null, and those nulls are still written to the views
                    // below.
                    if (ViewModelBookingSummaryGetValue != null) {
                        // read viewModel.bookingSummary.getValue().localizations
                        ViewModelBookingSummaryLocalizations = ViewModelBookingSummaryGetValue.getLocalizations();
                    }

                    if (ViewModelBookingSummaryLocalizations != null) {
                        // read viewModel.bookingSummary.getValue().localizations.cardTitle
                        ViewModelBookingSummaryLocalizationsCardTitle = ViewModelBookingSummaryLocalizations.getCardTitle();
                        // read viewModel.bookingSummary.getValue().localizations.collapsedTitle
                        ViewModelBookingSummaryLocalizationsCollapsedTitle = ViewModelBookingSummaryLocalizations.getCollapsedTitle();
                        // read viewModel.bookingSummary.getValue().localizations.priceDetailsTitle
                        ViewModelBookingSummaryLocalizationsPriceDetailsTitle = ViewModelBookingSummaryLocalizations.getPriceDetailsTitle();
                        // read viewModel.bookingSummary.getValue().localizations.expandedTitle
                        ViewModelBookingSummaryLocalizationsExpandedTitle = ViewModelBookingSummaryLocalizations.getExpandedTitle();
                        // read viewModel.bookingSummary.getValue().localizations.bookingDescription
                        ViewModelBookingSummaryLocalizationsBookingDescription = ViewModelBookingSummaryLocalizations.getBookingDescription();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.state
                        viewModelState = ViewModel.getState();
                    }
                    updateLiveDataRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        ViewModelState = viewModelState.getValue();
                    }

                    // A null state leaves visibility at 0, which is View.VISIBLE, so the indicator
                    // shows when no state is present.
                    if (ViewModelState != null) {
                        // read viewModel.state.getValue().contentVisibility
                        ViewModelStateContentVisibility = ViewModelState.getContentVisibility();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.linkVisibility
                        viewModelLinkVisibility = ViewModel.getLinkVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelLinkVisibility);


                    // A null link visibility unboxes to 0 (View.VISIBLE), so the link stays shown.
                    if (viewModelLinkVisibility != null) {
                        // read viewModel.linkVisibility.getValue()
                        viewModelLinkVisibilityGetValue = viewModelLinkVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.linkVisibility.getValue())
                    ViewModelLinkVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLinkVisibilityGetValue);
            }
            // Adapter and click listener are plain getters, not LiveData. They are re-read only
            // for a new view model or a full invalidate, and no observer is registered for them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.adapter
                        ViewModelAdapter = ViewModel.getAdapter();
                        // read viewModel.onLinkClickListener
                        ViewModelOnLinkClickListener = ViewModel.getOnLinkClickListener();
                    }
            }
        }
        // With a null view model, both the list adapter and the link listener are set to null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.bookingDetails.setAdapter(ViewModelAdapter);
            this.priceSpecificationLink.setOnLinkClickListener(ViewModelOnLinkClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The booking description string goes to the bookingNumber text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingNumber, ViewModelBookingSummaryLocalizationsBookingDescription);
            this.mboundView0.setCollapsedTitle(ViewModelBookingSummaryLocalizationsCollapsedTitle);
            this.mboundView0.setExpandedTitle(ViewModelBookingSummaryLocalizationsExpandedTitle);
            this.mboundView0.setTitle(ViewModelBookingSummaryLocalizationsCardTitle);
            this.priceSpecificationLink.setLinkText(ViewModelBookingSummaryLocalizationsPriceDetailsTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Rewritten whenever bit 0x4, 0x10 or 0x20 is set.
            this.infoIndicator.setVisibility(ViewModelStateContentVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setExpanded is applied again each time bit 0x1, 0x10 or 0x20 is set, not only at
            // first bind.
            this.mboundView0.setExpanded(viewModelExpandedByDefaultBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.priceSpecificationLink.setVisibility(ViewModelLinkVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expandedByDefault
        flag 1 (0x2L): viewModel.bookingSummary
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.linkVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
