/*
 * Holds a failure from reading, writing or finding a persisted file, with the kind of failure and
 * the file name, on top of the TcAppError key, code and exception fields. Each constructor routes
 * through setup, which stores the type and file name, puts the optional message in the error key
 * and the exception in the exception field.
 */
package se.ixtalin.capp.helpers.persistence;

import se.ixtalin.capp.errors.TcAppError;

/*
 * Usage: Hold errors from persistence/creation and deletion etc.
 */
public class PersistenceError extends TcAppError {

    public enum PersistenceErrorType {
        FileNotFound,
        ReadError,
        WriteError,
    }

    private PersistenceErrorType mErrorType;
    private String mFailingFileName;

    public PersistenceError(PersistenceErrorType persistenceErrorType, String failingFileName) {
        setup(persistenceErrorType, failingFileName, null, null);
    }

    public PersistenceError(PersistenceErrorType persistenceErrorType, String failingFileName, String errorMessage) {
        setup(persistenceErrorType, failingFileName, errorMessage, null);
    }

    public PersistenceError(PersistenceErrorType persistenceErrorType, String failingFileName, Exception exception) {
        setup(persistenceErrorType, failingFileName, null, exception);
    }

    private void setup(PersistenceErrorType persistenceErrorType, String failingFileName, String errorMessage, Exception exception) {
        mErrorType      = persistenceErrorType;
        mFailingFileName= failingFileName;

        // error code is the ordinal of the error type
        setErrorKey(errorMessage);
        // The code follows enum order: FileNotFound 0, ReadError 1, WriteError 2, so reordering or
        // inserting constants changes the codes; a null type throws here.
        setErrorCode(persistenceErrorType.ordinal());
        setException(exception);
    }

    public PersistenceErrorType getPersistenceErrorType() {return mErrorType;}
    public String getFailingFileName() {return mFailingFileName;}

    @Override
    public String toString() {
        StringBuilder stringBuilder= new StringBuilder();
        stringBuilder.append("PersistenceError: ");
        stringBuilder.append(getPersistenceErrorType());
        stringBuilder.append("FailingFile: ");
        stringBuilder.append(getFailingFileName());
        stringBuilder.append(" ErrorMessage: ");
        // The exception's message takes precedence over the error key; when neither is set,
        // StringBuilder appends the text null.
        if (getException() != null) {
            stringBuilder.append(getException().getMessage());
        }
        else {
            stringBuilder.append(getErrorKey());
        }

        return stringBuilder.toString();
    }

}
