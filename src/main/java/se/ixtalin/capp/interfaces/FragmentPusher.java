/*
 * Lets a caller place a fragment into a container, optionally on the back stack, with a given
 * container id or with custom enter, exit and pop animations.
 */
package se.ixtalin.capp.interfaces;

import androidx.fragment.app.Fragment;

public interface FragmentPusher {
    void pushFragment(Fragment fragment, boolean addToBackStack);
    void pushFragment(Fragment fragment, boolean addToBackStack, int containerId);
    void pushFragment(Fragment fragment, boolean addToBackStack, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim);
}
