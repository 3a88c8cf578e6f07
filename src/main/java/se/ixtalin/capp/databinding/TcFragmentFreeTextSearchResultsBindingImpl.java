/*
 * Concrete binding that pushes view model state into the results RecyclerView: its background
 * color, adapter and scroll listener. A bit mask of dirty flags records what changed. Setters and
 * observer callbacks set bits and request a rebind, and executeBindings later takes and clears the
 * mask and updates only the views whose inputs are flagged. Bit 0x1 stands for the whole view
 * model, 0x2 and 0x4 for its property ids 2 and 1, and 0x8 for a full invalidation.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.adapters.databinding.TcBindingAdapters;
import se.ixtalin.capp.adapters.search.FreeTextSearchResultsAdapter;
import se.ixtalin.capp.viewmodels.search.FreeTextSearchTabViewModel;

public class TcFragmentFreeTextSearchResultsBindingImpl extends TcFragmentFreeTextSearchResultsBinding {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags and there
     * are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public TcFragmentFreeTextSearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array whose slot 0 holds the RecyclerView, which is also
        // the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TcFragmentFreeTextSearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for the view model in
        // setViewModel.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        // The binding tag is cleared once mapping has used it.
        this.resultsList.setTag(null);
        setRootTag(root);
        // Sets every bit so that the first binding pass fills in all three view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone passes each of the 0xb, 0xd and 0x9
                // checks in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only variable id 39 is known here; other ids return false, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((FreeTextSearchTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FreeTextSearchTabViewModel ViewModel) {
        // Moves observer slot 0 from any previous view model to the new one, so its later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of all three masks, so a new view model refreshes background, adapter
            // and scroll listener together.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that its viewModel property changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made in setViewModel for the view model.
                return onChangeViewModel((FreeTextSearchTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FreeTextSearchTabViewModel ViewModel, int fieldId) {
        // fieldId 0 is the library's id for a change to all properties, so the whole view model is
        // flagged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property id are ignored and do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled in the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.OnScrollListener viewModelScrollListener = null;
        FreeTextSearchTabViewModel viewModel = mViewModel;
        FreeTextSearchResultsAdapter viewModelAdapter = null;
        int backgroundColor = 0;
        android.graphics.drawable.Drawable viewModelBackgroundColorInt0 = null;
        int viewModelBackgroundColorGetBackgroundColorRes = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a property id 1 change sets 0x4, which matches 0xd but not 0xb or 0x9,
            // so only the adapter is fetched again.
            if (((dirtyFlags & 0xdL) != 0)) {
                    // read viewModel != null ? viewModel.getAdapter() : null
                    viewModelAdapter = ((viewModel) != null) ? viewModel.getAdapter() : null;
            }


            if (((dirtyFlags & 0x9L) != 0)) {
                    // read viewModel != null ? viewModel.getScrollListener() : null
                    viewModelScrollListener = ((viewModel) != null) ? viewModel.getScrollListener() : null;
            }


            // The color is found in two steps, first a resource id from the view model and then
            // the color for it using the root's context; a null view model gives color 0, which
            // the converter turns into a fully transparent color drawable.
            if (((dirtyFlags & 0xbL) != 0)) {
                    // read viewModel != null ? viewModel.getBackgroundColorRes() : 0
                    viewModelBackgroundColorGetBackgroundColorRes = ((viewModel) != null) ? viewModel.getBackgroundColorRes() : 0;


                    // read viewModel != null ? viewModel.getBackgroundColor(getRoot().getContext(), viewModelBackgroundColorGetBackgroundColorRes) : 0
                    backgroundColor = ((viewModel) != null) ? viewModel.getBackgroundColor(getRoot().getContext(), viewModelBackgroundColorGetBackgroundColorRes) : 0;
                    // read Converters.convertColorToDrawable(viewModel != null ? viewModel.getBackgroundColor(getRoot().getContext(), viewModelBackgroundColorGetBackgroundColorRes) : 0)
                    viewModelBackgroundColorInt0 = Converters.convertColorToDrawable(backgroundColor);
            }
        }
        // For example, dirty flags 0x2 match 0xb only, so the background is reset while the
        // adapter and scroll listener are left as they are.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setBackground(this.resultsList, viewModelBackgroundColorInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model passes a null adapter, detaching whatever adapter the list had.
            this.resultsList.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Goes through the app's binding adapter, so any listener bookkeeping lives there
            // rather than here.
            TcBindingAdapters.setScrollListener(this.resultsList, viewModelScrollListener);
        }
    }
}
