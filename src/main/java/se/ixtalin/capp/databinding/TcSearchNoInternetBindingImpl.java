/*
 * Implements the no-internet binding: it writes the view model's title into the title view and
 * leaves the image unbound. setViewModel stores the model and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings reads the title when either bit is set. The view model is never
 * registered for observation, so changes inside it appear only after setViewModel or invalidateAll
 * is called again.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TcSearchNoInternetBindingImpl extends TcSearchNoInternetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is looked up by id into slot 2 of the three-element components array.
        sViewsWithIds.put(se.ixtalin.capp.R.id.tc_search_no_internet_image, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TcSearchNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }
    private TcSearchNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Passes 0 observed slots, since setViewModel here registers nothing.
        super(bindings, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[2]
            , (se.ixtalin.capp.widget.TcTextView) bindingComponents[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        // Only views found by tag lose their tag; the image in slot 2 keeps its tag.
        this.mboundView0.setTag(null);
        this.tcSearchNoInternetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first bind after construction writes the title.
                mDirtyFlags = 0x2L;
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
        // Only variable id 39 is handled; other ids return false and change nothing.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabNoInternetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabNoInternetViewModel ViewModel) {
        // Bit 0x1 alone triggers a title refresh, because executeBindings tests mask 0x3.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change made during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabNoInternetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model leaves viewModelTitle null, which clears the title text.
            if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcSearchNoInternetTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
