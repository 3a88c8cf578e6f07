/*
 * Tints one drawable by state through a color filter instead of swapping images. Every state entry
 * points to the same mutated drawable. On each state change, refreshState picks the pressed,
 * disabled or default color and applies it with SRC_IN, and isStateful returning true makes sure
 * these state changes are delivered.
 */
package se.ixtalin.capp.graphics;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

public class ColorFilterStateListDrawable extends StateListDrawable {

    protected int mDefaultColor;
    
    private final int mPressedColor;

    private final int mDisabledColor;

    public ColorFilterStateListDrawable(final Drawable trigger, final int defaultColor, final int pressedColor, final int disabledColor) {
        // Mutating first keeps the color filter from affecting other drawables that share this
        // drawable's constant state.
        trigger.mutate();

        this.mDefaultColor = defaultColor;
        this.mPressedColor = pressedColor;
        this.mDisabledColor = disabledColor;

        addState(new int[]{android.R.attr.state_pressed}, trigger);
        addState(new int[]{android.R.attr.state_focused}, trigger);
        addState(new int[]{android.R.attr.state_selected}, trigger);
        // A negated attribute matches when the view is not enabled.
        addState(new int[]{-android.R.attr.state_enabled}, trigger);
        addState(StateSet.WILD_CARD, trigger);
    }

    @Override
    protected boolean onStateChange(final int[] states) {
        refreshState(states);
        return super.onStateChange(states);
    }

    protected void refreshState(final int[] states) {
        boolean pressedState = false;
        // A state set counts as disabled unless state_enabled appears in it. For example, an empty
        // array gives the disabled color, {enabled} gives the default color, and {enabled,
        // pressed} gives the pressed color.
        boolean disabledState = true;

        for (int state : states) {
            if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_selected) {
                pressedState = true;
            }
            if (state == android.R.attr.state_enabled) {
                disabledState = false;
            }
        }

        // Focused, pressed or selected wins over disabled, so a disabled but focused view gets the
        // pressed color.
        if (pressedState) {
            super.setColorFilter(mPressedColor, PorterDuff.Mode.SRC_IN);
        } else if (disabledState) {
            super.setColorFilter(mDisabledColor, PorterDuff.Mode.SRC_IN);
        } else {
            super.setColorFilter(mDefaultColor, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
