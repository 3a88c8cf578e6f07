/*
 * Draws one straight line through the centre of the view, horizontal or vertical, solid or dashed,
 * using a stroke paint set up from XML attributes. Every constructor runs readAttrs. It resolves
 * pixel defaults for dimensions that were not given, then applies orientation, color, stroke width
 * and dash effect through the setters. The stroke width also sets the thickness the view asks for
 * in onMeasure, and onDraw rebuilds the path on each pass from the current size.
 */
package se.ixtalin.capp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import se.ixtalin.capp.R;

@SuppressWarnings("unused")
public class LineView extends View {

	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	//Default stroke width
	private static final int DEF_STROKE_WIDTH_IN_DP = 1;
	//Default dash line gap width
	private static final int DEF_DASH_GAP_IN_DP = 2;
	//Default Dash line width
	private static final int DEF_DASH_WIDTH_IN_DP = 2;

	//@OrientationMode default value is HORIZONTAL
	private int mOrientation = 0;

	private final Paint mPaint = new Paint();
	private final Path mLine = new Path();
	/**
	 * Stroke width rounded up to whole pixels and used as the view's thickness across the line;
	 * for example, a 1.5px stroke gives 2.
	 */
	private int mLineSize;

	// Gap between dashes
	private float dashGap;
	// Dash lengths for both width and height
	private float dashLength;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// With no constraint, the view is mLineSize thick across the line and takes the full
		// offered size along it.
		int width = mOrientation == VERTICAL ? mLineSize : widthSize;
		int height = mOrientation == HORIZONTAL ? mLineSize : heightSize;

		// EXACTLY replaces the preferred size, AT_MOST only caps it, and UNSPECIFIED keeps it.
		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			width = Math.min(width, widthSize);
		}

		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			height = Math.min(height, heightSize);
		}

		setMeasuredDimension(width, height);
	}

	public LineView(Context context) {
		super(context);
		readAttrs(null);
	}

	public LineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttrs(attrs);
	}

	public LineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttrs(attrs);
	}

	private void readAttrs(AttributeSet attrs) {
		final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.tc_LineView, 0, 0);
		try {
			setOrientation(a.getInteger(5, HORIZONTAL));
			setLineColor(a.getColor(3, getDefLineColor()));
			// -1 marks an attribute that was not set, since real pixel sizes are not negative;
			// each one is replaced below with a dp default.
			float strokeWidth = a.getDimensionPixelSize(4, -1);
			dashGap = a.getDimensionPixelSize(0, -1);
			dashLength = a.getDimensionPixelSize(1, -1);
			boolean isDashed = a.getBoolean(2, false);

			if (dashLength == -1) {
				// At density 2.0 the 2dp default becomes 4px; convertDpToPx truncates toward zero.
				dashLength = convertDpToPx(DEF_DASH_WIDTH_IN_DP);
			}
			if (dashGap == -1) {
				dashGap = convertDpToPx(DEF_DASH_GAP_IN_DP);
			}
			if (strokeWidth == -1) {
				strokeWidth = convertDpToPx(DEF_STROKE_WIDTH_IN_DP);
			}

			// Dash length and gap must be resolved before setDashed runs, because it builds the
			// DashPathEffect from their values at that moment.
			mPaint.setStyle(Paint.Style.STROKE);
			setStrokeWidth(strokeWidth);
			setDashed(isDashed);
		} finally {
			a.recycle();
		}
	}

	private int convertDpToPx(int dp) {
		return (int) (dp * getResources().getDisplayMetrics().density);
	}

	private int getDefLineColor() {
		return ContextCompat.getColor(getContext(), R.color.tc_djuret_color_black_l5);
	}

	private void setStrokeWidth(float strokeWidth) {
		mLineSize = (int) Math.ceil(strokeWidth);
		mPaint.setStrokeWidth(strokeWidth);
	}

	public void setLineColor(@ColorInt int lineColor) {
		mPaint.setColor(lineColor);
		postInvalidate();
	}

	public void setOrientation(@OrientationMode int orientation) {
		mOrientation = orientation;
		postInvalidate();
	}

	public void setDashed(boolean isDashed) {
		if (isDashed) {
			// The interval array alternates dash and gap lengths; each call builds a new effect
			// from the current fields.
			mPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
		} else {
			// A plain PathEffect replaces any dash effect, so the line is drawn solid.
			mPaint.setPathEffect(new PathEffect());
		}
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The path is reset on each draw so segments from earlier passes do not pile up.
		mLine.reset();

		switch (mOrientation) {
			case HORIZONTAL:
				// Horizontal line is drawn on a middle of the layout
				int lineXPos = getHeight() / 2;
				// The line sits at half the height; a 4px tall view draws at y=2 with the stroke
				// centred on it.
				mLine.moveTo(0, lineXPos);
				mLine.lineTo(getWidth(), lineXPos);
				break;

			case VERTICAL:
				// Vertical line is drawn on a middle of the layout
				int lineYPos = getWidth() / 2;
				mLine.moveTo(lineYPos, 0);
				mLine.lineTo(lineYPos, getHeight());
				break;

			default:
				// Only the two OrientationMode values can be drawn; any other int passed to
				// setOrientation fails on the next draw.
				throw new IllegalStateException("Illegal orientation value=" + mOrientation);
		}

		canvas.drawPath(mLine, mPaint);
	}

	// REMINDER: Don't forget to add new modes
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({HORIZONTAL, VERTICAL})
	public @interface OrientationMode {
	}
}
