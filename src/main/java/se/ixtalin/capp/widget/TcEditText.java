/*
 * Extends the AppCompat edit text with three behaviours: optional auto-fitting of the text size to
 * the view's width, a callback when a touch is lifted over the right compound drawable, and a list
 * of editor-action listeners that all receive each action. Every constructor funnels into init,
 * which reads the styled attributes, copies the paint into a measuring paint and installs the
 * dispatching editor-action listener. Auto-fit is re-run from onTextChanged, onSizeChanged and
 * onMeasure, each passing a width to refitText. A default listener clears focus on the Done action
 * unless an attribute turns that off.
 */
package se.ixtalin.capp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import se.ixtalin.capp.R;
import se.ixtalin.capp.graphics.DrawableClickListener;
import se.ixtalin.capp.helpers.TypefaceLoader;
import se.ixtalin.capp.helpers.collection.ListUtils;

public class TcEditText extends AppCompatEditText {

  /**
   * Scratch paint used only to measure candidate sizes, so the visible text size is changed just
   * once per refit.
   */
  private TextPaint mTestPaint;
  /**
   * Auto-fit bounds in pixels, as returned by getDimension; the max defaults to the text size the
   * superclass set up.
   */
  private float mMaxTextSize, mMinTextSize;
  private boolean mAutoFit;

  private boolean clearFocusOnActionDone;
  private TextViewBindingAdapter.OnTextChanged onTextChangedListener;
  private DrawableClickListener drawableClickListener;
  /**
   * Listeners called by the single dispatcher registered in setupEditorActionListeners; the list
   * is created there, so it is null until init runs.
   */
  private List<OnEditorActionListener> actionListeners;

  public TcEditText(Context context) {
    super(context);
    init(null, 0);
  }

  public TcEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public TcEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  /**
   * The numbers passed to the TypedArray getters are positions in the TcTextAppearance styleable;
   * missing entries fall back to the current field values or the current text size.
   */
  private void init(AttributeSet attrs, int defStyle) {
    final TypedArray a;
    int fontId = 0;
    if (attrs != null) {
      a = getContext().obtainStyledAttributes(attrs,
          R.styleable.TcTextAppearance, 0, defStyle);

      fontId = a.getResourceId(3, fontId);
      mAutoFit = a.getBoolean(4, mAutoFit);
      mMinTextSize = a.getDimension(2, mMinTextSize);
      mMaxTextSize = a.getDimension(1, getTextSize());
      clearFocusOnActionDone = a.getBoolean(0, true);
      a.recycle();
    } else {
      // Default value if XML attributes are not set.
      clearFocusOnActionDone = true;
      mAutoFit = false;
      mMinTextSize = 0;
      mMaxTextSize = getTextSize();
    }

    // A zero font id means no font attribute was given, so the inherited typeface is kept.
    if (fontId != 0) setTypeface(TypefaceLoader.getTypeface(getContext(), fontId));

    // This copy is only a starting point; refitText copies the paint again before each search, so
    // later typeface or flag changes are picked up.
    mTestPaint = new TextPaint();
    mTestPaint.set(this.getPaint());

    // Enable subpixel text rendering (Apply always on)
    this.setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

    setupEditorActionListeners();
  }

  /**
   * After setup the list already holds the focus-clearing listener, so later calls append l to the
   * list instead of replacing the dispatcher; only the call made during setup, while the list is
   * still empty, reaches the superclass.
   */
  @Deprecated
  @Override
  public void setOnEditorActionListener(OnEditorActionListener l) {
    if (actionListeners.size() > 0) actionListeners.add(l);
    else super.setOnEditorActionListener(l);
  }

  @Override
  protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
    // Fits against the current width; before layout the width is 0 and refitText returns without
    // changing anything.
    if (isAutoFit()) refitText(text.toString(), this.getWidth());
    if (onTextChangedListener != null) onTextChangedListener.onTextChanged(text, start, before, after);
  }

  /**
   * Binary-searches for a size between min and max whose measured width stays under the width
   * minus compound padding, stopping once the bounds are within 0.5 px. With min 0 and max 32 the
   * gap goes 16, 8, 4, 2, 1, 0.5, so six measurements run; text that fits at 16 but not at 24 ends
   * with low between 16 and 24. If min is not below max, the loop is skipped and min is applied.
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


    // Low is the largest tested size that fit, or the min if none did; the unit is pixels because
    // the bounds are pixels.
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Only a width change can alter the fit, so height-only changes skip the refit.
    if (isAutoFit() && w != oldw) {
      refitText(this.getText().toString(), w);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (isAutoFit()) {
      int myHeight = getMeasuredHeight();
      // The spec size is the width the parent offers; the view claims all of it so the fitted text
      // has a fixed target, while keeping the height the superclass measured.
      int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

      refitText(this.getText().toString(), parentWidth);
      this.setMeasuredDimension(parentWidth, myHeight);
    }
  }

  public void addOnEditorActionListener(OnEditorActionListener l) {
    actionListeners.add(l);
  }

  public void removeAllOnEditorActionListeners() {
    actionListeners.clear();
  }

  public float getMinTextSize() {
    return mMinTextSize;
  }

  public void setMinTextSize(int minTextSize) {
    mMinTextSize = minTextSize;
  }

  public float getMaxTextSize() {
    return mMaxTextSize;
  }

  public void setMaxTextSize(int maxTextSize) {
    mMaxTextSize = maxTextSize;
  }

  public boolean isAutoFit() {
    return mAutoFit;
  }

  public void setAutoFit(boolean autoFit) {
    mAutoFit = autoFit;
  }

  public void setOnTextChangedListener(TextViewBindingAdapter.OnTextChanged listener) {
    onTextChangedListener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // Index 2 of getCompoundDrawables is the right drawable; without one, or without a listener,
      // the touch gets the normal handling.
      if (drawableClickListener != null && this.getCompoundDrawables()[2] != null) {
        // The hit area is the strip covered by the right compound padding, which includes the
        // drawable.
        if (event.getX() >= (getWidth() - this.getCompoundPaddingRight())) {
          drawableClickListener.onRightDrawableClick();
          // Consuming the up event stops the edit text from also handling it as a tap on the text.
          return true;
        }
      }
    }
    return super.onTouchEvent(event);
  }

  public void setDrawableClickListener(DrawableClickListener drawableClickListener) {
    this.drawableClickListener = drawableClickListener;
  }

  private void setupEditorActionListeners() {
    actionListeners = new ArrayList<>();

    // The only listener handed to the superclass: it calls every listener in the list in order and
    // reports the action as handled if any of them returned true.
    this.setOnEditorActionListener((v, actionId, event) -> {
      // An AtomicBoolean is used as a mutable flag because locals captured by a lambda must be
      // effectively final.
      final AtomicBoolean ab = new AtomicBoolean(false);

      ListUtils.forEach(actionListeners, listener -> {
        if (listener.onEditorAction(v, actionId, event) && !ab.get()) {
          ab.set(true);
        }
      });

      return ab.get();
    });

    this.addOnEditorActionListener((v, actionId, event) -> {
      // Without the block, clearing focus can let the framework hand focus straight to another
      // focusable view; the previous setting is restored right after.
      if (actionId == EditorInfo.IME_ACTION_DONE && clearFocusOnActionDone) {
        // Temporarily block descendant focusability while clearing focus
        ViewGroup parent = (ViewGroup) getRootView();
        int oldFocusability = parent.getDescendantFocusability();
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.clearFocus();
        parent.setDescendantFocusability(oldFocusability);
      }
      // Returns false so this listener never marks the action as handled on its own.
      return false;
    });
  }
}
