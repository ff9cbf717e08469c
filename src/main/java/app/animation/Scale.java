/*
 * Mutable pair of X and Y scale factors that defaults to 1, 1; toString renders e.g. 2.0x1.5.
 */
package app.animation;

public final class Scale {
    public float scaleY;
    public float scaleX;

    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }

    public Scale() {
        this(1.0f, 1.0f);
    }

    public Scale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
