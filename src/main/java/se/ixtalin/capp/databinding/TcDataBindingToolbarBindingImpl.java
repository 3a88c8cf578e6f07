/*
 * Keeps a toolbar with a left action, a title and a right action in step with a
 * BaseToolBarViewModel. Setting the view model registers it as observed slot 0. Each property
 * change it reports goes to onChangeToolBarViewModel, which sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the bits under the lock, re-reads only the
 * properties whose masks overlap those bits, and pushes them to the views. Clicks on the three
 * views come back through _internalCallbackOnClick, which forwards them to the view model's click
 * handlers.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.Map;

import se.ixtalin.capp.BR;
import se.ixtalin.capp.R;
import se.ixtalin.capp.adapters.databinding.TcBindingAdapters;
import se.ixtalin.capp.generated.callback.OnClickListener;
import se.ixtalin.capp.util.Util;
import se.ixtalin.capp.viewmodels.base.toolbar.BaseToolBarViewModel;
import se.ixtalin.capp.widget.TcTextView;

  public class TcDataBindingToolbarBindingImpl extends TcDataBindingToolbarBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
      sIncludes = null;
      // The content container has an id but no bound expression, so it is given slot 4 of the
      // bindings array here for the constructor to find it. There are no included layouts, so
      // sIncludes stays null.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar_content, 4);
    }
    /**
     * Each listener is built once in the constructor and carries the source id that
     * _internalCallbackOnClick switches on: mCallback2 is 1 (left action), mCallback3 is 2 (title)
     * and mCallback4 is 3 (right action).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // runtime flags
    private long mDirtyFlags = -1L;

    public TcDataBindingToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Collects the layout's five views in one pass; slot 4 is located by id through
      // sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TcDataBindingToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observed slots, which is just the view model. Array slots map to
      // views as 0 toolbar, 4 content, 1 left action, 3 right action and 2 title.
      super(bindingComponent, root, 1
          , (Toolbar) bindings[0]
          , (ConstraintLayout) bindings[4]
          , (TcTextView) bindings[1]
          , (TcTextView) bindings[3]
          , (TcTextView) bindings[2]
          );
      // Removes the marker tags that mapBindings used to locate these views.
      this.toolbar.setTag(null);
      this.toolbarLeftAction.setTag(null);
      this.toolbarRightAction.setTag(null);
      this.toolbarTitle.setTag(null);
      // set root tag
      setRootTag(root);
      // listeners
      mCallback4 = new OnClickListener(this, 3);
      mCallback2 = new OnClickListener(this, 1);
      mCallback3 = new OnClickListener(this, 2);
      // The listeners must exist before this first invalidation, because the full-refresh bit it
      // sets is the only bit that attaches them in executeBindings.
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
        // 0x8000 is the full-refresh bit and appears in every mask in executeBindings. The next
        // pass therefore re-reads every property and also reattaches the click listeners, which no
        // other bit does. It replaces the starting value of -1 rather than ORing into it.
        mDirtyFlags = 0x8000L;
      }
      requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
        // Any set bit means the views lag behind the view model; this includes the full-refresh
        // bit left by the constructor until the first pass runs.
        if (mDirtyFlags != 0) {
          return true;
        }
      }
      return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // 37 is the only variable id accepted here. Any other id returns false and changes
        // nothing, and a value of another type fails at the cast with ClassCastException.
        if (37 == variableId) {
            setToolBarViewModel((BaseToolBarViewModel) variable);
        }
        else {
          variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable BaseToolBarViewModel ToolBarViewModel) {
      // Moves observation slot 0 to the new view model, or drops it on null, before storing it, so
      // changes from the old object stop marking this binding dirty.
      updateRegistration(0, ToolBarViewModel);
      this.mToolBarViewModel = ToolBarViewModel;
      synchronized(this) {
        // Bit 0x1 is in every mask except the listener one, so a new view model re-reads
        // everything. With null, every read falls back to false, 0 or null, which makes the
        // toolbar and both buttons GONE.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(37);
      super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the only observed object; a change from any other slot is reported as not
      // handled.
      switch (localFieldId) {
        case 0 :
            return onChangeToolBarViewModel((BaseToolBarViewModel) object, fieldId);
      }
      return false;
    }
    /**
     * Turns a property id into one dirty bit. BR._all maps to 0x1, the same bit as replacing the
     * view model, and unknown ids return false so no rebind follows. Example: id 28 sets 0x1000,
     * which only mask 0x9001 below contains, so only the right button's enabled state and text
     * color are refreshed.
     */
    private boolean onChangeToolBarViewModel(BaseToolBarViewModel ToolBarViewModel, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      else if (fieldId == 31) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      else if (fieldId == 14) {
        // Ids 14, 20 and 19 set 0x4, 0x8 and 0x10, and all three fall inside mask 0x801d. A change
        // to any one of them re-reads and re-applies the listeners, item labels and menu id
        // together.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      else if (fieldId == 20) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      else if (fieldId == 19) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      else if (fieldId == 15) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
      else if (fieldId == 16) {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
      else if (fieldId == 17) {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
      else if (fieldId == 18) {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
      else if (fieldId == 36) {
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
      }
      else if (fieldId == 35) {
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
      }
      else if (fieldId == 27) {
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
      }
      else if (fieldId == 28) {
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
      }
      else if (fieldId == 29) {
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
      }
      else if (fieldId == 30) {
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
      }
      return false;
    }

    @Override
    protected void executeBindings() {
      long dirtyFlags = 0;
      // The pending bits are copied and zeroed in one locked step, so a change made by another
      // thread during the rest of this pass waits in mDirtyFlags for a later pass instead of being
      // lost.
      synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      // These defaults (false, 0, null) stand in when there is no view model. Each value reaches a
      // view only under the same mask that reads it, so an unread default is never applied.
      int toolBarViewModelLeftActionButtonDrawable = 0;
      String toolBarViewModelTitle = null;
      BaseToolBarViewModel toolBarViewModel = mToolBarViewModel;
      boolean toolBarViewModelLeftActionButtonEnabled = false;
      boolean toolBarViewModelTitleClickable = false;
      String toolBarViewModelRightActionButtonLabel = null;
      Map<Integer, MenuItem.OnMenuItemClickListener> toolBarViewModelListeners = null;
      int toolBarViewModelRightActionButtonTextColor = 0;
      String toolBarViewModelLeftActionButtonLabel = null;
      boolean toolBarViewModelRightActionButtonEnabled = false;
      Map<Integer, String> toolBarViewModelItemLabels = null;
      boolean toolBarViewModelShown = false;
      boolean toolBarViewModelRightActionButtonShown = false;
      boolean toolBarViewModelLeftActionButtonShown = false;
      int toolBarViewModelRightActionButtonDrawable = 0;
      int toolBarViewModelLeftActionButtonVisibility = 0;
      int toolBarViewModelRightActionButtonVisibility = 0;
      int toolBarViewModelMenuId = 0;
      int toolBarViewModelVisibility = 0;

      // Every mask below lies within 0xffff, so this skips the reads only when no tracked bit is
      // set.
      if ((dirtyFlags & 0xffffL) != 0) {

        // Mask 0x8003 covers full refresh, a new view model, or field 31. Example: isShown
        // returning false yields GONE for the whole toolbar.
        if ((dirtyFlags & 0x8003L) != 0) {

                // read toolBarViewModel.shown
                toolBarViewModelShown = toolBarViewModel != null ? toolBarViewModel.isShown() : false;
            if((dirtyFlags & 0x8003L) != 0) {
              if(toolBarViewModelShown) {
                      dirtyFlags |= 0x80000L;
              }
              else {
                      dirtyFlags |= 0x40000L;
              }
            }

                // read toolBarViewModel.shown ? VISIBLE : GONE
                toolBarViewModelVisibility = ((toolBarViewModelShown) ? (View.VISIBLE) : View.GONE);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

                // read toolBarViewModel.titleClickable
                toolBarViewModelTitleClickable = toolBarViewModel != null ? toolBarViewModel.isTitleClickable() : false;
        }
            // The three menu inputs are read together because one adapter call below takes all
            // three.
            if((dirtyFlags & 0x801dL) != 0) {

                    // read toolBarViewModel.listeners
                    toolBarViewModelListeners = (toolBarViewModel != null) ? toolBarViewModel.getListeners() : null;

                    // read toolBarViewModel.itemLabels
                    toolBarViewModelItemLabels = (toolBarViewModel != null) ? toolBarViewModel.getItemLabels() : null;
                    // read toolBarViewModel.menuId
                    toolBarViewModelMenuId = (toolBarViewModel != null) ? toolBarViewModel.getMenuId() : 0;
            }
            if((dirtyFlags & 0x8401L) != 0) {

                    // read toolBarViewModel.title
                    toolBarViewModelTitle = (toolBarViewModel != null) ? toolBarViewModel.getTitle() : null;
            }
            if((dirtyFlags & 0x8021L) != 0) {

            toolBarViewModelLeftActionButtonDrawable =
                        (toolBarViewModel != null) ? toolBarViewModel.getLeftActionButtonDrawable() : 0;
            }
            if((dirtyFlags & 0xa001L) != 0) {

                    // read toolBarViewModel.rightActionButtonLabel
                    toolBarViewModelRightActionButtonLabel = (toolBarViewModel != null) ? toolBarViewModel.getRightActionButtonLabel() : null;
            }
        if ((dirtyFlags & 0x8101L) != 0) {

                // read toolBarViewModel.leftActionButtonShown
                toolBarViewModelLeftActionButtonShown = toolBarViewModel != null ? toolBarViewModel.isLeftActionButtonShown() : false;
            if((dirtyFlags & 0x8101L) != 0) {
              if(toolBarViewModelLeftActionButtonShown) {
                      dirtyFlags |= 0x20000L;
              }
              else {
                      dirtyFlags |= 0x10000L;
              }
            }

                // read toolBarViewModel.leftActionButtonShown ? VISIBLE : GONE
                toolBarViewModelLeftActionButtonVisibility = ((toolBarViewModelLeftActionButtonShown) ? (View.VISIBLE) : View.GONE);
        }
            if((dirtyFlags & 0x8801L) != 0) {

            toolBarViewModelRightActionButtonDrawable =
                        (toolBarViewModel != null) ? toolBarViewModel.getRightActionButtonDrawable() : 0;
            }
        // Enabled state also picks the text color: true gives dark_core and false gives
        // tc_djuret_color_black_l4, both resolved through the right action view.
        if ((dirtyFlags & 0x9001L) != 0) {

                // read toolBarViewModel.rightActionButtonEnabled
                toolBarViewModelRightActionButtonEnabled = toolBarViewModel != null ? toolBarViewModel.isRightActionButtonEnabled() : false;
            if((dirtyFlags & 0x9001L) != 0) {
              if(toolBarViewModelRightActionButtonEnabled) {
                      dirtyFlags |= 0x200000L;
              }
              else {
                      dirtyFlags |= 0x100000L;
              }
            }

                // read toolBarViewModel.rightActionButtonEnabled ? @color/dark_core : @color/tc_djuret_color_black_l4
                toolBarViewModelRightActionButtonTextColor = ((toolBarViewModelRightActionButtonEnabled) ? (getColorFromResource(toolbarRightAction, R.color.dark_core)) : (getColorFromResource(toolbarRightAction, R.color.tc_djuret_color_black_l4)));
        }
            if((dirtyFlags & 0x8041L) != 0) {

                    // read toolBarViewModel.leftActionButtonEnabled
                    toolBarViewModelLeftActionButtonEnabled = (toolBarViewModel != null) ? toolBarViewModel.isLeftActionButtonEnabled() : false;
            }
        if ((dirtyFlags & 0xc001L) != 0) {

                // read toolBarViewModel.rightActionButtonShown
                toolBarViewModelRightActionButtonShown = toolBarViewModel != null ? toolBarViewModel.isRightActionButtonShown() : false;
            if((dirtyFlags & 0xc001L) != 0) {
              if(toolBarViewModelRightActionButtonShown) {
                      dirtyFlags |= 0x800000L;
              }
              else {
                      dirtyFlags |= 0x400000L;
              }
            }

                // read toolBarViewModel.rightActionButtonShown ? VISIBLE : GONE
                toolBarViewModelRightActionButtonVisibility = ((toolBarViewModelRightActionButtonShown) ? (View.VISIBLE) : View.GONE);
        }
            if((dirtyFlags & 0x8081L) != 0) {

                    // read toolBarViewModel.leftActionButtonLabel
                    toolBarViewModelLeftActionButtonLabel = (toolBarViewModel != null) ? toolBarViewModel.getLeftActionButtonLabel() : null;
            }
      }
      // Apply phase: each setter runs only when its mask matched in the read phase, so unchanged
      // properties are not pushed again.
      if ((dirtyFlags & 0x8003L) != 0) {

            this.toolbar.setVisibility(toolBarViewModelVisibility);
      }
      if ((dirtyFlags & 0x801dL) != 0) {

            // With no view model this receives null maps and menu id 0.
            TcBindingAdapters.menuItemLabels(this.toolbar, toolBarViewModelItemLabels, toolBarViewModelListeners, toolBarViewModelMenuId);
      }
      if ((dirtyFlags & 0x8021L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.toolbarLeftAction, Util.getDrawable(getRoot().getContext(), toolBarViewModelLeftActionButtonDrawable));
      }
      if ((dirtyFlags & 0x8041L) != 0) {

            this.toolbarLeftAction.setEnabled(toolBarViewModelLeftActionButtonEnabled);
      }
      // Listeners attach only on full refresh. Replacing the view model needs no reattachment,
      // because the callbacks read mToolBarViewModel at click time.
      if ((dirtyFlags & 0x8000L) != 0) {

            this.toolbarLeftAction.setOnClickListener(mCallback2);
            this.toolbarRightAction.setOnClickListener(mCallback4);
      }
      if ((dirtyFlags & 0x8081L) != 0) {

            TextViewBindingAdapter.setText(this.toolbarLeftAction, toolBarViewModelLeftActionButtonLabel);
      }
      if ((dirtyFlags & 0x8101L) != 0) {

            this.toolbarLeftAction.setVisibility(toolBarViewModelLeftActionButtonVisibility);
      }
      if ((dirtyFlags & 0x8801L) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.toolbarRightAction, Util.getDrawable(getRoot().getContext(), toolBarViewModelRightActionButtonDrawable));
      }
      if ((dirtyFlags & 0x9001L) != 0) {

            this.toolbarRightAction.setEnabled(toolBarViewModelRightActionButtonEnabled);
            this.toolbarRightAction.setTextColor(toolBarViewModelRightActionButtonTextColor);
      }
      if ((dirtyFlags & 0xa001L) != 0) {

            TextViewBindingAdapter.setText(this.toolbarRightAction, toolBarViewModelRightActionButtonLabel);
      }
      if ((dirtyFlags & 0xc001L) != 0) {

            this.toolbarRightAction.setVisibility(toolBarViewModelRightActionButtonVisibility);
      }
      if ((dirtyFlags & 0x8401L) != 0) {

            TextViewBindingAdapter.setText(this.toolbarTitle, toolBarViewModelTitle);
      }
      if ((dirtyFlags & 0x8201L) != 0) {

            // setOnClick applies the listener and the clickable flag together, so the title's
            // click state follows titleClickable even though the listener object never changes.
            ViewBindingAdapter.setOnClick(this.toolbarTitle, mCallback3, toolBarViewModelTitleClickable);
      }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // Source ids 1, 2 and 3 match mCallback2, mCallback3 and mCallback4; any other id does
      // nothing.
      switch(sourceId) {
        case 1: {
          // localize variables for thread safety
          BaseToolBarViewModel toolBarViewModel = mToolBarViewModel;
          boolean toolBarViewModelJavaLangObjectNull = false;

          toolBarViewModelJavaLangObjectNull = (toolBarViewModel) != (null);
          // With no view model set, the click is dropped.
          if (toolBarViewModelJavaLangObjectNull) {

            toolBarViewModel.onLeftActionClick();
          }
          break;
        }
        case 2: {
          // localize variables for thread safety
          BaseToolBarViewModel toolBarViewModel = mToolBarViewModel;
          boolean toolBarViewModelJavaLangObjectNull = false;

          toolBarViewModelJavaLangObjectNull = (toolBarViewModel) != (null);
          if (toolBarViewModelJavaLangObjectNull) {

            toolBarViewModel.onTitleClick();
          }
          break;
        }
        case 3: {
          // localize variables for thread safety
          BaseToolBarViewModel toolBarViewModel = mToolBarViewModel;
          boolean toolBarViewModelJavaLangObjectNull = false;

          toolBarViewModelJavaLangObjectNull = (toolBarViewModel) != (null);
          if (toolBarViewModelJavaLangObjectNull) {

            toolBarViewModel.onRightActionClick();
          }
          break;
        }
      }
    }
}
