/*
 * Fills the no-content layout from a NoContentInterface. setContainer stores the container and
 * sets a dirty bit, and executeBindings later reads the container's NoContentViewModel and copies
 * its text, title and two image resource ids into the four views. mDirtyFlags is the state shared
 * by setContainer, invalidateAll, hasPendingBindings and executeBindings, and each of them touches
 * it under the instance lock. Either flag bit triggers a full re-read. Nothing inside the
 * container or its view model is observed, so only a new setContainer call or invalidateAll
 * refreshes the views.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TcWidgetNoContentBindingImpl extends TcWidgetNoContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is reached through the bindings array alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public TcWidgetNoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root FrameLayout, and slots 1 to 4 are the background, icon,
        // text and title as handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TcWidgetNoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (se.ixtalin.capp.widget.TcTextView) bindings[4]
            , (se.ixtalin.capp.widget.TcTextView) bindings[3]
            );
        // Each mapped view's tag is cleared once the bindings array has been built, leaving the
        // tag free for other uses.
        this.background.setTag(null);
        this.icon.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view field set; it replaces the all-ones
        // starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is enough on its own because executeBindings
                // tests both bits with mask 0x3.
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
        // Variable id 7 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (7 == variableId) {
            setContainer((se.ixtalin.capp.viewmodels.NoContentInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainer(@Nullable se.ixtalin.capp.viewmodels.NoContentInterface Container) {
        // The container is stored before the dirty bit is set, so the scheduled pass reads the new
        // value; listeners for property 7 are then notified and a rebind is requested.
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, so a setContainer call made during the pass
        // sets a new bit and causes a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String containerNoContentViewModelText = null;
        java.lang.String containerNoContentViewModelTitle = null;
        // These are the values used when no data is available: null strings and resource id 0.
        int containerNoContentViewModelBackgroundResource = 0;
        se.ixtalin.capp.viewmodels.NoContentInterface container = mContainer;
        int containerNoContentViewModelIconResource = 0;
        se.ixtalin.capp.viewmodels.NoContentViewModel containerNoContentViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // There are two guarded reads, the container first and then its view model. For
                // example, a non-null container whose getNoContentViewModel returns null leaves
                // text and title null and both resource ids at 0.
                if (container != null) {
                    // read container.noContentViewModel
                    containerNoContentViewModel = container.getNoContentViewModel();
                }


                if (containerNoContentViewModel != null) {
                    // read container.noContentViewModel.text
                    containerNoContentViewModelText = containerNoContentViewModel.getText();
                    // read container.noContentViewModel.title
                    containerNoContentViewModelTitle = containerNoContentViewModel.getTitle();
                    // read container.noContentViewModel.backgroundResource
                    containerNoContentViewModelBackgroundResource = containerNoContentViewModel.getBackgroundResource();
                    // read container.noContentViewModel.iconResource
                    containerNoContentViewModelIconResource = containerNoContentViewModel.getIconResource();
                }
        }
        // Uses the same mask as the read step, so all four views are written on every pass, even
        // with default values; the two images go through the app's own ImageViewBindingAdapter and
        // the two texts through the androidx one.
        if ((dirtyFlags & 0x3L) != 0) {

            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setImageResource(this.background, containerNoContentViewModelBackgroundResource);
            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setImageResource(this.icon, containerNoContentViewModelIconResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, containerNoContentViewModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, containerNoContentViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
