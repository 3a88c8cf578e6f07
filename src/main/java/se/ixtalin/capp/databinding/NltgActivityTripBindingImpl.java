/*
 * Connects a trip view model to the views of the trip screen and keeps them in sync with the view
 * model's LiveData values. Calling setViewModel, or a change in any observed value, sets a bit in
 * mDirtyFlags and schedules a rebind through the base class. executeBindings then takes a snapshot
 * of those bits and clears them. It re-reads and re-observes only the values whose bits are set,
 * and pushes those values into the matching views. mDirtyFlags is guarded by synchronized(this).
 * mOldViewModelOnTabSelectedListener holds the tab listener from the previous pass. The
 * constructor ends with invalidateAll, so the first pass fills every view.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.base.AppBarStateChangedListener;
import se.ixtalin.capp.presentation.ui.view.base.DefaultOnTabSelectedListener;

public class NltgActivityTripBindingImpl extends NltgActivityTripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array.
        // Slots 14 to 16 are filled from these ids rather than from binding tags. Every other slot
        // comes from the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.nested_view_pager_scroll_view, 15);
        sViewsWithIds.put(R.id.booking_activity_view_pager, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private DefaultOnTabSelectedListener mOldViewModelOnTabSelectedListener;

    /**
     * mapBindings walks the root view and fills an array of 17 slots (indices 0 to 16). The
     * private constructor then casts each slot to its view type, so slot order and layout must
     * match.
     */
    public NltgActivityTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NltgActivityTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed up is the number of observable local fields, matching ids 0 to 12 in
        // onFieldChange. Slot 3 is not passed to the superclass; it is kept below as mboundView3.
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (se.ixtalin.capp.presentation.ui.view.bar.BaseBarView) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Once each view has been found and stored, its binding marker tag is no longer needed, so
        // every bound view's tag is cleared.
        this.appbar.setTag(null);
        this.appbarTitle.setTag(null);
        this.bookingActivityToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.countdown.setTag(null);
        this.headerGradientShadowBottom.setTag(null);
        this.headerGradientShadowTop.setTag(null);
        this.mainImage.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tabLayout.setTag(null);
        this.tcFabPrimary.setTag(null);
        this.tcOfflineBar.setTag(null);
        this.tcProgressbar.setTag(null);
        this.toolbarTitle.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root view can find it
        // instead of binding again.
        setRootTag(root);
        // Sets the initial-binding bit and schedules the first pass. That pass fills every view,
        // including the one-time tab and pager hookup that runs only under bit 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so any pending bits collapse to 0x4000 alone.
                // That is enough, because every mask tested in executeBindings includes 0x4000, so
                // this single bit re-reads and re-applies everything. It also replaces the
                // all-ones start value of the field.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial-binding bit before the first
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.TripViewModel) variable);
        }
        else {
            // Any other id returns false to signal that this layout has no such variable. For id
            // 39, a value that is not a TripViewModel fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.TripViewModel ViewModel) {
        // The field is written before the flag is set. Bit 0x2000 is part of every read mask in
        // executeBindings, so the next pass reads everything from the new view model. That pass
        // also moves each LiveData observer over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(39);
        // Schedules executeBindings instead of running it at once, so several changes made before
        // the next pass are merged into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an object registered under localFieldId changes. Each
        // case casts the object to the type registered for that id and marks its dirty bit. A true
        // result requests a rebind; an unknown id returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfflineBarViewModel((androidx.lifecycle.MutableLiveData<se.ixtalin.capp.presentation.viewmodel.bar.OfflineBarViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTopImageLoadConfig((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig>) object, fieldId);
            case 2 :
                return onChangeViewModelFabViewModelGetValue((se.ixtalin.capp.presentation.viewmodel.fab.FABArrayViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelToolbarTitleAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelTopSectionTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOfflineBarViewModelVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFabViewModel((androidx.lifecycle.MutableLiveData<se.ixtalin.capp.presentation.viewmodel.fab.FABArrayViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelNavigationIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCountdown((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelTopSectionTitleAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeViewModelOfflineBarViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfflineBarViewModel(androidx.lifecycle.MutableLiveData<se.ixtalin.capp.presentation.viewmodel.bar.OfflineBarViewModel> ViewModelOfflineBarViewModel, int fieldId) {
        // Each handler reacts only to field id 0, which is how a change of the whole value is
        // reported. Its bit is 1 shifted left by the local field id, so id 0 gives 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopImageLoadConfig(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> ViewModelTopImageLoadConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the mask 0x6002. A new image config therefore
                    // reloads mainImage and leaves every other view untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFabViewModelGetValue(se.ixtalin.capp.presentation.viewmodel.fab.FABArrayViewModel ViewModelFabViewModelGetValue, int fieldId) {
        // Only a whole-object notification (field id 0) counts. A change reported for one property
        // of the FAB view model returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitleAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelToolbarTitleAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopSectionTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTopSectionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineBarViewModelVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOfflineBarViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked case: a new visibility value sets 0x40. In executeBindings, 0x40
                    // matches 0x7041 and 0x6041 but not 0x7001, so the bar's visibility is updated
                    // while its title is neither re-read nor re-applied.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFabViewModel(androidx.lifecycle.MutableLiveData<se.ixtalin.capp.presentation.viewmodel.fab.FABArrayViewModel> ViewModelFabViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNavigationIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopSectionTitleAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTopSectionTitleAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineBarViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOfflineBarViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 matches 0x7041 and 0x7001 but not 0x6041, so a message change
                    // re-applies the offline bar title only.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0, 0f or false. With a null view model or a null LiveData,
        // the views are bound to these defaults.
        se.ixtalin.capp.presentation.viewmodel.fab.FABArrayViewModel viewModelFabViewModelGetValue = null;
        android.view.View.OnClickListener viewModelFabViewModelLeaveFeedbackClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNavigationIcon = null;
        java.lang.Integer viewModelNavigationIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelCountdown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOfflineBarViewModelMessage = null;
        java.lang.String viewModelTopSectionTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixtalin.capp.presentation.viewmodel.fab.FABArrayViewModel> viewModelFabViewModel = null;
        java.lang.String viewModelFabViewModelLeaveFeedbackText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOfflineBarViewModelVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTopSectionTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarTitle = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<se.ixtalin.capp.presentation.viewmodel.bar.OfflineBarViewModel> viewModelOfflineBarViewModel = null;
        se.ixtalin.capp.presentation.viewmodel.bar.OfflineBarViewModel viewModelOfflineBarViewModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelToolbarTitleAlpha = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelTopSectionTitleAlpha = null;
        java.lang.Float viewModelTopSectionTitleAlphaGetValueBoxed = null;
        float viewModelTopSectionTitleAlphaGetValue = 0f;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> viewModelTopImageLoadConfig = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgress = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        se.ixtalin.capp.presentation.viewmodel.trip.TripViewModel viewModel = mViewModel;
        java.lang.Float viewModelToolbarTitleAlphaGetValueBoxed = null;
        float viewModelToolbarTitleAlphaGetValue = 0f;
        AppBarStateChangedListener viewModelAppBarStateChangeListener = null;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        DefaultOnTabSelectedListener viewModelOnTabSelectedListener = null;
        java.lang.CharSequence viewModelCountdownGetValue = null;
        java.lang.Integer viewModelOfflineBarViewModelVisibilityGetValue = null;
        int viewModelOfflineBarViewModelVisibilityGetValue10 = 0;
        int viewModelShowProgressViewVISIBLEView8 = 0;
        se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelTopImageLoadConfigGetValue = null;
        java.lang.String viewModelTopSectionTitleGetValue3 = null;
        int viewModelNavigationIconGetValue6 = 0;
        boolean viewModelShowProgressGetValue8 = false;
        java.lang.String viewModelOfflineBarViewModelMessageGetValue = null;

        // 0x7fff covers bits 0 to 14, that is all observed fields plus the viewModel and
        // initial-binding bits. Without any of them there is nothing to read.
        if ((dirtyFlags & 0x7fffL) != 0) {
                // 0x7041 combines the offline bar holder (0x1), its visibility (0x40), its message
                // (0x1000), the viewModel and the initial bit. The holder is re-read for any of
                // them because the nested LiveData are reached through its current value.
                if ((dirtyFlags & 0x7041L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.offlineBarViewModel
                            viewModelOfflineBarViewModel = viewModel.getOfflineBarViewModel();
                        }
                        // Moves the observer for id 0 onto this LiveData. Passing null drops the
                        // observer, so updates stop when there is no view model.
                        updateLiveDataRegistration(0, viewModelOfflineBarViewModel);


                        if (viewModelOfflineBarViewModel != null) {
                            // read viewModel.offlineBarViewModel.getValue()
                            viewModelOfflineBarViewModelGetValue = viewModelOfflineBarViewModel.getValue();
                        }
                        if ((dirtyFlags & 0x6041L) != 0) {

                                if (viewModelOfflineBarViewModelGetValue != null) {
                                    // read viewModel.offlineBarViewModel.getValue().visibility
                                    viewModelOfflineBarViewModelVisibility = viewModelOfflineBarViewModelGetValue.getVisibility();
                                }
                                // If the visibility LiveData or its value is null, safeUnbox gives
                                // 0. That equals View.VISIBLE, so the bar ends up shown.
                                updateLiveDataRegistration(6, viewModelOfflineBarViewModelVisibility);


                                // read viewModel.offlineBarViewModel.getValue().getVisibility().getValue()
                                viewModelOfflineBarViewModelVisibilityGetValue = viewModelOfflineBarViewModelVisibility != null ? viewModelOfflineBarViewModelVisibility.getValue() : null;


                                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offlineBarViewModel.getValue().getVisibility().getValue())
                                viewModelOfflineBarViewModelVisibilityGetValue10 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOfflineBarViewModelVisibilityGetValue);
                        }
                        // 0x7001 leaves out the visibility bit, so a visibility change alone does
                        // not touch the title.
                        if ((dirtyFlags & 0x7001L) != 0) {

                                if (viewModelOfflineBarViewModelGetValue != null) {
                                    // read viewModel.offlineBarViewModel.getValue().message
                                    viewModelOfflineBarViewModelMessage = viewModelOfflineBarViewModelGetValue.getMessage();
                                }
                                updateLiveDataRegistration(12, viewModelOfflineBarViewModelMessage);


                                // read viewModel.offlineBarViewModel.getValue().getMessage().getValue()
                                viewModelOfflineBarViewModelMessageGetValue = viewModelOfflineBarViewModelMessage != null ? viewModelOfflineBarViewModelMessage.getValue() : null;
                        }
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.topImageLoadConfig
                            viewModelTopImageLoadConfig = viewModel.getTopImageLoadConfig();
                        }
                        updateLiveDataRegistration(1, viewModelTopImageLoadConfig);


                        // read viewModel.topImageLoadConfig.getValue()
                        viewModelTopImageLoadConfigGetValue = viewModelTopImageLoadConfig != null ? viewModelTopImageLoadConfig.getValue() : null;
                }
                // A null alpha value unboxes to 0f, which makes toolbarTitle fully transparent on
                // devices where the alpha is applied.
                if ((dirtyFlags & 0x6008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarTitleAlpha
                            viewModelToolbarTitleAlpha = viewModel.getToolbarTitleAlpha();
                        }
                        updateLiveDataRegistration(3, viewModelToolbarTitleAlpha);


                        // read viewModel.toolbarTitleAlpha.getValue()
                        viewModelToolbarTitleAlphaGetValueBoxed = viewModelToolbarTitleAlpha != null ? viewModelToolbarTitleAlpha.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toolbarTitleAlpha.getValue())
                        viewModelToolbarTitleAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolbarTitleAlphaGetValueBoxed);
                }
                // The two listeners come from plain getters and are not observed. Only a new view
                // model or a full invalidation refreshes them.
                if ((dirtyFlags & 0x6000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.appBarStateChangeListener
                            viewModelAppBarStateChangeListener = viewModel.getAppBarStateChangeListener();
                        }
                        if (viewModel != null) {
                            // read viewModel.onTabSelectedListener
                            viewModelOnTabSelectedListener = viewModel.getOnTabSelectedListener();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.topSectionTitle
                            viewModelTopSectionTitle = viewModel.getTopSectionTitle();
                        }
                        updateLiveDataRegistration(4, viewModelTopSectionTitle);


                        // read viewModel.topSectionTitle.getValue()
                        viewModelTopSectionTitleGetValue3 = viewModelTopSectionTitle != null ? viewModelTopSectionTitle.getValue() : null;
                }
                // The toolbar title value is kept in viewModelTopSectionTitleGetValue and applied
                // to toolbarTitle further down. The top section title travels separately in
                // viewModelTopSectionTitleGetValue3.
                if ((dirtyFlags & 0x6020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarTitle
                            viewModelToolbarTitle = viewModel.getToolbarTitle();
                        }
                        updateLiveDataRegistration(5, viewModelToolbarTitle);


                        // read viewModel.toolbarTitle.getValue()
                        viewModelTopSectionTitleGetValue = viewModelToolbarTitle != null ? viewModelToolbarTitle.getValue() : null;
                }
                // 0x6084 matches when either the FAB LiveData (0x80) or the FAB view model object
                // itself (0x4) changes. Both paths re-read the click listener and the text.
                if ((dirtyFlags & 0x6084L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fabViewModel
                            viewModelFabViewModel = viewModel.getFabViewModel();
                        }
                        updateLiveDataRegistration(7, viewModelFabViewModel);


                        // read viewModel.fabViewModel.getValue()
                        viewModelFabViewModelGetValue = viewModelFabViewModel != null ? viewModelFabViewModel.getValue() : null;
                        // The FAB view model is observed as an Observable under id 2, not as
                        // LiveData. Its whole-object notifications reach
                        // onChangeViewModelFabViewModelGetValue.
                        updateRegistration(2, viewModelFabViewModelGetValue);


                        // With no FAB view model, both values stay null. Applying them clears the
                        // FAB's click listener and content description.
                        if (viewModelFabViewModelGetValue != null) {
                            // read viewModel.fabViewModel.getValue().leaveFeedbackClick
                            viewModelFabViewModelLeaveFeedbackClick = viewModelFabViewModelGetValue.getLeaveFeedbackClick();
                            // read viewModel.fabViewModel.getValue().leaveFeedbackText
                            viewModelFabViewModelLeaveFeedbackText = viewModelFabViewModelGetValue.getLeaveFeedbackText();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.navigationIcon
                            viewModelNavigationIcon = viewModel.getNavigationIcon();
                        }
                        // A missing icon value unboxes to 0, and that 0 is passed to
                        // setNavigationIcon.
                        updateLiveDataRegistration(8, viewModelNavigationIcon);


                        // read viewModel.navigationIcon.getValue()
                        viewModelNavigationIconGetValue = viewModelNavigationIcon != null ? viewModelNavigationIcon.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.navigationIcon.getValue())
                        viewModelNavigationIconGetValue6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNavigationIconGetValue);
                }
                // Worked case: true makes tcProgressbar VISIBLE and both header shadows GONE.
                // False or null unboxes to false and gives the reverse: bar GONE, shadows VISIBLE.
                if ((dirtyFlags & 0x6200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showProgress
                            viewModelShowProgress = viewModel.getShowProgress();
                        }
                        updateLiveDataRegistration(9, viewModelShowProgress);


                        // read viewModel.showProgress.getValue()
                        viewModelShowProgressGetValue = viewModelShowProgress != null ? viewModelShowProgress.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                        viewModelShowProgressGetValue8 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
                    // These extra bits go only into the local snapshot, which was taken after
                    // mDirtyFlags was cleared. They record which branch was taken in this pass and
                    // do not schedule another rebind.
                    if((dirtyFlags & 0x6200L) != 0) {
                        if(viewModelShowProgressGetValue8) {
                                dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x8000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.VISIBLE : View.GONE
                        viewModelShowProgressViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue)) ? View.VISIBLE : View.GONE;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.GONE : View.VISIBLE
                        viewModelShowProgressViewVISIBLEView8 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue)) ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.countdown
                            viewModelCountdown = viewModel.getCountdown();
                        }
                        updateLiveDataRegistration(10, viewModelCountdown);


                        // read viewModel.countdown.getValue()
                        viewModelCountdownGetValue = viewModelCountdown != null ? viewModelCountdown.getValue() : null;
                }
                // A null value unboxes to 0f. It is applied to mboundView3, the ConstraintLayout
                // in slot 3.
                if ((dirtyFlags & 0x6800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.topSectionTitleAlpha
                            viewModelTopSectionTitleAlpha = viewModel.getTopSectionTitleAlpha();
                        }
                        updateLiveDataRegistration(11, viewModelTopSectionTitleAlpha);


                        // read viewModel.topSectionTitleAlpha.getValue()
                        viewModelTopSectionTitleAlphaGetValueBoxed = viewModelTopSectionTitleAlpha != null ? viewModelTopSectionTitleAlpha.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topSectionTitleAlpha.getValue())
                        viewModelTopSectionTitleAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopSectionTitleAlphaGetValueBoxed);
                }
        }
        // Each apply block tests the same mask as its read block, so a view is written only when
        // one of its inputs changed in this pass.
        if ((dirtyFlags & 0x6000L) != 0) {

            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.attachOnOffsetChangedListener(this.appbar, viewModelAppBarStateChangeListener);
            // The previous listener is passed along with the new one, so the adapter receives
            // both. mOldViewModelOnTabSelectedListener is updated only at the end of this pass,
            // after this call has used the old value.
            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.setTabSelectedListener(this.tabLayout, mOldViewModelOnTabSelectedListener, viewModelOnTabSelectedListener);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appbarTitle, viewModelTopSectionTitleGetValue3);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // This block runs only when bit 0x100, 0x2000 or 0x4000 is set.
            this.bookingActivityToolbar.setNavigationIcon(viewModelNavigationIconGetValue6);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, viewModelCountdownGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Both shadows take the inverse of the progress bar's visibility, computed in the
            // showProgress read block.
            this.headerGradientShadowBottom.setVisibility(viewModelShowProgressViewVISIBLEView8);
            this.headerGradientShadowTop.setVisibility(viewModelShowProgressViewVISIBLEView8);
            this.tcProgressbar.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.loadImgByConfig(this.mainImage, viewModelTopImageLoadConfigGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // setAlpha is applied only when the build SDK level is at least 11. Below that, the
            // layout's alpha stays unchanged.
            if (getBuildSdkInt() >= 11) {
                this.mboundView3.setAlpha(viewModelTopSectionTitleAlphaGetValue);
            }
        }
        // This runs only with bit 0x4000, so it happens on the first pass or after invalidateAll.
        // Setting a new view model does not reconnect the tabs to the pager.
        if ((dirtyFlags & 0x4000L) != 0) {

            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.bindViewPagerTabs(this.tabLayout, this.bookingActivityViewPager);
        }
        if ((dirtyFlags & 0x6084L) != 0) {

            // The content description is guarded by SDK level 4. The click listener is set in all
            // cases.
            if (getBuildSdkInt() >= 4) {
                this.tcFabPrimary.setContentDescription(viewModelFabViewModelLeaveFeedbackText);
            }
            this.tcFabPrimary.setOnClickListener(viewModelFabViewModelLeaveFeedbackClick);
        }
        if ((dirtyFlags & 0x7001L) != 0) {

            this.tcOfflineBar.setTitle(viewModelOfflineBarViewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x6041L) != 0) {

            // Visibility is an int resolved from the offline bar's LiveData; the case where it is
            // missing is described at the registration above.
            this.tcOfflineBar.setVisibility(viewModelOfflineBarViewModelVisibilityGetValue10);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.toolbarTitle.setAlpha(viewModelToolbarTitleAlphaGetValue);
            }
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTopSectionTitleGetValue);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // This must stay after the setTabSelectedListener call in the same pass. The next pass
            // then hands this listener to the adapter as the old one.
            mOldViewModelOnTabSelectedListener = viewModelOnTabSelectedListener;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offlineBarViewModel
        flag 1 (0x2L): viewModel.topImageLoadConfig
        flag 2 (0x4L): viewModel.fabViewModel.getValue()
        flag 3 (0x8L): viewModel.toolbarTitleAlpha
        flag 4 (0x10L): viewModel.topSectionTitle
        flag 5 (0x20L): viewModel.toolbarTitle
        flag 6 (0x40L): viewModel.offlineBarViewModel.getValue().visibility
        flag 7 (0x80L): viewModel.fabViewModel
        flag 8 (0x100L): viewModel.navigationIcon
        flag 9 (0x200L): viewModel.showProgress
        flag 10 (0x400L): viewModel.countdown
        flag 11 (0x800L): viewModel.topSectionTitleAlpha
        flag 12 (0x1000L): viewModel.offlineBarViewModel.getValue().message
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): initial binding
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
