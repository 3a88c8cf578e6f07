/*
 * Binds a gallery screen to a GalleryViewModel, showing its pageIndicator and offlineText LiveData
 * strings in two TextViews. setViewModel and emissions of either LiveData each set their own dirty
 * bit. executeBindings then re-reads only the parts whose bits are set and moves the observers to
 * the LiveData it finds. The view pager and back button are located by id and given to the parent
 * class, but get no values here.
 */
package se.ixtalin.capp.databinding;
import se.ixtalin.capp.R;
import se.ixtalin.capp.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class NltgGalleryFragmentBindingImpl extends NltgGalleryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value are placed by id into binding slots 3 and 4; slots 1
        // and 2 are the bound TextViews and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gallery_view_pager, 3);
        sViewsWithIds.put(R.id.gallery_back_button, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NltgGalleryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NltgGalleryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for pageIndicator and 1 for offlineText, matching the
        // updateLiveDataRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.galleryOfflineBar.setTag(null);
        this.galleryPageIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; both masks 0xd and 0xe contain it, so both
                // TextViews refresh.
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
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.gallery.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.gallery.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x4, which both masks contain, so both LiveData are read from the
            // new model and observed anew.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the page indicator,
        // 1 for the offline text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndicator((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOfflineText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageIndicator(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPageIndicator, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOfflineText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPageIndicator = null;
        java.lang.String viewModelOfflineTextGetValue = null;
        java.lang.String viewModelPageIndicatorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOfflineText = null;
        se.ixtalin.capp.presentation.viewmodel.gallery.GalleryViewModel viewModel = mViewModel;

        // 0xf is the union of all four flags, so any pending bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the page indicator emitted, the model changed, or a full
            // rebind. For example, if only offline text emits, the flags are 0x2, 0x2 & 0xd is 0,
            // and the page indicator is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageIndicator
                        viewModelPageIndicator = viewModel.getPageIndicator();
                    }
                    // Moves the slot 0 observer to the current LiveData; with a null model it gets
                    // null, so the old LiveData is no longer observed and the text becomes null.
                    updateLiveDataRegistration(0, viewModelPageIndicator);


                    if (viewModelPageIndicator != null) {
                        // read viewModel.pageIndicator.getValue()
                        viewModelPageIndicatorGetValue = viewModelPageIndicator.getValue();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same rule applied to the offline text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineText
                        viewModelOfflineText = viewModel.getOfflineText();
                    }
                    updateLiveDataRegistration(1, viewModelOfflineText);


                    if (viewModelOfflineText != null) {
                        // read viewModel.offlineText.getValue()
                        viewModelOfflineTextGetValue = viewModelOfflineText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryOfflineBar, viewModelOfflineTextGetValue);
        }
        // Both texts are set only after all reads, from values taken in this same pass.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryPageIndicator, viewModelPageIndicatorGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageIndicator
        flag 1 (0x2L): viewModel.offlineText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
