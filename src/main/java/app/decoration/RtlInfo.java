package app.decoration;

/** The layout direction an item decoration lays out in. */
public final class RtlInfo {
    public final boolean isRtl;

    public RtlInfo(boolean isRtl) {
        this.isRtl = isRtl;
    }
}
