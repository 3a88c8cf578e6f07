/*
 * Binds a TimerViewModel to a RelativeLayout that holds three value text views and two divider
 * text views, copying five LiveData values into them. setViewModel and the LiveData callbacks
 * reached through onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads the matching LiveData and rewrites
 * only the affected views. Bits 0 to 4 belong to the LiveData in registration slots 0 to 4, bit 5
 * to the view model and bit 6 to a full refresh, so slot numbers, onFieldChange cases and flag
 * bits must stay aligned.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.TimerViewModel;

public class TcWidgetTimerBindingImpl extends TcWidgetTimerBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no views located by id alone, and
     * each of the six views is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * mapBindings fills a 6-slot array: index 0 is the root RelativeLayout and 1 to 5 are the text
     * views, which the private constructor unpacks.
     */
    public TcWidgetTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TcWidgetTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots observed, matching cases 0 to 4 in onFieldChange; the
        // array indices do not follow parameter order, so each cast picks its view by the index
        // mapBindings assigned.
        super(bindingComponent, root, 5
            , (se.ixtalin.capp.widget.TcTextView) bindings[1]
            , (se.ixtalin.capp.widget.TcTextView) bindings[2]
            , (se.ixtalin.capp.widget.TcTextView) bindings[4]
            , (se.ixtalin.capp.widget.TcTextView) bindings[3]
            , (se.ixtalin.capp.widget.TcTextView) bindings[5]
            );
        // Clears the tags mapBindings used to find the views; setRootTag then ties this binding to
        // root, and invalidateAll queues the first full bind so values appear before any LiveData
        // changes.
        this.first.setTag(null);
        this.firstSecondDivider.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.minutesSecondsDivider.setTag(null);
        this.second.setTag(null);
        this.third.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing the all-ones initial value; every section mask in
     * executeBindings contains 0x40, so this bit alone refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from setViewModel or a LiveData change until executeBindings clears every bit at
     * once.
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
     * Only id 39, the same id setViewModel announces through notifyPropertyChanged, is accepted;
     * any other id returns false and changes nothing.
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
     * Bit 5 (0x20) is in every section mask, so a new view model, or null, makes the next
     * executeBindings re-read all five LiveData fields and move their observers.
     */
    public void setViewModel(@Nullable TimerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so case n must handle the
     * LiveData registered in slot n; unknown slots return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeDivider((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondValText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstValText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelThirdValText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other four handlers, this sets its bit and returns true only for fieldId 0, the id
     * reported when the LiveData value itself changes; returning true is what makes the caller
     * request a rebind.
     */
    private boolean onChangeViewModelTimeDivider(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeDivider, int fieldId) {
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
    private boolean onChangeViewModelSecondValText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondValText, int fieldId) {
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
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisible, int fieldId) {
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
    private boolean onChangeViewModelFirstValText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstValText, int fieldId) {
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
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving during this pass sets
     * fresh bits for another pass instead of being lost. Each section runs on its own bit, bit 5
     * or bit 6; e.g. a secondValText change leaves 0x2, which matches only the 0x62 mask, so only
     * second is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeDividerGetValue = null;
        java.lang.String viewModelSecondValTextGetValue = null;
        int viewModelVisibleGetValueInt = 0;
        java.lang.Integer viewModelVisibleGetValue = null;
        java.lang.String viewModelFirstValTextGetValue = null;
        java.lang.String viewModelThirdValTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeDivider = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondValText = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.TimerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstValText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdValText = null;

        // 0x7f covers all seven bits; with none set nothing is read, and every write mask below
        // lies within it, so nothing is written either.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the LiveData stays null, the registration below drops
                    // the observer held in slot 0, and both dividers receive null text.
                    if (viewModel != null) {
                        // read viewModel.timeDivider
                        viewModelTimeDivider = viewModel.getTimeDivider();
                    }
                    updateLiveDataRegistration(0, viewModelTimeDivider);


                    if (viewModelTimeDivider != null) {
                        // read viewModel.timeDivider.getValue()
                        viewModelTimeDividerGetValue = viewModelTimeDivider.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondValText
                        viewModelSecondValText = viewModel.getSecondValText();
                    }
                    updateLiveDataRegistration(1, viewModelSecondValText);


                    if (viewModelSecondValText != null) {
                        // read viewModel.secondValText.getValue()
                        viewModelSecondValTextGetValue = viewModelSecondValText.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, View.VISIBLE, so a missing model or unset
            // value shows the timer; any other stored int, such as View.GONE, goes straight to
            // setVisibility.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }


                    // read safeUnbox(viewModel.visible.getValue())
                    viewModelVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstValText
                        viewModelFirstValText = viewModel.getFirstValText();
                    }
                    updateLiveDataRegistration(3, viewModelFirstValText);


                    if (viewModelFirstValText != null) {
                        // read viewModel.firstValText.getValue()
                        viewModelFirstValTextGetValue = viewModelFirstValText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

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
        // Writes reuse the read masks, so a view is touched only when its source was re-read in
        // this pass; both dividers share the one timeDivider value.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.first, viewModelFirstValTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstSecondDivider, viewModelTimeDividerGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutesSecondsDivider, viewModelTimeDividerGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.rootView.setVisibility(viewModelVisibleGetValueInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.second, viewModelSecondValTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.third, viewModelThirdValTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeDivider
        flag 1 (0x2L): viewModel.secondValText
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.firstValText
        flag 4 (0x10L): viewModel.thirdValText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
