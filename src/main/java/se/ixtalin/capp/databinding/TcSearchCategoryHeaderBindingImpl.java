/*
 * Concrete binding for the search category header: a LinearLayout root with two text views showing
 * the view model's title and count. A new view model, or a whole-object change event, sets bit 0x1
 * of mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings takes and clears those bits
 * under the lock and then rebinds. A tap on the root calls onClick on whatever view model is set
 * at that moment.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixtalin.capp.generated.callback.OnClickListener;
import se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabResultHeaderViewModel;
import se.ixtalin.capp.widget.TcTextView;

public class TcSearchCategoryHeaderBindingImpl extends TcSearchCategoryHeaderBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view has an id without a binding, so there is no extra id table; all three views come
        // from their binding slots.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new or changed view model; bit 0x2 marks a full rebind that also attaches
     * the click listener.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TcTextView mboundView1;
    private final TcTextView mboundView2;
    private final View.OnClickListener mCallback7;

    public TcSearchCategoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TcSearchCategoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, is used for the view model; no views are passed up because
        // the base class exposes none.
        super(bindingComponent, root, 1);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Slot 1 shows the title and slot 2 the count, as set in executeBindings.
        mboundView1 = (TcTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TcTextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);

        // Source id 1 is passed back on click, but _internalCallbackOnClick does not check it
        // because there is only one callback.
        mCallback7 = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set to 2 rather than ORed; because 0x2 lies inside the 0x3 mask, the text is still
            // rebound.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is handled; for any other id, false tells the caller this binding has no such
        // variable.
        if (39 == variableId) {
            setViewModel((AlgoliaSearchTabResultHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlgoliaSearchTabResultHeaderViewModel ViewModel) {
        // Registers the new view model in slot 0 before storing it, so its later change events
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AlgoliaSearchTabResultHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AlgoliaSearchTabResultHeaderViewModel ViewModel, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask inside the lock means a flag set during binding survives to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCount = null;
        String viewModelTitle = null;
        AlgoliaSearchTabResultHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, so both text views are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind; the listener stays in place when the view model is
            // swapped.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AlgoliaSearchTabResultHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model field is read once; if none is set, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
}
