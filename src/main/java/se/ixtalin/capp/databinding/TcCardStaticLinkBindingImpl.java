/*
 * Keeps a single LinkCardView root in step with a StaticLinkCardViewModel. Setting the view model,
 * or a change in one of its seven LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose bits are set,
 * re-registers each LiveData observer, and passes the results to the card's setters. mDirtyFlags
 * is shared by the observer callbacks, the setters and the binding pass, and every access to it
 * holds the lock on this.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TcCardStaticLinkBindingImpl extends TcCardStaticLinkBinding {

    /**
     * Both tables are null and the count given to mapBindings is 1, so the only view collected is
     * the root, which lands in bindings[0].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final se.ixtalin.capp.presentation.ui.view.card.LinkCardView mboundView0;
    /**
     * Bits 0x1 to 0x40 mark the seven LiveData slots, 0x80 marks a new view model and 0x100 marks
     * invalidate-all, as listed in the mapping at the end. The starting value of -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public TcCardStaticLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TcCardStaticLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, one for each LiveData id from 0 to 6
        // handled in onFieldChange.
        super(bindingComponent, root, 7);
        this.mboundView0 = (se.ixtalin.capp.presentation.ui.view.card.LinkCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root view is cast and tagged, so the first pass binds every value
        // into a view that is fully set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing because every mask tested in executeBindings contains
            // 0x100, so this bit alone makes every group re-read and re-apply its value.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock because observer callbacks and setViewModel can change
        // them at any time.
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
        // 39 is the variable id for the view model, the same id passed to notifyPropertyChanged
        // below. Any other id is ignored and reported as false. A value of another type fails at
        // the cast.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.link.StaticLinkCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.link.StaticLinkCardViewModel ViewModel) {
        // Every read group in executeBindings includes 0x80 in its mask, so a new view model makes
        // every LiveData be fetched again and re-registered in place of the old one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit
        // 1 << n. For example, slot 5 (cardTitle) sets 0x20. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImageConfig((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardTitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCardTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData observer reports fieldId 0 when its value changes. Returning true lets the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageConfig(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> ViewModelImageConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTitleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCardTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.LiveData<java.lang.String> ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass sets new bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the card gets when the view model or a LiveData is null: null
        // strings, false, 0 and no click listener.
        java.lang.Boolean viewModelLoadingGet = null;
        boolean viewModelLoadingGet2 = false;
        int viewModelImageWidth = 0;
        java.lang.Integer viewModelCardTitleVisibilityGet = null;
        int viewModelCardTitleVisibilityGet2 = 0;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelImageConfigGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnable = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> viewModelImageConfig = null;
        java.lang.String viewModelCardTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBody = null;
        java.lang.String viewModelBodyGet = null;
        int viewModelImageHeight = 0;
        java.lang.String viewModelHeaderGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCardTitleVisibility = null;
        java.lang.Boolean viewModelEnableGet = null;
        boolean viewModelEnableGet2 = false;
        se.ixtalin.capp.presentation.viewmodel.trip.card.link.StaticLinkCardViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits, so if nothing is dirty every read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group tests its own LiveData bit together with 0x180. For example, when only
            // loading changes, the flags are 0x1, 0x1 & 0x181 is non-zero, and this is the only
            // read group that runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // This is called even when viewModelLoading is null, so slot 0 always tracks
                    // the current view model's LiveData, or nothing at all.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGet = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageConfig
                        viewModelImageConfig = viewModel.getImageConfig();
                    }
                    updateLiveDataRegistration(1, viewModelImageConfig);


                    if (viewModelImageConfig != null) {
                        // read viewModel.imageConfig.getValue()
                        viewModelImageConfigGet = viewModelImageConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(2, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.getValue()
                        viewModelHeaderGet = viewModelHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardTitleVisibility
                        viewModelCardTitleVisibility = viewModel.getCardTitleVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelCardTitleVisibility);


                    if (viewModelCardTitleVisibility != null) {
                        // read viewModel.cardTitleVisibility.getValue()
                        viewModelCardTitleVisibilityGet = viewModelCardTitleVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.cardTitleVisibility.getValue())
                    viewModelCardTitleVisibilityGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardTitleVisibilityGet);
            }
            // Image width, image height and the click listener are plain getters with no observer
            // slot. They are refreshed only when the view model is replaced or everything is
            // invalidated (0x180), and both sizes are computed from the root view's context.
            if (((dirtyFlags & 0x180L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.imageWidth(getRoot().getContext())
                        viewModelImageWidth = viewModel.getImageWidth(getRoot().getContext());
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                        // read viewModel.imageHeight(getRoot().getContext())
                        viewModelImageHeight = viewModel.getImageHeight(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.getEnable();
                    }
                    updateLiveDataRegistration(4, viewModelEnable);


                    if (viewModelEnable != null) {
                        // read viewModel.enable.getValue()
                        viewModelEnableGet = viewModelEnable.getValue();
                    }


                    // read safeUnbox(viewModel.enable.getValue())
                    viewModelEnableGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardTitle
                        viewModelCardTitle = viewModel.getCardTitle();
                    }
                    updateLiveDataRegistration(5, viewModelCardTitle);


                    if (viewModelCardTitle != null) {
                        // read viewModel.cardTitle.getValue()
                        viewModelCardTitleGet = viewModelCardTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.getBody();
                    }
                    updateLiveDataRegistration(6, viewModelBody);


                    if (viewModelBody != null) {
                        // read viewModel.body.getValue()
                        viewModelBodyGet = viewModelBody.getValue();
                    }
            }
        }
        // Each setter uses the same mask as its read group. A view is updated only when its value
        // was just recomputed, so the default null or 0 in a local never overwrites a value
        // already shown.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The view model's body goes into the link text, and its header goes into the link
            // title below.
            this.mboundView0.setLinkText(viewModelBodyGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView0.setLinkTitle(viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView0.setLoadImgByConfig(viewModelImageConfigGet);
        }
        // Height, width and listener share the 0x180 mask, so they are always applied together.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView0.setImageHeight(viewModelImageHeight);
            this.mboundView0.setImageWidth(viewModelImageWidth);
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView0.setTitleVisibility(viewModelCardTitleVisibilityGet2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView0.setTitle(viewModelCardTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView0.setEnable(viewModelEnableGet2);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView0.setLoading(viewModelLoadingGet2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.imageConfig
        flag 2 (0x4L): viewModel.header
        flag 3 (0x8L): viewModel.cardTitleVisibility
        flag 4 (0x10L): viewModel.enable
        flag 5 (0x20L): viewModel.cardTitle
        flag 6 (0x40L): viewModel.body
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
