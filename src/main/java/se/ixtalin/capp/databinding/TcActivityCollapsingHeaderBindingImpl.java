/*
 * Binds a collapsing-header screen (app bar, collapsing toolbar, header image, two gradient
 * shadows, static toolbar and offline bar) to a CollapsingHeaderViewModel. Each observed LiveData
 * owns one bit in mDirtyFlags. The onChange handlers set that bit when a value changes, and
 * setViewModel and invalidateAll set the two higher bits. executeBindings takes a snapshot of the
 * flags and uses bit masks to decide which values to read again and which views to update. The
 * offline bar's visibility and message are LiveData held inside the value of another LiveData, so
 * a change to the outer one also refreshes both inner registrations.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixtalin.capp.R;

public class TcActivityCollapsingHeaderBindingImpl extends TcActivityCollapsingHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are found by id, into binding slots 8 and 9. All other slots come
        // from view tags, which is why the constructor clears tags only on slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_main_content_scroll_view, 8);
        sViewsWithIds.put(R.id.main_content, 9);
    }

    public TcActivityCollapsingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array. The slot indices
        // are what the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TcActivityCollapsingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData field ids, 0 to 6, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (se.ixtalin.capp.presentation.ui.view.bar.BaseBarView) bindings[7]
            );
        this.appbarLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.headerGradientShadowBottom.setTag(null);
        this.headerGradientShadowTop.setTag(null);
        this.headerImage.setTag(null);
        this.staticToolbar.setTag(null);
        this.tcOfflineBar.setTag(null);
        // invalidateAll runs last, so the first executeBindings applies every value once all view
        // fields are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs in the bit. 0x100 is part of every mask in
                // executeBindings, so it forces every step, including the constant typeface step
                // that only this bit triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set by LiveData changes that have not yet been executed,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id used for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id is rejected with false so the caller can tell the
        // layout has no such variable.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.component.CollapsingHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.component.CollapsingHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every step mask (each contains 0x180), so a new view model reruns
            // every read and every LiveData registration except the typeface step.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // outer offline bar, 1 its visibility, 2 navigation icon, 3 image config, 4 title, 5
        // collapsing alpha, 6 offline bar message. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfflineBarViewModel((androidx.lifecycle.MutableLiveData<se.ixtalin.capp.presentation.viewmodel.bar.OfflineBarViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelOfflineBarViewModelVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNavigationIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelImageLoadConfig((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCollapsingAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewModelOfflineBarViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfflineBarViewModel(androidx.lifecycle.MutableLiveData<se.ixtalin.capp.presentation.viewmodel.bar.OfflineBarViewModel> ViewModelOfflineBarViewModel, int fieldId) {
        // fieldId 0 signals a change of the whole LiveData value. For any other id the handler
        // sets no bit and returns false, and the six handlers below follow the same rule with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineBarViewModelVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOfflineBarViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNavigationIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageLoadConfig(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> ViewModelImageLoadConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollapsingAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelCollapsingAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineBarViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOfflineBarViewModelMessage, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelCollapsingAlphaGetValue = 0.0f;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelOfflineBarViewModelGetValueMessage = null;
        se.ixtalin.capp.presentation.ui.view.base.AppBarStateChangedListener viewModelAppBarStateChangeListener = null;
        se.ixtalin.capp.presentation.viewmodel.component.CollapsingHeaderViewModel viewModel = mViewModel;
        java.lang.Integer viewModelNavigationIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOfflineBarViewModelVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNavigationIcon = null;
        java.lang.Integer viewModelOfflineBarViewModelVisibilityGetValue = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.viewmodel.bar.OfflineBarViewModel> viewModelOfflineBarViewModel = null;
        se.ixtalin.capp.presentation.viewmodel.bar.OfflineBarViewModel viewModelOfflineBarViewModelGetValue = null;
        se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelImageLoadConfigGetValue = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> viewModelImageLoadConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelCollapsingAlpha = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOfflineBarViewModelMessage = null;

        // 0x1ff is the union of all nine bits. For example, a title change sets only 0x10: it
        // passes 0x190 and 0x1ff, while 0x10 & 0x1c3 is 0, so only the title is read and setTitle
        // runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c3 covers full invalidation, view model, outer offline bar, visibility and
            // message. The outer LiveData must be read first because both inner LiveData come from
            // its value.
            if ((dirtyFlags & 0x1c3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.offlineBarViewModel
                        viewModelOfflineBarViewModel = viewModel.getOfflineBarViewModel();
                    }
                    // Slot 0 is re-registered to whatever the view model now returns. If there is
                    // no view model the value is null, and nothing below it is read.
                    updateLiveDataRegistration(0, viewModelOfflineBarViewModel);


                    if (viewModelOfflineBarViewModel != null) {
                        // read viewModel.offlineBarViewModel.getValue()
                        viewModelOfflineBarViewModelGetValue = viewModelOfflineBarViewModel.getValue();
                    }


                    // 0x183 includes the outer bit 0x1 because a new OfflineBarViewModel value
                    // brings a different visibility LiveData, which slot 1 must follow.
                    if ((dirtyFlags & 0x183L) != 0) {

                            if (viewModelOfflineBarViewModelGetValue != null) {
                                // read viewModel.offlineBarViewModel.getValue().visibility
                                viewModelOfflineBarViewModelVisibility = viewModelOfflineBarViewModelGetValue.getVisibility();
                            }
                            updateLiveDataRegistration(1, viewModelOfflineBarViewModelVisibility);


                            if (viewModelOfflineBarViewModelVisibility != null) {
                                // read viewModel.offlineBarViewModel.getValue().visibility.getValue()
                                viewModelOfflineBarViewModelVisibilityGetValue = viewModelOfflineBarViewModelVisibility.getValue();
                            }
                    }
                    // Likewise 0x1c1 re-registers slot 6 when the outer value changes, so the
                    // message tracks the current OfflineBarViewModel.
                    if ((dirtyFlags & 0x1c1L) != 0) {

                            if (viewModelOfflineBarViewModelGetValue != null) {
                                // read viewModel.offlineBarViewModel.getValue().message
                                viewModelOfflineBarViewModelMessage = viewModelOfflineBarViewModelGetValue.getMessage();
                            }
                            updateLiveDataRegistration(6, viewModelOfflineBarViewModelMessage);


                            if (viewModelOfflineBarViewModelMessage != null) {
                                // read viewModel.offlineBarViewModel.getValue().message.getValue()
                                viewModelOfflineBarViewModelGetValueMessage = viewModelOfflineBarViewModelMessage.getValue();
                            }
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.navigationIcon
                        viewModelNavigationIcon = viewModel.getNavigationIcon();
                    }
                    updateLiveDataRegistration(2, viewModelNavigationIcon);


                    if (viewModelNavigationIcon != null) {
                        // read viewModel.navigationIcon.getValue()
                        viewModelNavigationIconGetValue = viewModelNavigationIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageLoadConfig
                        viewModelImageLoadConfig = viewModel.getImageLoadConfig();
                    }
                    updateLiveDataRegistration(3, viewModelImageLoadConfig);


                    if (viewModelImageLoadConfig != null) {
                        // read viewModel.imageLoadConfig.getValue()
                        viewModelImageLoadConfigGetValue = viewModelImageLoadConfig.getValue();
                    }
            }
            // The listener is a plain value, not LiveData. It is read only when the view model
            // changes or everything is invalidated, and no slot is registered for it.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getAppBarStateChangeListener()
                        viewModelAppBarStateChangeListener = viewModel.getAppBarStateChangeListener();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.collapsingAlpha
                        viewModelCollapsingAlpha = viewModel.getCollapsingAlpha();
                    }
                    updateLiveDataRegistration(5, viewModelCollapsingAlpha);


                    if (viewModelCollapsingAlpha != null) {
                        // read viewModel.collapsingAlpha.getValue()
                        viewModelCollapsingAlphaGetValue = safeUnbox(viewModelCollapsingAlpha.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.attachOnOffsetChangedListener(this.appbarLayout, viewModelAppBarStateChangeListener);
        }
        // The argument is a constant that no field affects, so it is applied only on full
        // invalidation (0x100).
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.setCollapsedTitleTypefaceStyle(this.collapsingToolbar, 1);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.collapsingToolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) { this.headerGradientShadowBottom.setAlpha(viewModelCollapsingAlphaGetValue);
            this.headerGradientShadowTop.setAlpha(viewModelCollapsingAlphaGetValue); }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.loadImgByConfig(this.headerImage, viewModelImageLoadConfigGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.staticToolbar.setNavigationIcon(safeUnbox(viewModelNavigationIconGetValue));
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            // api target 1

            this.tcOfflineBar.setTitle(viewModelOfflineBarViewModelGetValueMessage);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // api target 1

            this.tcOfflineBar.setVisibility(safeUnbox(viewModelOfflineBarViewModelVisibilityGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
