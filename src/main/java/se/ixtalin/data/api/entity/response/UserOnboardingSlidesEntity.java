/*
 * Models the list of onboarding slides returned by the onboarding endpoint. The outer entity
 * always reports valid and returns the slides with null replaced by an empty list. Each nested
 * slide judges its own validity from its id and image link, so callers filter the slides one by
 * one.
 */
package se.ixtalin.data.api.entity.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * User onboarding slide entity data class
 *
 */
public class UserOnboardingSlidesEntity implements ConsistencyInterface {

    @SerializedName("slides")
    private final List<OnboardingSlideEntity> slides;

    public UserOnboardingSlidesEntity(final List<OnboardingSlideEntity> slidesList) {
        slides = slidesList;
    }

    public List<OnboardingSlideEntity> getSlides() {
        // A missing "slides" key gives an empty list rather than null, so loops over the result
        // need no null check.
        return (slides == null) ? Collections.emptyList() : slides;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public static class OnboardingSlideEntity implements ConsistencyInterface {

        @SerializedName("id")
        private final String id;

        @SerializedName("tc:image")
        private final Link image;

        @SerializedName("titleLine")
        private final String titleLine;

        @SerializedName("titlePlaceholder")
        private final String titlePlaceholder;

        @SerializedName("body")
        private final String body;

        public OnboardingSlideEntity(final String id, final String titleLine, final String titlePlaceholder, final String body, final Link image) {
            this.id = id;
            this.image = image;
            this.titleLine = titleLine;
            this.titlePlaceholder = titlePlaceholder;
            this.body = body;
        }

        @Override
        public boolean isValid() {
            // A slide needs a non-empty id and an image Link whose href and type are both
            // non-empty. The title and body texts are not checked.
            return !TextUtils.isEmpty(id) && (image != null) && image.isValid();
        }

        public String getId() {
            return id;
        }

        public Link getImageLink() {
            return image;
        }

        public String getTitleLine() {
            return titleLine;
        }

        public String getTitlePlaceholder() {
            return titlePlaceholder;
        }

        public String getBody() {
            return body;
        }
    }
}
