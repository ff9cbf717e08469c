package app.files.model;

/**
 * Main MIME types: a category's name by its number (1 = IMAGE), the main type of a MIME type, and
 * the file type of a main type.
 */
public final class MimeTypes {
    public static String categoryName(int category) {
        return FileCategory.values()[category - 1].name();
    }

    /** The main type of a MIME type ("image" of "image/png"). */
    public static String mainType(String mimeType) {
        int slash = mimeType.indexOf('/');
        return slash < 0 ? mimeType : mimeType.substring(0, slash);
    }

    /** The file type of a main MIME type; text and application files are documents. */
    public static FileType fileType(String mainType) {
        switch (mainType) {
            case "image":
                return FileType.PICTURE;
            case "video":
                return FileType.VIDEO;
            case "audio":
                return FileType.AUDIO;
            default:
                return FileType.DOCUMENT;
        }
    }
}
