/*
 * Image view whose height follows its width. When a drawable is set, the height comes from the
 * drawable's own proportions. Otherwise it comes from an aspect ratio given by attribute or
 * setAspectRatio, and normal measuring is used when that ratio is not positive.
 */
package se.ixtalin.capp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import se.ixtalin.capp.R;

public class ResizableImageView extends AppCompatImageView {

    private float aspectRatio;

    public ResizableImageView(Context context) {
        super(context);
        init(null, 0);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ResizableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            // Load attributes
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.ResizableImageView, 0, defStyle);

            aspectRatio = a.getFloat(0, 0);

            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // The width is taken from the spec size whatever the mode.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        float aspectRatio;

        if (d != null) {
            // Here the ratio is height over width: 1080 wide with a 400x300 drawable gives
            // ceil(1080 * 0.75) = 810.
            aspectRatio = (float) d.getIntrinsicHeight() / d.getIntrinsicWidth();

            int height = (int) Math.ceil(width * aspectRatio);
            setMeasuredDimension(width, height);
        } else {
            aspectRatio = this.aspectRatio;

            if (aspectRatio > 0) {
                // The stored ratio is read as width over height: ratio 1.5 at 900 wide gives 600.
                int height = (int) Math.ceil(width / aspectRatio);
                setMeasuredDimension(width, height);
            } else {
                // Reached for a ratio of zero or less, which is also the value when the attribute
                // is absent.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Requests a new layout so the ratio is applied on the next measure pass.
        requestLayout();
    }

}
