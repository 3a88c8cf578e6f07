package se.ixtalin.capp.viewmodels;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Viewmodel to control a progress button
 *
 */
public class ProgressButtonViewModel extends BaseObservable {

    /**
     * text currently displayed on button
     */
    private String text;
    /**
     * text to display on button progress mode
     */
    private final String progressText;
    /**
     * accessibility description
     */
    private String btnContentDescription;
    /**
     * button click listener
     */
    private final OnClickListener listener;
    /**
     * button enable and disable flag
     */
    private boolean isEnabled;
    /**
     * button in progress mode flag
     */
    private boolean isProgress;
    /**
     * text to display on button normal mode
     */
    private String defText;

    /**
     * ProgressButtonViewModel constructor
     *
     * @param text                   default state text
     * @param progressText           progress mode text
     * @param btnContentDescription  accessibility description
     * @param listener               click listener
     */
    public ProgressButtonViewModel(final String text, final String progressText, final String btnContentDescription,
                                   final OnClickListener listener) {
        // text is what is shown; defText keeps the normal text so it can come back after progress
        // mode ends.
        this.text = text;
        this.defText = text;
        this.progressText = progressText;
        this.btnContentDescription = btnContentDescription;
        this.listener = listener;
        // Starts enabled and not in progress.
        this.isEnabled = true;
    }

    /**
     * Sets the enabled flag in the ViewModel. Will notify any listeners about the change
     *
     * @param enabled is the Button enabled
     * @see BaseObservable#notifyPropertyChanged(int)
     */
    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
        notifyPropertyChanged(10);
    }

    /**
     * get enabled state
     *
     * @return button enabled state
     */
    @Bindable
    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Sets the text in the ViewModel. Will notify any listeners about the change
     *
     * @param text the text to be set
     * @see BaseObservable#notifyPropertyChanged(int)
     */
    public void setText(String text) {
        // Only the normal text changes. While in progress with a progress text, the shown text
        // stays the progress text until progress ends.
        this.defText = text;
        updateText();
    }

    /**
     * Get the text in ViewModel.
     *
     * @return Button text
     */
    @Bindable
    public String getText() {
        return text;
    }

    /**
     * Set progress state.
     *
     * @param isProgress is the progress visible
     * @see BaseObservable#notifyPropertyChanged(int)
     */
    public void setProgress(boolean isProgress) {
        // The flag must be set before updateText, which reads it to pick the text.
        this.isProgress = isProgress;
        // we need to update button's enable state, too
        setEnabled(!isProgress);
        notifyPropertyChanged(24);
        updateText();
    }

    private void updateText() {
        // With a null progressText the shown text never changes on progress, as with the
        // two-argument constructor.
        String text = progressText == null ? defText : this.isProgress ? progressText : defText;
        // TextUtils.equals is null-safe. An unchanged text sends no change notification.
        if (TextUtils.equals(text, this.text)) {
            return;
        }
        this.text = text;
        notifyPropertyChanged(33);
    }

    /**
     * get button's content description text
     *
     * @return content description text
     */
    @Bindable
    public String getBtnContentDescription() {
        return btnContentDescription;
    }

    /**
     * Sets button's content description text
     *
     * @param btnContentDescription
     */
    public void setBtnContentDescription(final String btnContentDescription) {
        this.btnContentDescription = btnContentDescription;
        notifyPropertyChanged(5);
    }

    /**
     * get progress state.
     *
     * @return progress state
     */
    @Bindable
    public boolean getProgress() {
        return isProgress;
    }

    /**
     * Button click handler
     *
     * @param view view which handle is executeed set to listener
     */
    public void onClick(View view) {
        // With no listener, clicks are ignored.
        if (listener != null) {
            listener.onButtonClick(view);
        }
    }

    /**
     * Button Click listener interface
     */
    public interface OnClickListener {
        /**
         * Button click handler
         *
         * @param view view which handle is executeed set to listener
         */
        void onButtonClick(View view);
    }

    /**
     * Default ProgressButtonViewModel constructor. Set progress text to defaut text
     *
     * @param text text to display
     */
    public ProgressButtonViewModel(final String text, final OnClickListener listener) {
        // No progress text and no content description, so progress mode only disables the button.
        this(text, null, null, listener);
    }
}
