/*
 * Concrete binding for the article search row: it maps the inflated views, tracks pending work in
 * a bit mask and pushes view model data into the image and title views. setViewModel and
 * onChangeViewModel set bit 0x1, invalidateAll sets bit 0x2, and each of them ends in a rebind
 * request. executeBindings then takes and clears the mask under the lock and applies only the
 * flagged parts. A click on the root layout reaches _internalCallbackOnClick through mCallback12
 * and is passed to whatever view model is set at that moment.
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
import se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter;
import se.ixtalin.capp.generated.callback.OnClickListener;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.viewmodels.search.SearchTabResultArticleItemViewModel;
import se.ixtalin.capp.widget.TcTextView;

public class TcSearchArticleBindingImpl extends TcSearchArticleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The arrow has an id but no binding expression, so it is placed in slot 3 of the array
        // that mapBindings fills, after the root, image and title in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tc_search_article_arrow, 3);
    }

    /**
     * Bit 0x1 means the view model was set or changed; bit 0x2 means a full rebind that also
     * attaches the click listener. The -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback12;

    public TcSearchArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of view slots, matching indices 0 to 3 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TcSearchArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (ImageView) bindings[1], (TcTextView) bindings[2]);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tcSearchArticleImage.setTag(null);
        tcSearchArticleTitle.setTag(null);
        setRootTag(root);

        // Source id 1 is what _internalCallbackOnClick receives; since this binding has only one
        // callback, the id is never checked there.
        mCallback12 = new OnClickListener(this, 1);

        // Leaves the mask at 2, so the first executeBindings both reads the view model and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops 0x1; the 0x3 checks in executeBindings still
            // cover the view model because 0x2 falls inside that mask.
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
        // 39 is the only variable id this binding accepts; any other id returns false, telling the
        // caller the variable was not set here.
        if (39 == variableId) {
            setViewModel((SearchTabResultArticleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchTabResultArticleItemViewModel ViewModel) {
        // Moves observation in slot 0 to this view model, so its change events reach
        // onFieldChange.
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
                return onChangeViewModel((SearchTabResultArticleItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change event with field id 0 marks the row dirty; an event for a single property
     * returns false and causes no rebind here.
     */
    private boolean onChangeViewModel(SearchTabResultArticleItemViewModel ViewModel, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a flag set by another thread after
            // this point is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        ImageLoader viewModelImageLoader = null;
        int viewModelFallbackImage = 0;
        SearchTabResultArticleItemViewModel viewModel = mViewModel;
        String viewModelArticleImage = null;

        // Either bit triggers the reads. With a null view model the locals stay null and 0, so the
        // views are bound with a null url, a null loader and a null title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageLoader
                    viewModelImageLoader = viewModel.getImageLoader();
                    // read viewModel.articleImage
                    viewModelArticleImage = viewModel.getArticleImage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.fallbackImage
                    viewModelFallbackImage = viewModel.getFallbackImage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation; setViewModel alone never reattaches the listener.
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The 0 and the trailing null are fixed arguments, passed to the adapter along with
            // the url, loader and fallback image read above.
            ImageViewBindingAdapter.loadImageFromUrl(tcSearchArticleImage, viewModelArticleImage, viewModelImageLoader, 0, viewModelFallbackImage, null);
            TextViewBindingAdapter.setText(this.tcSearchArticleTitle, viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SearchTabResultArticleItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a click that arrives while no view model is
        // set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }
}
