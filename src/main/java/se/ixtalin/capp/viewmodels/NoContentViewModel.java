/*
 * Immutable description of an empty-state screen that can be created only through its nested
 * builder. The builder starts from an empty title and text plus default background color and
 * warning icon resources. Each setter returns the builder, so calls can be chained before build().
 * getNoContentViewModel returns the instance itself, so the object serves its own
 * NoContentInterface.
 */
package se.ixtalin.capp.viewmodels;

import androidx.annotation.DrawableRes;

import se.ixtalin.capp.R;

public class NoContentViewModel implements NoContentInterface {
    private final String mTitle;
    private final String mText;
    private final int mBackgroundResource;
    @DrawableRes
    private final int mIconResource;

    /**
     * Private, so NoContentViewModelBuilder.build is the only way to create an instance.
     */
    private NoContentViewModel(String title, String text, int backgroundResource, int iconResource) {
        mTitle = title;
        mText = text;
        mBackgroundResource = backgroundResource;
        mIconResource = iconResource;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    public int getBackgroundResource() {
        return mBackgroundResource;
    }

    public int getIconResource() {
        return mIconResource;
    }

    @Override
    public NoContentViewModel getNoContentViewModel() {
        return this;
    }

    public static class NoContentViewModelBuilder {
        private String mTitle = "";
        private String mText = "";
        private int mBackgroundResource = R.color.nltg_color_background;
        @DrawableRes
        private int mIconResource = R.drawable.ic_warning_triangle;

        public NoContentViewModelBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public NoContentViewModelBuilder setText(String text) {
            mText = text;
            return this;
        }

        public NoContentViewModelBuilder setBackgroundResource(int backgroundResource) {
            mBackgroundResource = backgroundResource;
            return this;
        }

        public NoContentViewModelBuilder setIconResource(@DrawableRes int iconResource) {
            mIconResource = iconResource;
            return this;
        }

        /**
         * Copies the builder's current values, so changing the builder after build leaves an
         * already built instance unchanged.
         */
        public NoContentViewModel build() {
            return new NoContentViewModel(mTitle, mText, mBackgroundResource, mIconResource);
        }


    }

}
