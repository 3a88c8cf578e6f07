/*
 * Lets a screen show and hide its progress indicator.
 */
package se.ixtalin.capp.interfaces;

public interface ShowProgressDelegate {

    void showProgress();

    void hideProgress();
}
