/*
 * Connects a free-text search screen's view model to a tab strip, a view pager and an included
 * toolbar layout. setViewModel and observed property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them under the lock, reads
 * only the view-model values whose bits are set, and pushes them to the views, mostly through
 * TcBindingAdapters helpers. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed together with this binding, so the two stay in step.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TcActivityFreeTextSearchBindingImpl extends TcActivityFreeTextSearchBinding  {

    /**
     * Describes one include: the view in bindings slot 1 hosts the tc_toolbar_free_text_search
     * layout, and that layout's binding object is placed in slot 4. The capacity of 5 matches the
     * five slots passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"tc_toolbar_free_text_search"},
            new int[] {4},
            new int[] {se.ixtalin.capp.R.layout.tc_toolbar_free_text_search});
        // Null means no view is found by id alone; every bound view comes from the slots that
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final se.ixtalin.capp.databinding.TcToolbarFreeTextSearchBinding mboundView1;

    public TcActivityFreeTextSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a five-slot array: 0 root, 1 toolbar container, 2 tabs, 3
        // pager, 4 toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TcActivityFreeTextSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed objects in onFieldChange: slot 0 is
        // the toolbar view model and slot 1 is the screen view model.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed to locate this view during mapping, so it is cleared here. The
        // same applies to the other views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (se.ixtalin.capp.databinding.TcToolbarFreeTextSearchBinding) bindings[4];
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.tabs.setTag(null);
        this.toolbarContainer.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so that the first executeBindings runs every branch, including the
        // one-time tab and pager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but nothing is lost: every mask tested in
                // executeBindings (0x12, 0x13, 0x16, 0x1a, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The child has its own flags, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding or the included toolbar still has
        // dirty bits.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted. Any other id returns false so the caller knows it was
        // not handled. A value of the wrong type for id 39 fails the cast.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.viewmodels.search.FreeTextSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.viewmodels.search.FreeTextSearchViewModel ViewModel) {
        // Observes the new view model as local field 1 in place of any previous one, so its
        // changes arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarViewModel((se.ixtalin.capp.viewmodels.search.FreeTextSearchToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((se.ixtalin.capp.viewmodels.search.FreeTextSearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarViewModel(se.ixtalin.capp.viewmodels.search.FreeTextSearchToolbarViewModel ViewModelToolbarViewModel, int fieldId) {
        // Field id 0 is treated as a change to the whole toolbar view model. It marks flag 0x1,
        // which re-runs the 0x13 branch and hands the toolbar binding its view model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(se.ixtalin.capp.viewmodels.search.FreeTextSearchViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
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
        // The bits are read and cleared together under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTabsVisibility = 0;
        int viewModelCurrentPage = 0;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelOnPageChangeListener = null;
        se.ixtalin.capp.viewmodels.search.FreeTextSearchToolbarViewModel viewModelToolbarViewModel = null;
        se.ixtalin.capp.viewmodels.search.FreeTextSearchViewModel viewModel = mViewModel;
        se.ixtalin.capp.adapters.search.FreeTextSearchPagerAdapter viewModelPagerAdapter = null;

        // 0x1f is the union of all five flags, so values are read only if something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Worked example: after setViewModel alone the flags are 0x2. The masks 0x12,
                // 0x13, 0x16 and 0x1a all match, so every value is re-read, while the 0x10-only
                // tab setup is skipped.
                if ((dirtyFlags & 0x12L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pagerAdapter
                        viewModelPagerAdapter = viewModel.getPagerAdapter();
                        // read viewModel.onPageChangeListener
                        viewModelOnPageChangeListener = viewModel.getOnPageChangeListener();
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.getToolbarViewModel();
                    }
                    // Re-points local field 0 at the current toolbar view model. When the view
                    // model is null this is null, so the old toolbar object stops being observed.
                    updateRegistration(0, viewModelToolbarViewModel);
                }
                if ((dirtyFlags & 0x16L) != 0) {


                    // If the view model is null, the defaults of 0 are pushed instead: visibility
                    // 0 is View.VISIBLE and the page is 0.
                    if (viewModel != null) {
                        // read viewModel.tabsVisibility
                        viewModelTabsVisibility = viewModel.getTabsVisibility();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentPage
                        viewModelCurrentPage = viewModel.getCurrentPage();
                    }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.tabs.setVisibility(viewModelTabsVisibility);
        }
        // Links the tabs to the pager only on a full invalidation (0x10 alone), not on each
        // view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.setupTablayoutWithViewPager(this.tabs, this.viewPager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.setCurrentItem(this.viewPager, viewModelCurrentPage);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The listener and the adapter are refreshed together, under the same 0x12 condition
            // in which they were read.
            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.setOnPageChangeListener(this.viewPager, viewModelOnPageChangeListener);
            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.setViewPagerAdapter(this.viewPager, viewModelPagerAdapter);
        }
        // Runs the toolbar's pending bindings after this binding has passed it the current toolbar
        // view model.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): tabsVisibility
        flag 3 (0x8L): currentPage
        flag 4 (0x10L): null
    flag mapping end*/
}
