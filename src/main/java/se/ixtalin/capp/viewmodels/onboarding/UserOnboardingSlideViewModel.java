/*
 * Wraps one onboarding slide model for data binding. It exposes the slide's body and image url,
 * fixed fallback and loading drawables, and the image loader shared with the view. The title is
 * built on demand from a Context, and no property here notifies changes, so the view has to
 * re-read values itself.
 */
package se.ixtalin.capp.viewmodels.onboarding;

import android.content.Context;

import androidx.databinding.BaseObservable;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.ui.onboarding.UserOnboardingSlideUi;
import se.ixtalin.capp.presentation.platform.images.ImageLoader;
import se.ixtalin.capp.util.SpannableUtil;

public class UserOnboardingSlideViewModel extends BaseObservable {

    private static final String TITLE_TEMPLATE = "{{title-template}}";

    private final UserOnboardingSlideUi model; // Non binded data (Platform Abstraction)
    private final ImageLoader imageLoader;

    public UserOnboardingSlideViewModel(UserOnboardingSlideUi model, ImageLoader imageLoader) {
        this.model = model;
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Builds the heading by replacing the title template in the placeholder text
     * with the styled title line.
     */
    public CharSequence getTitle(Context context) {
        // A null placeholder or a null title line is turned into an empty string before styling,
        // so the helper never receives null text.
        String preamble = model.getTitlePlaceholder() == null ? "" : model.getTitlePlaceholder();
        String textLine = model.getTitleLine() != null ? model.getTitleLine() : "";

        return SpannableUtil.applyStyleToString(context, R.style.tc_Text_Heading_Bold, preamble, TITLE_TEMPLATE, textLine, null);
    }

    public String getBody() {
        return model.getBody();
    }

    public String getImageUrl() {
        return model.getImageUrl();
    }

    public int getFallbackImage() {
        return R.drawable.tc_onboarding_fallback;
    }

    public int getPlaceholderImage() {
        return R.drawable.tc_onboarding_shimmer;
    }
}
