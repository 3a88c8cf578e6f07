/*
 * Animates a search row only when its position is past every position animated before. It uses one
 * animation for positions below numInitialItems and another for later, paged positions, and counts
 * a position as animated only after an animation has actually started.
 */
package se.ixtalin.capp.adapters.search;

import androidx.annotation.AnimRes;
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.adapters.delegates.DataBindingAdapterAnimationDelegate;

public class SearchItemAnimationDelegate extends DataBindingAdapterAnimationDelegate {

    private final @AnimRes int initialItemAnimation;
    private final int numInitialItems;
    private final @AnimRes int pagedItemsAnimation;

    /**
     * Starts at -1 and only increases. Scrolling back never replays an animation.
     */
    private long lastAnimatedPosition = -1;

    public SearchItemAnimationDelegate(@AnimRes int initialItemAnimation, int numItemsInitial, @AnimRes int pagedItemsAnimation) {
        this.initialItemAnimation = initialItemAnimation;
        this.numInitialItems = numItemsInitial;
        this.pagedItemsAnimation = pagedItemsAnimation;
    }

    @Override
    public boolean shouldAnimate(int adapterPosition) {
        // Example: once position 7 has animated, binding 5 returns false and binding 8 returns
        // true.
        return lastAnimatedPosition < adapterPosition;
    }

    @Override
    public int getAnimationResource(int adapterPosition) {
        // With 16 initial items, positions 0 to 15 get the initial animation and position 16 on
        // gets the paged one.
        return adapterPosition < numInitialItems ? initialItemAnimation : pagedItemsAnimation;
    }

    @Override
    public boolean processAnimation(int adapterPosition, RecyclerView.ViewHolder vh) {
        boolean animated = super.processAnimation(adapterPosition, vh);

        // Advances only when an animation actually started, so a holder without
        // AnimationViewHolder does not use up its position.
        if (animated) {
            if (lastAnimatedPosition < adapterPosition) {
                lastAnimatedPosition = adapterPosition;
            }
        }

        return animated;
    }
}
