/*
 * Two supported file kinds; each one's toString returns its filename suffix.
 */
package app.lottie;

public enum FileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileType(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
