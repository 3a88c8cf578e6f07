/*
 * A button drawn on a rounded background that can carry one of two custom drawable states,
 * inverted or inverted-transparent, and switches its text style to match. init reads both flags
 * from attributes, with inverted taking precedence. Each setter stores its flag, applies a text
 * style and refreshes the drawable state, so onCreateDrawableState merges the matching state.
 * setTextAppearance also loads a font named in the style.
 */
package se.ixtalin.capp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import se.ixtalin.capp.R;
import se.ixtalin.capp.helpers.TypefaceLoader;
import se.ixtalin.capp.util.Util;

public class TcRoundedButton extends AppCompatButton {

  private boolean mInverted = false;
  private boolean mInvertedTransparent = false;
  private static final int[] STATE_INVERTED= {
      R.attr.tc_state_inverted
  };

  private static final int[] STATE_INVERTED_SECONDARY= {
      R.attr.tc_state_inverted_transparent
  };

  public TcRoundedButton(Context context) {
    super(context);
    init(null, 0);
  }

  public TcRoundedButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public TcRoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs, defStyleAttr);
  }

  private void init(AttributeSet attrs, int defStyle) {
    // disable button elevation animation
    setStateListAnimator(null);
    setBackgroundResource(R.drawable.tc_rounded_button);

    final TypedArray a;

    if (attrs != null) {
      a = getContext().obtainStyledAttributes(attrs,
          R.styleable.TcRoundedButton, 0, defStyle);


      // When inverted is set, the transparent flag is never read and stays false.
      mInverted = a.getBoolean(1, false);

      if (mInverted) {
        setInverted(mInverted);
      }else {
        mInvertedTransparent = a.getBoolean(2, false);
        // Called even when the flag is false, which applies the plain white primary text style.
        setInvertedTransparent(mInvertedTransparent);
      }

      a.recycle();
    }

    refreshDrawableState();
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {

    // One extra slot is reserved because at most one custom state is merged; inverted wins when
    // both flags are set.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

    if (mInverted) {
      mergeDrawableStates(drawableState, STATE_INVERTED);
    }else if (mInvertedTransparent){
      mergeDrawableStates(drawableState, STATE_INVERTED_SECONDARY);
    }
    return drawableState;
  }

  public void setInverted(boolean inverted) {
    mInverted = inverted;
    // Turning inversion off applies the white primary style, the same result as
    // setInvertedTransparent(false).
    this.setTextAppearance(getContext(),inverted ? R.style.tc_Text_Button_Primary : R.style.tc_Text_Button_Primary_White);
    refreshDrawableState();
  }

  public void setInvertedTransparent(boolean invertedtransparent) {
    mInvertedTransparent = invertedtransparent;
    this.setTextAppearance(getContext(),invertedtransparent ? R.style.tc_Text_Button_Secondary_Transparent : R.style.tc_Text_Button_Primary_White);
    refreshDrawableState();
  }

  @Override
  public void setTextAppearance(Context context, int resid) {
    super.setTextAppearance(context, resid);

    // Index 3 of TcTextAppearance is read as a font resource; a style without it keeps the current
    // typeface.
    final TypedArray a = this.getContext().obtainStyledAttributes(resid, R.styleable.TcTextAppearance);
    int fontId = a.getResourceId(3, 0);
    a.recycle();

    if (fontId != 0) {
      this.setTypeface(TypefaceLoader.getTypeface(this.getContext(), fontId));
    }
  }

  public void setBorderColor(int color){
    // getCurrent gives the drawable the background shows for the present state; it is cast to a
    // GradientDrawable, given a 2 dp stroke and a transparent fill, then set back as the
    // background.
    GradientDrawable d = (GradientDrawable) this.getBackground().getCurrent();
    int size = Math.round(Util.convertDpToPx(2, getContext()));
    d.setStroke(size,color);
    d.setColor(getResources().getColor(R.color.tc_color_transparent));
    this.setBackgroundDrawable(d);
  }

  public boolean getInverted(){
    // True when either flag is set.
    return mInverted || mInvertedTransparent;
  }
}
