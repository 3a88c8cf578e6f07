/*
 * Carries a failed HTTP response as an IOException, so callers on the I/O path can read its
 * status.
 */
package se.ixtalin.data.exception;

import java.io.IOException;

import retrofit2.Response;

public class NetworkException extends IOException {

    private final Response mErrorResponse;

    public NetworkException(Response errorResponse) {
        this.mErrorResponse = errorResponse;
    }

    @Override
    public String getMessage() {
        // For example, a 404 response with message "Not Found" gives "StatusCode=404; Not Found".
        return "StatusCode=" + mErrorResponse.code() + "; " + mErrorResponse.message();
    }

    public Response getErrorResponse() {
        return mErrorResponse;
    }

    public boolean isAuthenticationError() {
        // 401 and 403 both count as authentication failures.
        return mErrorResponse.code() == 401 || mErrorResponse.code() == 403;
    }
}
