/*
 * Image view that keeps itself square and, unless turned off by attribute, draws short L-shaped
 * marks over each of its four corners. init reads the mark flag and color. Only when the marks are
 * on does it create the paint and add the stroke width to every padding side, which pulls the
 * image in from the edges where the marks are drawn. onDraw relies on that pairing, since mPaint
 * is created exactly when mShowFocusLine is true.
 */
package se.ixtalin.capp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import se.ixtalin.capp.R;
import se.ixtalin.capp.util.Util;

public class QRCodeView extends AppCompatImageView {

    /**
     * Each corner mark arm is 20% of the shorter side.
     */
    private static final float LINE_LENGTH_RATIO = 0.2f;
    private static final int DEF_STROKE_WIDTH_IN_DP = 4;

    private boolean mShowFocusLine = true;
    private Paint mPaint;

    public QRCodeView(final Context context) {
        super(context);
        init(null);
    }

    public QRCodeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public QRCodeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int lineColor = getLineDefaultColor();
        if (attrs != null) {
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                    R.styleable.tc_QRCodeView, 0, 0);
            try {
                mShowFocusLine = a.getBoolean(1, true);
                lineColor = a.getColor(3, getLineDefaultColor());
            } finally {
                a.recycle();
            }
        }
        if (mShowFocusLine) {
            float strokeWidth = Util.convertDpToPx(DEF_STROKE_WIDTH_IN_DP, getContext());
            // Padding grows by the stroke width rounded up; for example, 4dp at density 2.75 gives
            // 11px on each side.
            int contentExtra = (int) Math.ceil(strokeWidth);
            setPadding(getPaddingLeft() + contentExtra, getPaddingTop() + contentExtra, getPaddingRight() + contentExtra, getPaddingBottom() + contentExtra);
            mPaint = new Paint();
            mPaint.setColor(lineColor);
            mPaint.setStrokeWidth(strokeWidth);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This guard also keeps onDraw away from mPaint, which stays null when the marks are off.
        if (!mShowFocusLine) return;

        int w = getWidth();
        int h = getHeight();
        // A 300x300 view gives lineLength 60, so each corner arm is 60px long.
        int lineLength = (int) (LINE_LENGTH_RATIO * Math.min(w, h));

        float cornerLine = lineLength;
        canvas.drawLine(0, 0, cornerLine, 0, mPaint);
        canvas.drawLine(0, cornerLine, 0, 0, mPaint);

        cornerLine = w - lineLength;
        float width = w;
        canvas.drawLine(cornerLine, 0, width, 0, mPaint);
        canvas.drawLine(width, 0, width, lineLength, mPaint);

        // cornerLine now holds h - lineLength and is reused for the bottom-right vertical arm
        // below, so these two blocks must stay in this order.
        cornerLine = h - lineLength;
        float height = h;
        canvas.drawLine(0, cornerLine, 0, height, mPaint);
        canvas.drawLine(0, height, lineLength, height, mPaint);

        canvas.drawLine(width, cornerLine, width, height, mPaint);
        canvas.drawLine(width - lineLength, height, width, height, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = this.getMeasuredWidth();
        int measuredHeight = this.getMeasuredHeight();
        // Shrinks the larger measured side to match the smaller one; for example, 400x300 becomes
        // 300x300.
        if (measuredWidth != measuredHeight) {
            int size = Math.min(measuredWidth, measuredHeight);
            this.setMeasuredDimension(size, size);
        }
    }

    public int getLineDefaultColor() {
        return ContextCompat.getColor(getContext(), R.color.core);
    }

}
