/*
 * Binds an AncillaryTile to the tile layout: title and label texts, banner image and click
 * listener, edit label visibility, and which of the booked and not-booked view groups is shown.
 * Dirty bit 0x1 records a new tile and 0x2 a full refresh. Tile values are pushed when either bit
 * is set, while the corner radius of the label and root is applied only on a full refresh. All
 * dirty-flag access goes through this object's lock.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TcAncillaryTileBindingImpl extends TcAncillaryTileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no bindings, so they take slots 8 to 11 after the root (0)
        // and the seven bound views (1 to 7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.ixtalin.capp.R.id.shadow, 8);
        sViewsWithIds.put(se.ixtalin.capp.R.id.circle_arrow, 9);
        sViewsWithIds.put(se.ixtalin.capp.R.id.overlay, 10);
        sViewsWithIds.put(se.ixtalin.capp.R.id.booked_arrow, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TcAncillaryTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, seven bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TcAncillaryTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the layout, not the field order. For example, bookedArrow is slot
        // 11 and circleArrow slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the bound views and the root. The id-only views in slots 8 to
        // 11 are left as they are.
        this.banner.setTag(null);
        this.bookedLabel.setTag(null);
        this.editLabel.setTag(null);
        this.groupBookedAncillary.setTag(null);
        this.groupNotBookedAncillary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBooked.setTag(null);
        this.titleNotBooked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is the only bit that reapplies the corner
                // radius.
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
        // 34 is the tile variable id, also used by notifyPropertyChanged in setTile. Other ids
        // return false.
        if (34 == variableId) {
            setTile((se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillaryTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTile(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillaryTile Tile) {
        this.mTile = Tile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
        int viewModelEditLabelVisibilityViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnTileClickListener = null;
        int groupNotBookedAncillaryViewGONEGroupBookedAncillaryViewVISIBLE = 0;
        java.lang.String viewModelEditLabel = null;
        java.lang.String viewModelTitle = null;
        // Despite its name, this local holds the tile set by setTile.
        se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillaryTile viewModel = mTile;
        java.lang.String viewModelBookedLabel = null;
        int viewModelEditLabelVisibility = 0;
        se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                boolean viewModelBooked = false;

                // With a null tile every value keeps its default: booked false, texts, listener
                // and image null, and editLabel visibility 0, which equals View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.booked
                    viewModelBooked = viewModel.isBooked();
                    // read viewModel.onTileClickListener
                    viewModelOnTileClickListener = viewModel.getOnTileClickListener();
                    // read viewModel.editLabel
                    viewModelEditLabel = viewModel.getEditLabel();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.bookedLabel
                    viewModelBookedLabel = viewModel.getBookedLabel();
                    // read viewModel.editLabelVisibility
                    viewModelEditLabelVisibility = viewModel.getEditLabelVisibility();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelBooked) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }


                    // read viewModel.booked ? View.VISIBLE : View.GONE
                    viewModelEditLabelVisibilityViewVISIBLEViewGONE = ((viewModelBooked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.booked ? View.GONE : View.VISIBLE
                    groupNotBookedAncillaryViewGONEGroupBookedAncillaryViewVISIBLE = ((viewModelBooked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // The two group visibilities come from isBooked. A booked tile gives the booked group
        // VISIBLE and the not-booked group GONE, and an unbooked tile the reverse, so one group
        // shows. The editLabel's own visibility comes from the tile separately.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the banner gets the tile's click listener. A null listener is passed through as
            // is.
            this.banner.setOnClickListener(viewModelOnTileClickListener);
            // Delegates image loading to the app's loadImgByConfig helper with the tile's config,
            // which may be null.
            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.loadImgByConfig(this.banner, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookedLabel, viewModelBookedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLabel, viewModelEditLabel);
            this.editLabel.setVisibility(viewModelEditLabelVisibility);
            this.groupBookedAncillary.setVisibility(viewModelEditLabelVisibilityViewVISIBLEViewGONE);
            this.groupNotBookedAncillary.setVisibility(groupNotBookedAncillaryViewGONEGroupBookedAncillaryViewVISIBLE);
            // The same title goes to both title views, since only the group holding one of them is
            // visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBooked, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNotBooked, viewModelTitle);
        }
        // Runs only on a full refresh, such as the constructor's invalidateAll, not after setTile
        // alone (flags 0x1). getDimension returns the radius in pixels.
        if ((dirtyFlags & 0x2L) != 0) {

            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.setCornerRadius(this.bookedLabel, this.bookedLabel.getResources().getDimension(se.ixtalin.capp.R.dimen.tc_ancillaries_card_tile_corner_radius));
            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.setCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(se.ixtalin.capp.R.dimen.tc_ancillaries_card_tile_corner_radius));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tile
        flag 1 (0x2L): null
    flag mapping end*/
}
