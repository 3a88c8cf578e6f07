/*
 * Contract for view holder items: a type, optional attach and detach hooks, and item and content
 * comparisons that default to false.
 */
package se.ixtalin.capp.interfaces;

public interface ItemViewHolderInterface {
    int getType();
    default void onViewAttachedToWindow() {
    }

    default void onViewDetachedFromWindow() {
    }

    default boolean isSameItemAs(ItemViewHolderInterface other) {
        return false;
    }

    default boolean hasSameContentAsItem(ItemViewHolderInterface other) {
        return false;
    }
}
