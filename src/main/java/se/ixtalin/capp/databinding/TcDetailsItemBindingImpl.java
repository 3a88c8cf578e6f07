/*
 * Pushes a DetailsViewModel's values into a details row: an icon bitmap, an action label and a
 * description. Two LiveData values from the model are watched in slots 0 and 1. When either one
 * emits, its bit in mDirtyFlags is set and a rebind is requested. executeBindings takes and clears
 * the bits, re-reads only what those bits reach, points each observed slot at whatever LiveData
 * the model now returns, and writes the three views.
 */
package se.ixtalin.capp.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import se.ixtalin.capp.BR;
import se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter;
import se.ixtalin.capp.presentation.model.details.DetailsItem;
import se.ixtalin.capp.presentation.viewmodel.details.DetailsViewModel;

  public class TcDetailsItemBindingImpl extends TcDetailsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
      sIncludes = null;
      // No view is found by id alone, so there is no id table.
      sViewsWithIds = null;
    }
    /**
     * Kept private because it carries no bound data; it is held only so its marker tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    // runtime flags
    private long mDirtyFlags = -1L;

    public TcDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Maps four views: the root at 0, the icon at 1, the description at 2 and the action at 3.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TcDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two observed slots: the icon LiveData and the details LiveData.
      super(bindingComponent, root, 2
          , (TextView) bindings[3]
          , (TextView) bindings[2]
          , (ImageView) bindings[1]
          );
      this.detailAction.setTag(null);
      this.detailDescription.setTag(null);
      this.detailIcon.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      // set root tag
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
        // Bit map: 0x1 means the icon LiveData emitted, 0x2 the details LiveData emitted, 0x4 the
        // model was replaced, and 0x8 a full refresh. 0x8 alone satisfies every mask in
        // executeBindings.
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
        // 39 is the only accepted variable id; any other id returns false.
        if (39 == variableId) {
            setViewModel((DetailsViewModel) variable);
        }
        else {
          variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailsViewModel ViewModel) {
      // The model itself is not observed. Its LiveData values are registered during
      // executeBindings, so they are only watched after the next pass.
      this.mViewModel = ViewModel;
      synchronized(this) {
        // 0x4 is in every mask, so a new model refreshes all three views.
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(39);
      super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The casts depend on slot 0 holding the icon LiveData and slot 1 the details LiveData, as
      // registered in executeBindings.
      switch (localFieldId) {
        case 0 :
            return onChangeViewModelDetailsIcon((LiveData<Bitmap>) object, fieldId);
        case 1 :
            return onChangeViewModelDetails((LiveData<DetailsItem>) object, fieldId);
      }
      return false;
    }
    private boolean onChangeViewModelDetailsIcon(LiveData<Bitmap> ViewModelDetailsIcon, int fieldId) {
      // LiveData changes arrive as BR._all; any other field id is not handled.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
        return false;
    }
    private boolean onChangeViewModelDetails(LiveData<DetailsItem> ViewModelDetails, int fieldId) {
      if (fieldId == BR._all) {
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
      // The bits are copied and zeroed together, so a change that arrives during this pass
      // schedules another pass.
      synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      LiveData<DetailsItem> viewModelDetails = null;
      String viewModelDetailsGetValueActionLabel = null;
      Bitmap viewModelDetailsIconGetValue = null;
      LiveData<Bitmap> viewModelDetailsIcon = null;
      CharSequence viewModelGetDetailsViewGetContext = null;
      DetailsItem viewModelDetailsGetValue = null;
      DetailsViewModel viewModel = mViewModel;

      if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xd covers full refresh, a new model, or an icon emission.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailsIcon
                    viewModelDetailsIcon = viewModel.getDetailsIcon();
                }
                // Runs even when the LiveData is null, so the slot stops observing a LiveData that
                // the model no longer returns.
                updateLiveDataRegistration(0, viewModelDetailsIcon);

                if (viewModelDetailsIcon != null) {
                    // read viewModel.detailsIcon.getValue()
                    viewModelDetailsIconGetValue = viewModelDetailsIcon.getValue();
                }
        }
        // Mask 0xe. Example: details emits and sets 0x2. Since 0x2 & 0xe is nonzero, the label is
        // re-read, while 0x2 & 0xd and 0x2 & 0xc are zero, so the icon and description are left
        // alone.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                }
                updateLiveDataRegistration(1, viewModelDetails);

                if (viewModelDetails != null) {
                    // read viewModel.details.getValue()
                    viewModelDetailsGetValue = viewModelDetails.getValue();
                }

                // A null model, LiveData or value leaves the label null, and that null is still
                // written to the view.
                if (viewModelDetailsGetValue != null) {
                    // read viewModel.details.getValue().getActionLabel()
                    viewModelDetailsGetValueActionLabel = viewModelDetailsGetValue.getActionLabel();
                }
        }
        // Mask 0xc has no LiveData bit. The description from getDetails(context) is refreshed only
        // on full refresh or a new model, not when details emits.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDetails(getRoot().getContext())
                    viewModelGetDetailsViewGetContext = viewModel.getDetails(getRoot().getContext());
                }
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.detailAction, viewModelDetailsGetValueActionLabel);
      }
      if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.detailDescription, viewModelGetDetailsViewGetContext);
      }
      if ((dirtyFlags & 0xdL) != 0) {

            // The bitmap is passed on as read, which is null when the model or its icon value is
            // missing.
            ImageViewBindingAdapter.setImageResource(this.detailIcon, viewModelDetailsIconGetValue);
      }
    }
}
