/*
 * Implements the empty-image tile binding, where the root view is itself the banner and the only
 * input is the view model. setViewModel marks bit 0x1 and invalidateAll marks 0x2, and each
 * requests a rebind. executeBindings then loads the view model's image into the banner and applies
 * the corner radius. No LiveData is observed, so a changed image shows only after setViewModel is
 * called again or the binding is invalidated.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt;
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig;
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.EmptyImageAncillaryTileViewModel;

public class TcAncillariesEmptyImageBindingImpl extends TcAncillariesEmptyImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TcAncillariesEmptyImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, filled by the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TcAncillariesEmptyImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the view model bit 0x1 it forms the
                // mask 0x3.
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
        if (39 == variableId) {
            setViewModel((EmptyImageAncillaryTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyImageAncillaryTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyImageAncillaryTileViewModel viewModel = mViewModel;
        ImageLoadConfig viewModelImage = null;

        // Either bit triggers the read; with a null view model, viewModelImage stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
            }
        }
        // Only the invalidate-all bit applies the radius, so it is set on the first pass and is
        // not redone when only the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.setCornerRadius(this.banner, this.banner.getResources().getDimension(R.dimen.tc_ancillaries_card_tile_corner_radius));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with a null config when there is no view model; what happens to the banner
            // then depends on BindingAdaptersKt.
            BindingAdaptersKt.loadImgByConfig(this.banner, viewModelImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
