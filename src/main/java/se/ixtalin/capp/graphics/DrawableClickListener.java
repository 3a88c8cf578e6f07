/*
 * A single no-argument callback for a click on a right-side drawable.
 */
package se.ixtalin.capp.graphics;

public interface DrawableClickListener {

    void onRightDrawableClick();
}
