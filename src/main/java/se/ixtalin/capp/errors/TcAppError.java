/*
 * Holds an app-level error as a serializable value made of a key, a code, a type, an exception and
 * a message. getErrorKey falls back to the message when no key is set.
 */
package se.ixtalin.capp.errors;

import android.text.TextUtils;

import java.io.Serializable;

public class TcAppError implements Serializable {

    private static final long serialVersionUID = 2194364845272068220L;

    private int mErrorCode;
    private String mErrorKey;
    /**
     * Defaults to UndefinedError, but the String constructor passes null through setup and
     * overwrites this default.
     */
    private TcErrorType mErrorType           = TcErrorType.UndefinedError;
    private Exception mException;
    private String mErrorMessage;


    public TcAppError() {
    }

    public TcAppError(String errorKey) {
        setup(errorKey, null, null);
    }

    private void setup(String errorKey, TcErrorType errorType, Exception e) {
        mErrorType = errorType;
        mErrorKey = errorKey;
        mException = e;
    }

    public Exception getException() {
        return mException;
    }

    public void setException(Exception mException) {
        this.mException = mException;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one makes this return the
     * message field instead.
     */
    public String getErrorKey() {
        if (!TextUtils.isEmpty(mErrorKey)) {
            return mErrorKey;
        } else {
            return mErrorMessage;
        }
    }

    public void setErrorKey(String errorKey) {
        mErrorKey = errorKey;
    }
}
