// Adapter for Lottie's com.airbnb.lottie.utils.Logger.
package w5;

public final class Logger {
    public static void error(String message, Throwable error) {
        com.airbnb.lottie.utils.Logger.error(message, error);
    }
}
