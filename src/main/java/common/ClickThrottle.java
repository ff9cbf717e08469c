package common;

public final class ClickThrottle {
    /** Time of the last click that ThrottledClickListener let through, shared by all of them. */
    public static long lastClickTime;
}
