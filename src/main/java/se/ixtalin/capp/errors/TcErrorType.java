package se.ixtalin.capp.errors;

/**
 * Kind of an app error.
 */
public enum TcErrorType {
    UndefinedError
}
