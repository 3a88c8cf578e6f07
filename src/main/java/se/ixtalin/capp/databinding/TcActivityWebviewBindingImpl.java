/*
 * Binds a web-view screen layout to four variables: a WebViewViewModel, a
 * WebViewBoardingPassViewModel, and the web view and chrome clients. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and reads only the values whose bits are set. It then re-registers the
 * LiveData observers and pushes the results into the root views and into two included bindings,
 * the toolbar and the boarding-pass overlay. Those included bindings follow this one for
 * invalidation, pending checks, lifecycle owner and execution, and they run after this binding has
 * handed them their inputs.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import se.ixtalin.capp.R;
import se.ixtalin.capp.adapters.databinding.WebViewBindingAdapter;
import se.ixtalin.capp.presentation.common.helper.observer.Event;
import se.ixtalin.capp.presentation.common.helper.observer.WebViewAction;
import se.ixtalin.capp.presentation.model.web.WebViewSettingsConfig;
import se.ixtalin.capp.presentation.platform.web.TcWebChromeClient;
import se.ixtalin.capp.presentation.platform.web.TcWebViewClient;
import se.ixtalin.capp.presentation.viewmodel.web.WebViewToolbarViewModel;
import se.ixtalin.capp.presentation.viewmodel.web.WebViewViewModel;
import se.ixtalin.capp.presentation.viewmodel.web.checkin.OverlayViewModel;
import se.ixtalin.capp.presentation.viewmodel.web.checkin.WebViewBoardingPassViewModel;

public class TcActivityWebviewBindingImpl extends TcActivityWebviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in total. The root (index 0) includes the toolbar layout into slot 4,
        // and the FrameLayout at index 2 includes the overlay layout into slot 3, which is why the
        // constructor casts bindings[3] and bindings[4] to binding types.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"tc_toolbar_web"},
            new int[] {4},
            new int[] {R.layout.tc_toolbar_web});
        sIncludes.setIncludes(2, 
            new String[] {"tc_widget_boarding_pass_delivery_overlay"},
            new int[] {3},
            new int[] {R.layout.tc_widget_boarding_pass_delivery_overlay});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final TcWidgetBoardingPassDeliveryOverlayBinding mboundView21;

    public TcActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all five views and included bindings from the inflated root before delegating
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TcActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching cases 0 to 3 in onFieldChange;
        // slot 0 is the root RelativeLayout and slot 1 the WebView.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[0]
            , (TcToolbarWebBinding) bindings[4]
            , (WebView) bindings[1]
            );
        this.mboundView2 = (FrameLayout) bindings[2];
        // Tags that mapBindings used to locate these views are cleared once the references are
        // held.
        this.mboundView2.setTag(null);
        this.mboundView21 = (TcWidgetBoardingPassDeliveryOverlayBinding) bindings[3];
        // Registers the overlay binding as a child; this binding later drives it explicitly
        // through executeBindingsOn.
        setContainedBinding(this.mboundView21);
        this.root.setTag(null);
        setContainedBinding(this.toolbarContainer);
        this.webview.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and narrows that to the single
        // invalidate-all bit so the first pass reads every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and every mask tested in executeBindings
                // (0x121, 0x124, 0x180, 0x188, 0x1d0) includes it, so a full invalidate recomputes
                // every view; the children keep separate flags and are invalidated as well.
                mDirtyFlags = 0x100L;
        }
        mboundView21.invalidateAll();
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or if either included binding still has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to typed setters: 41 is the chrome client, 4 the boarding pass view
        // model, 42 the web view client and 39 the view model. Any other id returns false, and an
        // object of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (41 == variableId) {
            setWebChromeClient((TcWebChromeClient) variable);
        }
        else if (4 == variableId) {
            setBoardingPassViewModel((WebViewBoardingPassViewModel) variable);
        }
        else if (42 == variableId) {
            setWebViewClient((TcWebViewClient) variable);
        }
        else if (39 == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebChromeClient(@Nullable TcWebChromeClient WebChromeClient) {
        this.mWebChromeClient = WebChromeClient;
        synchronized(this) {
            // Bit 0x10 feeds only the settings mask 0x1d0, so a new chrome client re-applies web
            // view settings and touches nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setBoardingPassViewModel(@Nullable WebViewBoardingPassViewModel BoardingPassViewModel) {
        this.mBoardingPassViewModel = BoardingPassViewModel;
        synchronized(this) {
            // Bit 0x20 is in both overlay masks, 0x121 and 0x124, so replacing this view model
            // re-reads showOverlay and overlayViewModel and moves their observers to the new
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setWebViewClient(@Nullable TcWebViewClient WebViewClient) {
        this.mWebViewClient = WebViewClient;
        synchronized(this) {
            // Like the chrome client, bit 0x40 only takes part in the settings mask 0x1d0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in 0x180, 0x188 and 0x1d0, so the toolbar view model, the web view
            // events and the settings are all refreshed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so any LiveData they observe follows the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // showOverlay, 2 overlayViewModel, 3 webViewEvents), and slot 1 is the toolbar binding;
        // unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBoardingPassViewModelShowOverlay((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarContainer((TcToolbarWebBinding) object, fieldId);
            case 2 :
                return onChangeBoardingPassViewModelOverlayViewModel((LiveData<OverlayViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelWebViewEvents((LiveData<Event<WebViewAction>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoardingPassViewModelShowOverlay(LiveData<Boolean> BoardingPassViewModelShowOverlay, int fieldId) {
        // Only field id 0, a change of the whole value, sets a dirty bit; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(TcToolbarWebBinding ToolbarContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoardingPassViewModelOverlayViewModel(LiveData<OverlayViewModel> BoardingPassViewModelOverlayViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebViewEvents(LiveData<Event<WebViewAction>> ViewModelWebViewEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, and the rest runs without it; a setter
        // called meanwhile sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one snapshot.
        TcWebChromeClient webChromeClient = mWebChromeClient;
        WebViewBoardingPassViewModel boardingPassViewModel = mBoardingPassViewModel;
        TcWebViewClient webViewClient = mWebViewClient;
        WebViewViewModel viewModel = mViewModel;
        int boardingPassViewModelShowOverlayViewVISIBLEViewGONE = 0;
        boolean boardingPassViewModelShowOverlayGetValue = false;
        OverlayViewModel boardingPassViewModelOverlayViewModelGetValue = null;
        LiveData<Boolean> boardingPassViewModelShowOverlay = null;
        WebViewToolbarViewModel viewModelToolbarViewModel = null;
        LiveData<OverlayViewModel> boardingPassViewModelOverlayViewModel = null;
        Boolean boardingPassViewModelShowOverlayBoxedValue = null;
        LiveData<Event<WebViewAction>> viewModelWebViewEvents = null;
        Event<WebViewAction> viewModelWebViewEventsGetValue = null;
        WebViewSettingsConfig viewModelSettingsConfig = null;

        // 0x125 is the union of the overlay masks 0x121 and 0x124, which lets the pass skip both
        // overlay reads when neither input changed.
        if ((dirtyFlags & 0x125L) != 0) {

                if ((dirtyFlags & 0x121L) != 0) {
                        if(boardingPassViewModel != null) {
                            // read boardingPassViewModel.showOverlay
                            boardingPassViewModelShowOverlay = boardingPassViewModel.getShowOverlay();
                        }
                        // Called even when the LiveData is null, in which case slot 0 is
                        // unregistered, so dropping or replacing the boarding pass view model
                        // stops observing the old LiveData.
                        updateLiveDataRegistration(0, boardingPassViewModelShowOverlay);


                        if (boardingPassViewModelShowOverlay != null) {
                            // read boardingPassViewModel.showOverlay.getValue()
                            boardingPassViewModelShowOverlayBoxedValue = boardingPassViewModelShowOverlay.getValue();
                        }


                        // safeUnbox turns null into false, whether there is no view model, no
                        // LiveData or no value yet, and that hides the overlay with GONE;
                        // showOverlay holding true gives View.VISIBLE.
                        boardingPassViewModelShowOverlayGetValue = ViewDataBinding.safeUnbox(boardingPassViewModelShowOverlayBoxedValue);
                    if((dirtyFlags & 0x121L) != 0) {
                        if(boardingPassViewModelShowOverlayGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read boardingPassViewModel.showOverlay.getValue() ? View.VISIBLE : View.GONE
                        boardingPassViewModelShowOverlayViewVISIBLEViewGONE = ((boardingPassViewModelShowOverlayGetValue) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x124L) != 0) {
                        if(boardingPassViewModel != null) {
                            // read boardingPassViewModel.overlayViewModel
                            boardingPassViewModelOverlayViewModel = boardingPassViewModel.getOverlayViewModel();
                        }
                        updateLiveDataRegistration(2, boardingPassViewModelOverlayViewModel);


                        if (boardingPassViewModelOverlayViewModel != null) {
                            // read boardingPassViewModel.overlayViewModel.getValue()
                            boardingPassViewModelOverlayViewModelGetValue = boardingPassViewModelOverlayViewModel.getValue();
                        }
                }
        }
        // 0x1d8 is the union of 0x180, 0x1d0 and 0x188, the three masks that read from viewModel.
        if ((dirtyFlags & 0x1d8L) != 0) {

                if ((dirtyFlags & 0x180L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.getToolbarViewModel();
                        }
                }
                // Settings also depend on both clients: 0x1d0 is 0x100 | 0x80 | 0x40 | 0x10, so
                // changing either client or the view model re-reads and re-applies them.
                if ((dirtyFlags & 0x1d0L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.settingsConfig
                            viewModelSettingsConfig = viewModel.getSettingsConfig();
                        }
                }

                if ((dirtyFlags & 0x188L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.webViewEvents
                            viewModelWebViewEvents = viewModel.getWebViewEvents();
                        }
                        // Moves the slot 3 observer to the current events LiveData, or removes it
                        // when that is null.
                        updateLiveDataRegistration(3, viewModelWebViewEvents);


                        if (viewModelWebViewEvents != null) {
                            // read viewModel.webViewEvents.getValue()
                            viewModelWebViewEventsGetValue = viewModelWebViewEvents.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView2.setVisibility(boardingPassViewModelShowOverlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.mboundView21.setOverlayViewModel(boardingPassViewModelOverlayViewModelGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbarContainer.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs whenever the events LiveData emits or the view model changes, including the
            // invalidate-all pass, and passes a null event when nothing has been posted.
            WebViewBindingAdapter.sendWebViewEvent(this.webview, viewModelWebViewEventsGetValue);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // Settings and both clients go to the adapter together, so it receives null for any
            // client not yet set.
            WebViewBindingAdapter.setWebViewSettings(this.webview, viewModelSettingsConfig, webViewClient, webChromeClient);
        }
        // Included bindings execute last, after setOverlayViewModel and setViewModel above have
        // given them this pass's inputs; they run on every pass even when no mask matched.
        executeBindingsOn(mboundView21);
        executeBindingsOn(toolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
