/*
 * Builds a row of icon ImageViews for a rating: full icons, then empty icons, then an optional
 * half icon, all rebuilt from scratch each time setRating runs. Drawables, margin and maximum come
 * from XML attributes or setters. Only setRating calls refreshView, so the other setters take
 * effect on the next setRating call. In edit mode a 4.5 rating is set first as a preview.
 */
package se.ixtalin.capp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;

import se.ixtalin.capp.R;

public class RatingView extends LinearLayout {

    public static final int DEFAULT_MAX_RATING = 5;

    private Drawable mRatingItemDrawable;
    private Drawable mHalfRatingItemDrawable;
    private Drawable mEmptyRatingItemDrawable;
    private int mRatingItemMargin;

    private float mRating;
    private float mMaxRating;

    public RatingView(Context context) {
        super(context);
        init(null, 0);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        if (isInEditMode()) {
            setRating(4.5f);
        }

        setGravity(Gravity.CENTER_VERTICAL);

        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.tc_RatingView, 0, defStyle);

            mRatingItemDrawable = typedArray.getDrawable(5);
            mHalfRatingItemDrawable = typedArray.getDrawable(1);
            mEmptyRatingItemDrawable = typedArray.getDrawable(0);
            mRatingItemMargin = typedArray.getDimensionPixelSize(2, 0);
            mMaxRating = typedArray.getInt(3, DEFAULT_MAX_RATING);

            // The XML rating is read as an int, so only whole values come from attributes. It runs
            // after the drawables and maximum are loaded, so refreshView uses them.
            setRating(typedArray.getInt(4, 0));

            typedArray.recycle();
        }
    }

    private void refreshView() {
        // Each call throws away the previous children; the row is never updated in place.
        removeAllViews();

        int ratingMain = (int) mRating;
        // A fraction of 0.5 or more adds one half icon, but only if a half drawable exists;
        // smaller fractions are dropped.
        boolean hasHalfRating = mRating - ratingMain >= 0.5 && mHalfRatingItemDrawable != null;
        // Empty icons fill up to the maximum minus the rating rounded up, and only when an empty
        // drawable exists. Rating 3.6 with max 5 gives 3 full, 5 - 4 = 1 empty and 1 half icon.
        // Rating 3.2 gives 3 full and 1 empty. A rating above the maximum gives a negative count,
        // so no empty icons are added.
        int maxRating = mEmptyRatingItemDrawable != null ? (int) (mMaxRating - Math.ceil(mRating)) : 0;

        for (int i = 0; i < ratingMain; i++){
            ImageView ratingItem = new ImageView(getContext());
            ratingItem.setImageDrawable(mRatingItemDrawable);
            ratingItem.setLayoutParams(createRatingItemLayoutParams());
            addView(ratingItem);
        }

        for (int i = 0; i < maxRating; i++) {
            ImageView ratingItem = new ImageView(getContext());
            ratingItem.setImageDrawable(mEmptyRatingItemDrawable);
            ratingItem.setLayoutParams(createRatingItemLayoutParams());
            addView(ratingItem);
        }

        // The half icon is added last, after the empty icons, with its own layout params: full
        // height and resource margins instead of the trailing item margin.
        if (hasHalfRating) {
            ImageView halfRating = new ImageView(getContext());
            halfRating.setImageDrawable(mHalfRatingItemDrawable);
            addView(halfRating, createHalfRatingItemLayoutParams());
        }
    }

    private LinearLayout.LayoutParams createRatingItemLayoutParams() {
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margin sits only on the trailing side, spacing each icon from the next.
        layoutParams.setMargins(0, 0, mRatingItemMargin, 0);

        return layoutParams;
    }

    private LinearLayout.LayoutParams createHalfRatingItemLayoutParams() {
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.tc_rating_view_half_rating_margin_left), getResources()
                        .getDimensionPixelSize(R.dimen.tc_rating_view_half_rating_margin_top), 0,
                getResources().getDimensionPixelSize(R.dimen.tc_rating_view_half_rating_margin_bottom));
        return layoutParams;
    }

    public void setMaxRating(int maxRating) {
        mMaxRating = maxRating;
    }

    public void setRatingItemDrawable(Drawable ratingItem) {
        mRatingItemDrawable = ratingItem;
    }

    public void setHalfRatingItemDrawable(Drawable ratingItem) {
        mHalfRatingItemDrawable = ratingItem;
    }

    /**
     * An int argument resolves to the resource overload below, so pixel margins must be passed as
     * a float.
     */
    public void setItemMargin(float itemMargin) {
        mRatingItemMargin = (int) itemMargin;
    }

    public void setItemMargin(@DimenRes int itemMargin) {
        mRatingItemMargin = getResources().getDimensionPixelSize(itemMargin);
    }

    public void setRating(float rating) {
        // Negative ratings are clamped to zero, and the row is refreshed in either case.
        if (rating >= 0) {
            mRating = rating;
        } else {
            mRating = 0;
        }
        refreshView();
    }

}
