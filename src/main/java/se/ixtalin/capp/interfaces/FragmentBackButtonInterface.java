package se.ixtalin.capp.interfaces;

/**
 * A fragment that may consume the back button before its activity does.
 */
public interface FragmentBackButtonInterface {

    /**
     * @return true if the fragment handled the back press
     */
    boolean onBackPressed();
}
