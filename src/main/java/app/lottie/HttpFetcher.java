package app.lottie;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

/**
 * Wraps an HttpURLConnection and disconnects it on close.
 */
public final class HttpFetcher implements Closeable {
    public final HttpURLConnection connection;

    public HttpFetcher(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns null for a 2xx response, otherwise a message with the URL, the status code and the error body.
     */
    public final String getErrorMessage() {
        // A status that cannot be read counts as a failure here, so the method then tries to build
        // an error message.
        if (isSuccessful(connection)) {
            return null;
        }
        try {
            StringBuilder errorMessage = new StringBuilder("Unable to fetch ")
                    .append(connection.getURL())
                    .append(". Failed with ")
                    .append(connection.getResponseCode())
                    .append("\n");
            BufferedReader reader = null;
            StringBuilder result = new StringBuilder();
            try {
                // A response without a body (a redirect, an error with no content) has no error stream.
                if (connection.getErrorStream() != null) {
                    reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line).append('\n');
                    }
                }
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                        /* ignored */
                    }
                }
            }
            errorMessage.append(result.toString());
            return errorMessage.toString();
        } catch (IOException e) {
            Logger.error("get error failed ", e);
            // If reading fails, only the exception's message is returned, without the URL or the
            // status code.
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        // This fetcher owns the connection, so closing it ends the connection.
        connection.disconnect();
    }

    private static boolean isSuccessful(HttpURLConnection connection) {
        try {
            // Integer division maps 200 to 299 onto 2, e.g. 204 / 100 = 2 but 304 / 100 = 3.
            return connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            return false;
        }
    }
}
