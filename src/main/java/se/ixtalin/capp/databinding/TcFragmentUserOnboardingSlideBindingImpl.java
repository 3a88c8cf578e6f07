/*
 * Concrete binding that moves an onboarding slide's view model into its views. The image is loaded
 * from a URL through the model's image loader, with placeholder and fallback drawables. The body
 * text goes into the subtitle view and the context-resolved title into the title view. Only two
 * dirty bits exist, 0x1 for the view model and 0x2 for a full invalidation, so any pending change
 * redraws all three views together.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.viewmodels.onboarding.UserOnboardingSlideViewModel;
import se.ixtalin.capp.widget.TcTextView;

public class TcFragmentUserOnboardingSlideBindingImpl extends TcFragmentUserOnboardingSlideBinding {

    /**
     * Null tables mean views are found only by their binding tags, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public TcFragmentUserOnboardingSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, which the constructor reads as 0 root layout, 1 image, 2
        // title and 3 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TcFragmentUserOnboardingSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TcTextView) bindings[3]
            , (TcTextView) bindings[2]
            );
        // The root layout is kept only so its binding tag can be cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onBoardingTextImage.setTag(null);
        this.userOnboardingSlideSubtitle.setTag(null);
        this.userOnboardingSlideTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 check, so a full invalidation rebinds everything.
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
        // Variable id 39 is the only one handled; any other id reports false.
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((UserOnboardingSlideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserOnboardingSlideViewModel ViewModel) {
        // Moves observer slot 0 to the new model so its notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UserOnboardingSlideViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UserOnboardingSlideViewModel ViewModel, int fieldId) {
        // Only a change to all properties (id 0) flags a rebind; a notification for any single
        // property returns false and leaves the views as they are.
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
        // Taking and clearing the flags under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPlaceholderImage = 0;
        int viewModelFallbackImage = 0;
        ImageLoader viewModelImageLoader = null;
        CharSequence viewModelTitle = null;
        String viewModelImageUrl = null;
        String viewModelBody = null;
        UserOnboardingSlideViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the defaults, so the URL and texts are null and both
                // image resource ids are 0.
                if (viewModel != null) {
                    // read viewModel.getImageUrl()
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.getPlaceholderImage()
                    viewModelPlaceholderImage = viewModel.getPlaceholderImage();
                    // read viewModel.getImageLoader()
                    viewModelImageLoader = viewModel.getImageLoader();
                    // read viewModel.getTitle(getRoot().getContext())
                    viewModelTitle = viewModel.getTitle(getRoot().getContext());
                    // read viewModel.getFallbackImage()
                    viewModelFallbackImage = viewModel.getFallbackImage();
                    // read viewModel.getBody()
                    viewModelBody = viewModel.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image, loader and drawable ids all come from the same snapshot of the model, so they
            // stay consistent with each other.
            ImageViewBindingAdapter.loadImageFromUrl(this.onBoardingTextImage, viewModelImageUrl, viewModelImageLoader, viewModelPlaceholderImage, viewModelFallbackImage, null);
            // The body text goes into the subtitle view and the title into the title view.
            TextViewBindingAdapter.setText(this.userOnboardingSlideSubtitle, viewModelBody);
            TextViewBindingAdapter.setText(this.userOnboardingSlideTitle, viewModelTitle);
        }
    }
}
