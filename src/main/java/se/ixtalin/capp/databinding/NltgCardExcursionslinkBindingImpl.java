/*
 * Feeds an ExcursionsLinkViewModel into the excursions link card. The background image config goes
 * to the ImageView through the static loadImgByConfig adapter. The title and body of the data
 * fragment, plus a click listener, go to the SimpleCardView. Bits in mDirtyFlags record what
 * changed, and executeBindings clears them and updates only the matching views. The two LiveData
 * sources are re-registered in slots 0 and 1 each time they are re-read.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.presentation.model.image.ImageLoadConfig;
import se.ixtalin.capp.presentation.viewmodel.trip.card.link.ExcursionsLinkViewModel;

public class NltgCardExcursionslinkBindingImpl extends NltgCardExcursionslinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NltgCardExcursionslinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots, with 0 holding the SimpleCardView and 1 the ImageView, which
        // match the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NltgCardExcursionslinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 LiveData slots: 0 is the background image and 1 is the data fragment.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (se.ixtalin.capp.presentation.ui.view.card.SimpleCardView) bindings[0]
            );
        this.excursionsLinkBackgroundImage.setTag(null);
        this.excursionsLinkCardContent.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in masks 0xc, 0xd and 0xe, so all three view updates run on the next
                // pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 maps to the view model, and any other id returns false.
        if (39 == variableId) {
            setViewModel((ExcursionsLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExcursionsLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every branch mask, so a new model re-reads the listener, re-registers
            // both LiveData slots and rewrites both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundImage((androidx.lifecycle.LiveData<ImageLoadConfig>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundImage(androidx.lifecycle.LiveData<ImageLoadConfig> ViewModelBackgroundImage, int fieldId) {
        // Only BR._all marks the field dirty, and returning true lets ViewDataBinding schedule a
        // rebind.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment> ViewModelData, int fieldId) {
        if (fieldId == se.ixtalin.capp.BR._all) {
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
        synchronized(this) {
            // The copy and reset happen under one lock, so a change during the view updates sets
            // new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnLinkClick = null;
        androidx.lifecycle.MutableLiveData<travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment> viewModelData = null;
        androidx.lifecycle.LiveData<ImageLoadConfig> viewModelBackgroundImage = null;
        travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment dataGetValue = null;
        ExcursionsLinkViewModel viewModel = mViewModel;
        java.lang.String dataGetValueBody = null;
        java.lang.String dataGetValueTitle = null;
        ImageLoadConfig viewModelBackgroundImageGetValue = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a data update alone sets 0x2. 0x2 & 0xc and 0x2 & 0xd are both 0 and only
            // 0x2 & 0xe is nonzero, so only the card text is rewritten and the image and listener
            // stay untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLinkClick
                    viewModelOnLinkClick = viewModel.getOnLinkClick();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundImage
                        viewModelBackgroundImage = viewModel.getBackgroundImage();
                    }
                    // Runs even with a null LiveData, so moving to a model without a background
                    // image stops observing the earlier one.
                    updateLiveDataRegistration(0, viewModelBackgroundImage);


                    if (viewModelBackgroundImage != null) {
                        // read viewModel.backgroundImage.getValue()
                        viewModelBackgroundImageGetValue = viewModelBackgroundImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    updateLiveDataRegistration(1, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.getValue()
                        dataGetValue = viewModelData.getValue();
                    }


                    // Title and body come from the same fragment value. If the model, the LiveData
                    // or its value is null, both stay null and are still passed to the card.
                    if (dataGetValue != null) {
                        // read data.getBody()
                        dataGetValueBody = dataGetValue.getBody();
                        // read data.getTitle()
                        dataGetValueTitle = dataGetValue.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The image goes through a static adapter and not a method on the ImageView, and the
            // adapter receives null when no config is available.
            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.loadImgByConfig(this.excursionsLinkBackgroundImage, viewModelBackgroundImageGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The body becomes the link text and the title becomes the card title. Both are always
            // written together, because they share bit 0x2.
            this.excursionsLinkCardContent.setLinkText(dataGetValueBody);
            this.excursionsLinkCardContent.setTitle(dataGetValueTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener is refreshed only by a new model (0x4) or a full invalidate (0x8).
            this.excursionsLinkCardContent.setOnLinkClickListener(viewModelOnLinkClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundImage
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
