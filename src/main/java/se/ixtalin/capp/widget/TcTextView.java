/*
 * A text view that reads font, underline and auto-fit settings from the TcTextAppearance
 * attributes and can shrink its text so a single line fits the width. Auto-fit follows the same
 * path as in the edit text: onTextChanged, onSizeChanged and onMeasure call refitText, which
 * binary-searches a size between the min and max. When auto-fit is on, setTextSize(float) stores
 * its argument as the new maximum instead of applying it, and the refit picks the actual size.
 */
package se.ixtalin.capp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import se.ixtalin.capp.R;
import se.ixtalin.capp.helpers.TypefaceLoader;

public class TcTextView extends AppCompatTextView {

  private TextPaint mTestPaint;
  private float mMaxTextSize, mMinTextSize;
  private boolean mUnderline;
  private boolean mAutoFit;

  public TcTextView(Context context) {
    super(context);
    init(null, 0);
  }

  public TcTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public TcTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  private void init(AttributeSet attrs, int defStyle) {
    this.setLinkTextColor(getResources().getColor(R.color.ocean));

    int fontId = 0;

    final TypedArray a;
    if (attrs != null) {
      a = getContext().obtainStyledAttributes(attrs,
          R.styleable.TcTextAppearance, 0, defStyle);

      // The bounds are read in pixels; the max defaults to the text size the superclass set up.
      fontId = a.getResourceId(3, 0);
      mAutoFit = a.getBoolean(4, mAutoFit);
      mMinTextSize = a.getDimension(2, mMinTextSize);
      mMaxTextSize = a.getDimension(1, getTextSize());
      mUnderline = a.getBoolean(5, false);
      a.recycle();
    } else {
      // Default value if XML attributes are not set.
      mAutoFit = false;
      mMinTextSize = 0;
      mMaxTextSize = getTextSize();
    }

    if (fontId != 0) this.setTypeface(ResourcesCompat.getFont(getContext(), fontId));

    mTestPaint = new TextPaint();
    mTestPaint.set(this.getPaint());

    // Enable subpixel text rendering (Apply always on)
    this.setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    // The underline flag is set or cleared explicitly, so the paint matches mUnderline either way.
    this.setPaintFlags(mUnderline ? this.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : this.getPaintFlags() &~Paint.UNDERLINE_TEXT_FLAG);

  }

  /**
   * Applies the style and then its font, since the font id at index 3 of TcTextAppearance is read
   * from the style and loaded separately.
   */
  public void setTextViewStyle (int style) {
    this.setTextAppearance(style);

    final TypedArray a = this.getContext().obtainStyledAttributes(style, R.styleable.TcTextAppearance);
    int fontId = a.getResourceId(3, 0);
    if (fontId != 0) {
      this.setTypeface(TypefaceLoader.getTypeface(this.getContext(), fontId));
    }

    a.recycle();
  }

  @Override
  protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
    // If this runs from the superclass constructor, mAutoFit still holds its default of false, so
    // refitText and its measuring paint are not reached before init.
    if (isAutoFit()) {
      refitText(text.toString(), this.getWidth());
    }
  }

  /**
   * Same search as in the edit text: each step halves the gap between max and min until it is at
   * most 0.5 px, then applies the lower bound.
   */
  private void refitText(String text, int textWidth) {
    if (textWidth <= 0) {
      return;
    }
    int targetWidth = textWidth - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight();

    float hi = getMaxTextSize();
    float low = getMinTextSize();
    final float threshold = 0.5f;

    mTestPaint.set(this.getPaint());

    while ((hi - low) > threshold) {
      float size = (hi + low) / 2;
      mTestPaint.setTextSize(size);
      if (mTestPaint.measureText(text) >= targetWidth)
        hi = size; // Text too big.
      else
        low = size; // Text too small.
    }


    // Uses the two-argument setTextSize, which the override below does not intercept, so the max
    // stored there is not reset by the refit.
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {

    super.onSizeChanged(w, h, oldw, oldh);
    if (isAutoFit() && w != oldw) {
      refitText(this.getText().toString(), w);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (isAutoFit()) {
      int myHeight = getMeasuredHeight();
      // Claims the full width the parent offers and keeps the height the superclass measured.
      int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

      refitText(this.getText().toString(), parentWidth);
      this.setMeasuredDimension(parentWidth, myHeight);
    }
  }

  public float getMinTextSize() {
    return mMinTextSize;
  }

  /**
   * The value is in pixels and takes effect only at the next refit, since the setter does not
   * refit.
   */
  public void setMinTextSize(int minTextSize) {
    mMinTextSize = minTextSize;
  }

  public float getMaxTextSize() {
    return mMaxTextSize;
  }

  public void setMaxTextSize(float maxTextSize) {
    mMaxTextSize = maxTextSize;
  }

  public boolean getUnderline() {
    return mUnderline;
  }

  public void setUnderline(boolean underline) {
    mUnderline = underline;
    this.setPaintFlags(mUnderline ? this.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : this.getPaintFlags() &~Paint.UNDERLINE_TEXT_FLAG);
  }

  public boolean isAutoFit() {
    return mAutoFit;
  }

  public void setAutoFit(boolean autoFit) {
    mAutoFit = autoFit;
  }

  @Override
  public void setTextSize(float size) {
    if(isAutoFit()) {
      // With auto-fit on, the argument is read as sp and stored as the max in pixels, e.g. 16 sp
      // at a scaled density of 2 gives 32 px; the text is then refit to the current width.
      setMaxTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
      refitText(this.getText().toString(), this.getWidth());
    }else{
      super.setTextSize(size);
    }
  }
}
