/*
 * Binds a RateAppAbstractViewModel to the rate-app dialog: three button labels and click handlers,
 * plus a title and a subtitle. setViewModel and onChangeViewModel set bits in mDirtyFlags under a
 * lock and then request a rebind. executeBindings later takes those bits and, if either bit is
 * set, reads every value from the model and writes it to the views. The three listener objects are
 * created once and then reused, each retargeted at the current model on every pass.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TcWidgetRateAppFeedbackDialogBindingImpl extends TcWidgetRateAppFeedbackDialogBinding {

  /**
   * Both lookup tables are null, which tells mapBindings that the layout includes no other layouts
   * and has no views found by ID alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mViewModelOnFirstButtonPressedAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mViewModelOnSecondButtonPressedAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mViewModelOnThirdButtonPressedAndroidViewViewOnClickListener;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TcWidgetRateAppFeedbackDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects six views into an array; the constructor below reads slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TcWidgetRateAppFeedbackDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observed-field slot, slot 0, which setViewModel uses for the model.
    // Slot order maps to views as follows: 4 is No, 5 is Not Now, 2 is the subtitle, 1 is the
    // title and 3 is Yes.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (se.ixtalin.capp.widget.TcTextView) bindings[2]
        , (se.ixtalin.capp.widget.TcTextView) bindings[1]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views, so the tags no longer hold
    // binding data.
    this.mboundView0.setTag(null);
    this.tcRateAppLoveAppNo.setTag(null);
    this.tcRateAppLoveAppNotNow.setTag(null);
    this.tcRateAppLoveAppSubtitle.setTag(null);
    this.tcRateAppLoveAppTitle.setTag(null);
    this.tcRateAppLoveAppYes.setTag(null);
    setRootTag(root);
    // Makes sure the first pass writes every view even if no model is ever set; in that case the
    // views receive null text and no listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means that everything must be rebound. Plain assignment drops any other bits,
        // because the full pass covers them.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still due, whether it came from the 0x1 model bit or the 0x2
        // full bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ID 39 is accepted, the same ID that setViewModel passes to
    // notifyPropertyChanged. For any other ID the method returns false and changes nothing.
    if (39 == variableId) {
      setViewModel((se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel ViewModel) {
    // Moves the slot 0 observer from the old model to the new one, so onFieldChange fires when the
    // new model reports a change.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs in bit 0x1 so that a pending 0x2 survives. For example, 0x2 | 0x1 = 0x3, and the 0x3
      // mask still matches.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    // Only schedules the pass; the views change when executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only slot registered, so every other slot falls through and returns false.
        return onChangeViewModel((se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel ViewModel, int fieldId) {
    // Only a fieldId of 0 marks the binding dirty. Notifications with any other field ID return
    // false and leave the views as they are.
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
      // Copies the flags and clears them inside one lock, so a change that arrives while this pass
      // runs sets bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextJavaLangObjectNullViewModelGetText = null;
    java.lang.String viewModelFirstButtonText = null;
    se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnFirstButtonPressedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelOnSecondButtonPressedAndroidViewViewOnClickListener = null;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelSecondButtonText = null;
    java.lang.String viewModelThirdButtonText = null;
    android.view.View.OnClickListener viewModelOnThirdButtonPressedAndroidViewViewOnClickListener = null;

    // Masks both the model bit (0x1) and the full bit (0x2). For example, flags of 0x1 & 0x3 =
    // 0x1, which is non-zero, so every value is read again.
    if ((dirtyFlags & 0x3L) != 0) {



        // When the model is null, all texts and listeners stay null. The views are then cleared
        // and their click listeners removed.
        if (viewModel != null) {
          // read viewModel.text
          viewModelTextJavaLangObjectNullViewModelGetText = viewModel.getText();
          // read viewModel.firstButtonText
          viewModelFirstButtonText = viewModel.getFirstButtonText();
          // read viewModel::onFirstButtonPressed
          if (mViewModelOnFirstButtonPressedAndroidViewViewOnClickListener == null) {
            // The listener object is created on first use and kept in a field; setValue then
            // points it at the current model, so no new object is built on each pass.
            mViewModelOnFirstButtonPressedAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          viewModelOnFirstButtonPressedAndroidViewViewOnClickListener = mViewModelOnFirstButtonPressedAndroidViewViewOnClickListener.setValue(viewModel);
          // read viewModel::onSecondButtonPressed
          if (mViewModelOnSecondButtonPressedAndroidViewViewOnClickListener == null) {
            mViewModelOnSecondButtonPressedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
          }
          viewModelOnSecondButtonPressedAndroidViewViewOnClickListener = mViewModelOnSecondButtonPressedAndroidViewViewOnClickListener.setValue(viewModel);
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.secondButtonText
          viewModelSecondButtonText = viewModel.getSecondButtonText();
          // read viewModel.thirdButtonText
          viewModelThirdButtonText = viewModel.getThirdButtonText();
          // read viewModel::onThirdButtonPressed
          if (mViewModelOnThirdButtonPressedAndroidViewViewOnClickListener == null) {
            mViewModelOnThirdButtonPressedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
          }
          viewModelOnThirdButtonPressedAndroidViewViewOnClickListener = mViewModelOnThirdButtonPressedAndroidViewViewOnClickListener.setValue(viewModel);
        }
    }
    // Uses the same mask as above, so the views are written on exactly the passes in which the
    // values were read.
    if ((dirtyFlags & 0x3L) != 0) {

      // The No button shows the model's second text and forwards clicks to onSecondButtonPressed;
      // Not Now uses the third, and Yes uses the first.
      TextViewBindingAdapter.setText(this.tcRateAppLoveAppNo, viewModelSecondButtonText);
      this.tcRateAppLoveAppNo.setOnClickListener(viewModelOnSecondButtonPressedAndroidViewViewOnClickListener);
      TextViewBindingAdapter.setText(this.tcRateAppLoveAppNotNow, viewModelThirdButtonText);
      this.tcRateAppLoveAppNotNow.setOnClickListener(viewModelOnThirdButtonPressedAndroidViewViewOnClickListener);
      TextViewBindingAdapter.setText(this.tcRateAppLoveAppSubtitle, viewModelTextJavaLangObjectNullViewModelGetText);
      TextViewBindingAdapter.setText(this.tcRateAppLoveAppTitle, viewModelTitle);
      TextViewBindingAdapter.setText(this.tcRateAppLoveAppYes, viewModelFirstButtonText);
      this.tcRateAppLoveAppYes.setOnClickListener(viewModelOnFirstButtonPressedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model that this listener forwards clicks to; it is replaced on each binding pass.
     */
    private se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel value;
    public OnClickListenerImpl setValue(se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel value) {
      this.value = value;
      // Returns null for a null model, so the button gets no listener at all rather than one that
      // would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Runs only while the button holds this listener, which happens only after setValue received
      // a non-null model.
      this.value.onFirstButtonPressed(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel value;
    public OnClickListenerImpl1 setValue(se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel value) {
      this.value = value;
      // Same null handling as the first listener: a null model detaches the handler from the No
      // button.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the model's second-button handler.
      this.value.onSecondButtonPressed(arg0); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel value;
    public OnClickListenerImpl2 setValue(se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel value) {
      this.value = value;
      // Same null handling for the Not Now button's handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the model's third-button handler.
      this.value.onThirdButtonPressed(arg0); 
    }
  }
}
