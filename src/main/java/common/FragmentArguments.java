package common;

public final class FragmentArguments {
    /** Time of the last click that ThrottledClickListener let through, shared by all of them. */
    public static long lastClickTime;
}
