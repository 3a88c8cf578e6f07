/*
 * Binds a TimerViewModel to a ConstraintLayout with three number views, three label views, two
 * dividers and a spacer, copying nine LiveData values into them. setViewModel and the LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, re-reads the matching LiveData, re-registers its observer and writes only the
 * affected views. Bits 0 to 8 belong to registration slots 0 to 8, bit 9 to the view model and bit
 * 10 to a full refresh, so slot numbers, onFieldChange cases and flag bits must stay aligned.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.TimerViewModel;

public class TcWidgetTimerDaysAndLabelsBindingImpl extends TcWidgetTimerDaysAndLabelsBinding  {

    /**
     * No included layouts; the spacer, never bound to a value, is the only view found by id rather
     * than by binding tag and goes into index 9 of the view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * mapBindings fills 10 slots: index 0 is the root ConstraintLayout, 1 to 8 the tagged text
     * views and 9 the spacer.
     */
    public TcWidgetTimerDaysAndLabelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TcWidgetTimerDaysAndLabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots observed. Indices map as firstNumber 1, firstLabel 2,
        // firstDivider 3, secondNumber 4, secondLabel 5, secondDivider 6, thirdNumber 7,
        // thirdLabel 8 and spacer 9, so the casts do not follow parameter order.
        super(bindingComponent, root, 9
            , (se.ixtalin.capp.widget.TcTextView) bindings[3]
            , (se.ixtalin.capp.widget.TcTextView) bindings[2]
            , (se.ixtalin.capp.widget.TcTextView) bindings[1]
            , (se.ixtalin.capp.widget.TcTextView) bindings[6]
            , (se.ixtalin.capp.widget.TcTextView) bindings[5]
            , (se.ixtalin.capp.widget.TcTextView) bindings[4]
            , (android.widget.Space) bindings[9]
            , (se.ixtalin.capp.widget.TcTextView) bindings[8]
            , (se.ixtalin.capp.widget.TcTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find the bound views; the spacer has no tag to clear
        // because it was found by id. setRootTag ties this binding to root and invalidateAll
        // queues the first full bind.
        this.firstDivider.setTag(null);
        this.firstLabel.setTag(null);
        this.firstNumber.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.secondDivider.setTag(null);
        this.secondLabel.setTag(null);
        this.secondNumber.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 10 (0x400), replacing the all-ones initial value; every section mask in
     * executeBindings contains 0x400, so this bit alone refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which clears all of them in one step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 39, the id setViewModel passes to notifyPropertyChanged, is accepted; any other id
     * returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((TimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 9 (0x200) appears in all nine section masks, so replacing the view model, even with
     * null, re-reads every LiveData and moves all nine observers to the new model's LiveData.
     */
    public void setViewModel(@Nullable TimerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot, whose numbering follows the updateLiveDataRegistration
     * calls rather than screen order: slot 5 is showLabels, slot 7 firstValText and slot 8
     * minutesLabelText. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDaysLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHoursLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeDivider((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelThirdValText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowLabels((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSecondValText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstValText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMinutesLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * As in the other eight handlers, only fieldId 0, the id sent when the LiveData value itself
     * changes, sets the bit and returns true; that true is what makes the caller request a rebind.
     */
    private boolean onChangeViewModelDaysLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDaysLabelText, int fieldId) {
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
    private boolean onChangeViewModelHoursLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHoursLabelText, int fieldId) {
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
    private boolean onChangeViewModelTimeDivider(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeDivider, int fieldId) {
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
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisible, int fieldId) {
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
    private boolean onChangeViewModelThirdValText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdValText, int fieldId) {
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
    /**
     * One showLabels change (bit 0x20) updates the visibility of all three labels together.
     */
    private boolean onChangeViewModelShowLabels(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowLabels, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondValText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondValText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFirstValText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstValText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMinutesLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMinutesLabelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears mDirtyFlags under the lock, so a LiveData change during this pass sets new
     * bits for another pass instead of being lost. Each section runs on its own bit, bit 9 or bit
     * 10; e.g. a minutesLabelText change leaves 0x100, which only the 0x700 mask matches, so
     * thirdLabel alone is rewritten, while setViewModel's 0x200 runs all nine sections.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDaysLabelTextGetValue = null;
        java.lang.Integer viewModelShowLabelsGetValue = null;
        int viewModelShowLabelsGetValueInt = 0;
        java.lang.String viewModelHoursLabelTextGetValue = null;
        java.lang.String viewModelTimeDividerGetValue = null;
        java.lang.String viewModelFirstValTextGetValue = null;
        java.lang.String viewModelMinutesLabelTextGetValue = null;
        java.lang.String viewModelSecondValTextGetValue = null;
        java.lang.Integer viewModelVisibleGetValue = null;
        int viewModelVisibleGetValueInt = 0;
        java.lang.String viewModelThirdValTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDaysLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowLabels = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHoursLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeDivider = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstValText = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.TimerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMinutesLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondValText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdValText = null;

        // 0x7ff covers all eleven bits; with none set no LiveData is read, and since every later
        // mask lies within it, no view is written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // A null view model leaves each LiveData null; the registration then releases
                    // the observer held in that slot and the bound views get null text.
                    if (viewModel != null) {
                        // read viewModel.daysLabelText
                        viewModelDaysLabelText = viewModel.getDaysLabelText();
                    }
                    // Registering on every pass keeps slot 0 tied to the current model's
                    // daysLabelText, so a replaced model stops driving firstLabel.
                    updateLiveDataRegistration(0, viewModelDaysLabelText);


                    if (viewModelDaysLabelText != null) {
                        // read viewModel.daysLabelText.getValue()
                        viewModelDaysLabelTextGetValue = viewModelDaysLabelText.getValue();
                    }
            }
            // safeUnbox maps a null showLabels value to 0, View.VISIBLE, so the labels show unless
            // the model supplies another visibility such as View.GONE.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLabels
                        viewModelShowLabels = viewModel.getShowLabels();
                    }
                    updateLiveDataRegistration(5, viewModelShowLabels);


                    if (viewModelShowLabels != null) {
                        // read viewModel.showLabels.getValue()
                        viewModelShowLabelsGetValue = viewModelShowLabels.getValue();
                    }


                    // read safeUnbox(viewModel.showLabels.getValue())
                    viewModelShowLabelsGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLabelsGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hoursLabelText
                        viewModelHoursLabelText = viewModel.getHoursLabelText();
                    }
                    updateLiveDataRegistration(1, viewModelHoursLabelText);


                    if (viewModelHoursLabelText != null) {
                        // read viewModel.hoursLabelText.getValue()
                        viewModelHoursLabelTextGetValue = viewModelHoursLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeDivider
                        viewModelTimeDivider = viewModel.getTimeDivider();
                    }
                    updateLiveDataRegistration(2, viewModelTimeDivider);


                    if (viewModelTimeDivider != null) {
                        // read viewModel.timeDivider.getValue()
                        viewModelTimeDividerGetValue = viewModelTimeDivider.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstValText
                        viewModelFirstValText = viewModel.getFirstValText();
                    }
                    updateLiveDataRegistration(7, viewModelFirstValText);


                    if (viewModelFirstValText != null) {
                        // read viewModel.firstValText.getValue()
                        viewModelFirstValTextGetValue = viewModelFirstValText.getValue();
                    }
            }
            // Every section mask is its own bit ORed with 0x600; here 0x700 is bit 8 plus the
            // view-model and full-refresh bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minutesLabelText
                        viewModelMinutesLabelText = viewModel.getMinutesLabelText();
                    }
                    updateLiveDataRegistration(8, viewModelMinutesLabelText);


                    if (viewModelMinutesLabelText != null) {
                        // read viewModel.minutesLabelText.getValue()
                        viewModelMinutesLabelTextGetValue = viewModelMinutesLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondValText
                        viewModelSecondValText = viewModel.getSecondValText();
                    }
                    updateLiveDataRegistration(6, viewModelSecondValText);


                    if (viewModelSecondValText != null) {
                        // read viewModel.secondValText.getValue()
                        viewModelSecondValTextGetValue = viewModelSecondValText.getValue();
                    }
            }
            // The same null-to-0 rule applies to the whole timer: without a visible value the root
            // stays visible.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(3, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }


                    // read safeUnbox(viewModel.visible.getValue())
                    viewModelVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdValText
                        viewModelThirdValText = viewModel.getThirdValText();
                    }
                    updateLiveDataRegistration(4, viewModelThirdValText);


                    if (viewModelThirdValText != null) {
                        // read viewModel.thirdValText.getValue()
                        viewModelThirdValTextGetValue = viewModelThirdValText.getValue();
                    }
            }
        }
        // Both dividers share timeDivider, so one change to it (bit 0x4) rewrites both.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDivider, viewModelTimeDividerGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDivider, viewModelTimeDividerGetValue);
        }
        // Each label has its own text source, with days for firstLabel, hours for secondLabel and
        // minutes for thirdLabel, while their visibility comes jointly from showLabels.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelDaysLabelTextGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.firstLabel.setVisibility(viewModelShowLabelsGetValueInt);
            this.secondLabel.setVisibility(viewModelShowLabelsGetValueInt);
            this.thirdLabel.setVisibility(viewModelShowLabelsGetValueInt);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNumber, viewModelFirstValTextGetValue);
        }
        // Visibility applies to the root, so hiding it hides every number, label and divider at
        // once.
        if ((dirtyFlags & 0x608L) != 0) {

            this.rootView.setVisibility(viewModelVisibleGetValueInt);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelHoursLabelTextGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondNumber, viewModelSecondValTextGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, viewModelMinutesLabelTextGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdNumber, viewModelThirdValTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.daysLabelText
        flag 1 (0x2L): viewModel.hoursLabelText
        flag 2 (0x4L): viewModel.timeDivider
        flag 3 (0x8L): viewModel.visible
        flag 4 (0x10L): viewModel.thirdValText
        flag 5 (0x20L): viewModel.showLabels
        flag 6 (0x40L): viewModel.secondValText
        flag 7 (0x80L): viewModel.firstValText
        flag 8 (0x100L): viewModel.minutesLabelText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
