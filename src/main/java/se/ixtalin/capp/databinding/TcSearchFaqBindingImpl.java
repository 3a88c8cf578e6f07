/*
 * Concrete binding for the FAQ search row: it binds the view model's title into the title view and
 * passes clicks on the root to the view model's onItemClick. Changes set bits in mDirtyFlags: 0x1
 * comes from setViewModel or a whole-object change, 0x2 from invalidateAll, and each is followed
 * by a rebind request. executeBindings takes and clears the bits under the lock and applies only
 * what they cover.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixtalin.capp.R;
import se.ixtalin.capp.generated.callback.OnClickListener;
import se.ixtalin.capp.viewmodels.search.SearchTabResultFAQItemViewModel;
import se.ixtalin.capp.widget.TcTextView;

public class TcSearchFaqBindingImpl extends TcSearchFaqBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow has an id but no binding, so it goes to slot 2, after the root in slot 0 and
        // the title in slot 1.
        sViewsWithIds.put(R.id.tc_search_faq_arrow, 2);
    }

    /**
     * Bit 0x1 means the view model was set or changed; bit 0x2 means a full rebind, which is the
     * only case that attaches the click listener.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback2;

    public TcSearchFaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TcSearchFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the mapBindings array, slot 2 is the arrow and slot 1 is the title; the leading 1 is
        // the single observed field, the view model in slot 0.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TcTextView) bindings[1]);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tcSearchFaqTitle.setTag(null);
        setRootTag(root);

        // Source id 1 comes back to _internalCallbackOnClick, which does not check it.
        mCallback2 = new OnClickListener(this, 1);

        // Leaves the mask at 2, so the first pass sets both the title and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing; the 0x3 checks still pick up 0x2, so the title is
            // rebound as well.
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
        // Only id 39 maps to a variable here; other ids return false.
        if (39 == variableId) {
            setViewModel((SearchTabResultFAQItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchTabResultFAQItemViewModel ViewModel) {
        // Slot 0 now observes this view model, so its change events reach onFieldChange.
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
                return onChangeViewModel((SearchTabResultFAQItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SearchTabResultFAQItemViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The mask is cleared while the lock is held, so any bit set during binding stays for
            // the next pass.
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        SearchTabResultFAQItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model the title stays null, and the text view is given null text.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Done only on a full rebind; setting a new view model leaves the existing listener in
            // place.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tcSearchFaqTitle, viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SearchTabResultFAQItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local; a tap while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }
}
