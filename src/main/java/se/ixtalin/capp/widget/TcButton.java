/*
 * FrameLayout used as a button with a text child and a progress indicator child, looked up by id
 * after inflation. Loading shows the indicator and disables the view. saveState and restoreState
 * keep and reapply a snapshot of the text and the loading flag.
 */
package se.ixtalin.capp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixtalin.capp.R;

public class TcButton extends FrameLayout {


    private boolean mLoading;
    /**
     * Snapshot values written by saveState and read back by restoreState.
     */
    private boolean mSaveLoading;

    private String mSaveText;

    private TextView mText;
    private ProgressBar mProgressIndicator;

    public TcButton(@NonNull Context context) {
        super(context);
    }

    public TcButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TcButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are found only here, so the text and loading methods need this view
        // inflated from a layout containing these ids first.
        mText = findViewById(R.id.text);
        mProgressIndicator = findViewById(R.id.progress_indicator);
    }

    public String getText(){
        return mText.getText() != null ? mText.getText().toString() : null;
    }

    public void setText(String text){
        mText.setText(text);
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void setLoading(boolean isLoading){
        mLoading = isLoading;
        setProgressIndicatorVisible(mLoading);
        // After this call the enabled state is always the opposite of loading.
        isButtonEnabled(!mLoading);
    }

    private void setProgressIndicatorVisible (boolean isVisible){
        mProgressIndicator.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void isButtonEnabled(boolean isEnabled){
        setEnabled(isEnabled);
    }

    public void saveState() {
        mSaveLoading = isLoading();
        mSaveText = getText();
    }

    public void restoreState() {
        // If saveState never ran, this sets null text and turns loading off.
        setText(mSaveText);
        setLoading(mSaveLoading);
    }
}
