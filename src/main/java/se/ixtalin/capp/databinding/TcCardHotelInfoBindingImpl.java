/*
 * Keeps the hotel info card views in step with a HotelInfoCardViewModel through a bitmask of dirty
 * flags. Setting the view model, calling invalidateAll, or an emission from one of four observed
 * LiveData values sets a bit and schedules a rebind. executeBindings later takes and clears the
 * mask, re-reads only the inputs whose bits are set, and pushes them into the views. onFieldChange
 * maps each observation slot, 0 to 3, to its bit. updateLiveDataRegistration keeps those slots
 * pointed at the current view model's LiveData. Every change of mDirtyFlags after its initial
 * value happens while holding the binding's own lock.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TcCardHotelInfoBindingImpl extends TcCardHotelInfoBinding {

    /**
     * Both stay null: there are no included layouts and no extra views found by id, so mapBindings
     * collects only the four bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TcCardHotelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of the four bound views, indexed 0 to 3,
        // which the private constructor splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TcCardHotelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up reserves four observation slots, one per LiveData handled in
        // onFieldChange. The casts assume index 0 is the SimpleCardView, 1 the TcTextView, 2 the
        // RatingView and 3 the RecyclerView.
        super(bindingComponent, root, 4
            , (se.ixtalin.capp.presentation.ui.view.card.SimpleCardView) bindings[0]
            , (se.ixtalin.capp.widget.TcTextView) bindings[1]
            , (se.ixtalin.capp.widget.RatingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags mapBindings used to find each view once the view is held in a field.
        this.hotelInfoCardContent.setTag(null);
        this.tcHotelInfoCardHotelName.setTag(null);
        this.tcHotelInfoRating.setTag(null);
        this.tcHotelInfoSummary.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can return it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20 and schedules the first pass, which reads
        // every input because each mask tested in executeBindings includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every branch of executeBindings, so
                // any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, means the views still lag
            // behind their inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is recognised; any other id returns false and leaves the binding untouched.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.HotelInfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.HotelInfoCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask executeBindings tests, so a new view model, or null,
            // re-reads all six inputs and re-registers all four LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under the same id that setVariable routes here, then schedules a pass
        // rather than updating views at once.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot index matches the first argument of an updateLiveDataRegistration call in
        // executeBindings; an unknown slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRatingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHotelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRating((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelHotelLocalizations((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.hotelinfo.HotelInfoLocalizations>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRatingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRatingVisibility, int fieldId) {
        // fieldId 0 marks a change of the LiveData's whole value. Only then is bit 0x1 set and
        // true returned, so the base class schedules a rebind. The three handlers below follow the
        // same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelHotelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.lifecycle.LiveData<java.lang.Float> ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotelLocalizations(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.hotelinfo.HotelInfoLocalizations> ViewModelHotelLocalizations, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear under the lock. A bit set by another thread during this pass
            // survives and leads to a further pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRatingVisibilityInt0 = 0;
        int viewModelLinkVisibilityInt0 = 0;
        se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.HotelInfoCardViewModel viewModel = mViewModel;
        java.lang.String viewModelHotelNameGetValue = null;
        java.lang.Integer viewModelRatingVisibility = null;
        float viewModelRatingGetValue = 0f;
        java.lang.String viewModelHotelLocalizationsGetValueTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRatingVisibility2 = null;
        int viewModelLinkVisibility = 0;
        java.lang.Float viewModelRating = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelRating2 = null;
        se.ixtalin.capp.presentation.ui.adapter.details.DetailsAdapter viewModelAdapterGetValue1 = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.hotelinfo.HotelInfoLocalizations> viewModelHotelLocalizations = null;
        se.ixtalin.capp.presentation.model.booking.hotelinfo.HotelInfoLocalizations viewModelHotelLocalizationsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHotelName = null;

        // 0x3f is the union of all six bits; a zero mask skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // adapter and linkVisibility are plain getters, not observed. They are re-read only on
            // a new view model (0x10) or invalidateAll (0x20), so a new value inside the same view
            // model shows only after one of those.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter and viewModel.linkVisibility
                        viewModelAdapterGetValue1 = viewModel.getAdapter();
                        viewModelLinkVisibility = viewModel.getLinkVisibility();
                    }

                        // linkVisibility is already an int, so it passes through unchanged; with a
                        // null view model it stays 0.
                        viewModelLinkVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLinkVisibility);
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ratingVisibility
                        viewModelRatingVisibility2 = viewModel.getRatingVisibility();
                    }
                    // Points slot 0 at the current LiveData and drops any earlier one; passing
                    // null, when the view model or its getter yields none, ends observation of
                    // that slot.
                    updateLiveDataRegistration(0, viewModelRatingVisibility2);


                    if (viewModelRatingVisibility2 != null) {
                        // read viewModel.ratingVisibility.getValue()
                        viewModelRatingVisibility = viewModelRatingVisibility2.getValue();
                    }

                        // A null view model, LiveData or value all unbox to 0, which is
                        // View.VISIBLE, so the rating shows by default. Example: only
                        // ratingVisibility emits, bit 0x1 is set, and of the inner masks only 0x31
                        // matches, so just this read and setVisibility run.
                        viewModelRatingVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingVisibility);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hotelName
                        viewModelHotelName = viewModel.getHotelName();
                    }
                    updateLiveDataRegistration(1, viewModelHotelName);


                    if (viewModelHotelName != null) {
                        // read viewModel.hotelName.getValue()
                        viewModelHotelNameGetValue = viewModelHotelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating2 = viewModel.getRating();
                    }
                    updateLiveDataRegistration(2, viewModelRating2);


                    if (viewModelRating2 != null) {
                        // read viewModel.rating.getValue()
                        viewModelRating = viewModelRating2.getValue();
                    }

                        // A missing rating unboxes to 0f and is still passed to setRating.
                        viewModelRatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRating);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hotelLocalizations
                        viewModelHotelLocalizations = viewModel.getHotelLocalizations();
                    }
                    updateLiveDataRegistration(3, viewModelHotelLocalizations);


                    if (viewModelHotelLocalizations != null) {
                        // read viewModel.hotelLocalizations.getValue()
                        viewModelHotelLocalizationsGetValue = viewModelHotelLocalizations.getValue();
                    }


                    // A null localizations value leaves the title null, and setTitle then receives
                    // null.
                    if (viewModelHotelLocalizationsGetValue != null) {
                        // read viewModel.hotelLocalizations.getValue().title
                        viewModelHotelLocalizationsGetValueTitle = viewModelHotelLocalizationsGetValue.getTitle();
                    }
            }
        }
        // Writes use the same masks as the reads above, so each view is touched only when one of
        // its inputs was read in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.hotelInfoCardContent.setLinkVisibility(viewModelLinkVisibilityInt0);
            this.tcHotelInfoSummary.setAdapter(viewModelAdapterGetValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.hotelInfoCardContent.setTitle(viewModelHotelLocalizationsGetValueTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The binding adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcHotelInfoCardHotelName, viewModelHotelNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tcHotelInfoRating.setRating(viewModelRatingGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tcHotelInfoRating.setVisibility(viewModelRatingVisibilityInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ratingVisibility
        flag 1 (0x2L): viewModel.hotelName
        flag 2 (0x4L): viewModel.rating
        flag 3 (0x8L): viewModel.hotelLocalizations
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
