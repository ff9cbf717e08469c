/*
 * IOException for an HTTP failure, carrying a plain message or a status code and cause.
 */
package options;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public HttpStatusException(String message) {
        super(message);
    }

    public HttpStatusException(
            int statusCode, String message, IOException cause) {
        // For example, code 404 and message "Failed" give "Failed, status code: 404".
        super(message + ", status code: " + statusCode, cause);
    }
}
