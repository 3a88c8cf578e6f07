/*
 * Drives a LinkCardView from a PriceSpecificationPdfTicketItemViewModel. The model's ticket text,
 * title and image config become the card's link text, link title and image; the card title is
 * hidden; and clicks call the model's onClicked. setViewModel sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes and clears those bits under the instance lock and applies
 * only the groups they select. The click listener is created once in the constructor and reads
 * whichever model is current at click time.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.generated.callback.OnClickListener;

public class TcPriceSpecificationBookingDocumentItemBindingImpl extends TcPriceSpecificationBookingDocumentItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final se.ixtalin.capp.presentation.ui.view.card.LinkCardView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public TcPriceSpecificationBookingDocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is mapped, so bindings[0] is the card itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TcPriceSpecificationBookingDocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (se.ixtalin.capp.presentation.ui.view.card.LinkCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new se.ixtalin.capp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 reaches the one-time listener and title-visibility step as well as the
                // 0x3 text step.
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
        // Only variable id 39 is accepted. Other ids return false without touching any state.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPdfTicketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPdfTicketItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setViewModel made during this pass
            // queue its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPdfTicketItemViewModel viewModel = mViewModel;
        se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelTicketImageConfig = null;
        java.lang.String viewModelTicketText = null;
        java.lang.String viewModelTicketTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three values stay null and are still passed to the card
                // below.
                if (viewModel != null) {
                    // read viewModel.ticketImageConfig
                    viewModelTicketImageConfig = viewModel.getTicketImageConfig();
                    // read viewModel.ticketText
                    viewModelTicketText = viewModel.getTicketText();
                    // read viewModel.ticketTitle
                    viewModelTicketTitle = viewModel.getTicketTitle();
                }
        }
        // Runs only when bit 0x2 is set, and only invalidateAll sets it. Example: a later
        // setViewModel leaves dirtyFlags at 0x1, so the listener and the GONE title are not
        // reapplied, while the 0x3 text step still runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
            this.mboundView0.setTitleVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setLinkText(viewModelTicketText);
            this.mboundView0.setLinkTitle(viewModelTicketTitle);
            this.mboundView0.setLoadImgByConfig(viewModelTicketImageConfig);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPdfTicketItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was copied to a local first, so the null check and the call see the same
        // object. With no model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
