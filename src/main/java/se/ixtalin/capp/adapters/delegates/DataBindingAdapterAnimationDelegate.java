/*
 * Decides for each adapter position whether a bound row plays an animation and which animation
 * resource it uses, and drives rows that implement AnimationViewHolder. Subclasses supply
 * shouldAnimate and getAnimationResource, while processAnimation cancels any running animation
 * before it starts the chosen one. ViewHolders that do not implement the interface are ignored.
 */
package se.ixtalin.capp.adapters.delegates;

import androidx.annotation.AnimRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DataBindingAdapterAnimationDelegate {

    public interface AnimationViewHolder {
        void startAnimation(@AnimRes int animation);
        void cancelAnimation();
    }

    public abstract boolean shouldAnimate(@SuppressWarnings("UnusedParameters") int adapterPosition);
    public abstract @AnimRes int getAnimationResource(@SuppressWarnings("UnusedParameters") int adapterPosition);

    public boolean processAnimation(int adapterPosition, RecyclerView.ViewHolder vh) {

        if (!(vh instanceof AnimationViewHolder)) {
            return false;
        }

        AnimationViewHolder animationViewHolder = (AnimationViewHolder) vh;
        // Cancelling before the check stops a recycled holder from keeping the animation of its
        // previous position, even when the new position is not animated.
        animationViewHolder.cancelAnimation();

        if (!shouldAnimate(adapterPosition)) {
            return false;
        }

        animationViewHolder.startAnimation(getAnimationResource(adapterPosition));
        return true;
    }

    public void cancelAnimation(RecyclerView.ViewHolder vh) {
        if (!(vh instanceof AnimationViewHolder)) {
            return;
        }

        ((AnimationViewHolder) vh).cancelAnimation();
    }
}
