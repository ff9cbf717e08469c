/*
 * Defines the kinds of rows in a media list as subclasses of one base that carries a label.
 * Counted group headers and footers add a count, title headers carry only the label, and media
 * rows add a file and an enabled flag. Clip and image rows also add an index and are always built
 * with enabled false.
 */
package media.model;

import androidx.annotation.NonNull;

import media.file.MediaFile;

public abstract class MediaEntry {

    public final String label;

    public MediaEntry(String label) {
            this.label = label;
        }

    /**
     * Base for group header and footer rows; both keep the group name as the label.
     */
    public abstract static class CountedGroup
        extends MediaEntry {

        /**
         * Number stored with the group name; the header and footer subclasses add nothing beyond
         * it.
         */
        public final int count;

        public CountedGroup(final String groupName, final int count) {
            super(groupName);

            this.count = count;
        }
    }

    public abstract static class IndexedMediaItem
        extends MediaItem {

        /**
         * Position index given by the caller; it is not range-checked, so any int, negatives
         * included, is stored.
         */
        public final int index;

        public IndexedMediaItem(final String label, final MediaFile mediaFile, final int index) {
            // Indexed items always pass enabled false, so no clip or image row can be created
            // enabled.
            super(label, mediaFile, false);

            this.index = index;
        }
    }

    /**
     * Base for rows that stand for a file; the enabled flag is fixed at construction and cannot
     * change afterwards.
     */
    public abstract static class MediaItem
        extends MediaEntry {

        @NonNull
        public final MediaFile mediaFile;
        public final boolean enabled;

        public MediaItem(final String label, final MediaFile mediaFile, final boolean enabled) {
            super(label);

            this.mediaFile = mediaFile;
            this.enabled = enabled;

        }

    }


    public static final class VideoItem
        extends MediaItem {

        public VideoItem(final String label, @NonNull final MediaFile mediaFile, final boolean enabled) {
            super(label, mediaFile, enabled);
        }
    }

    public static final class ClipItem extends IndexedMediaItem {

        public ClipItem(final String label, @NonNull final MediaFile mediaFile, final int index) {
            super(label, mediaFile, index);
        }
    }

    public static final class CountedGroupFooter
        extends CountedGroup {

        public CountedGroupFooter(final String groupName, final int count) {
            super(groupName, count);
        }
    }

    public static final class CountedGroupHeader
        extends CountedGroup {

        public CountedGroupHeader(final String groupName, final int count) {
            super(groupName, count);
        }
    }

    public static final class ImageItem
        extends IndexedMediaItem {

        public ImageItem(final String label, @NonNull final MediaFile mediaFile, final int index) {
            super(label, mediaFile, index);
        }
    }

    /**
     * Always enabled; audio items follow the same rule, while picture and video items take the flag
     * from the caller.
     */
    public static final class DocumentItem
        extends MediaItem {

        public DocumentItem(final String label, @NonNull final MediaFile mediaFile) {
            super(label, mediaFile, true);
        }
    }

    public static final class AudioItem
        extends MediaItem {

        public AudioItem(final String label, @NonNull final MediaFile mediaFile) {
            super(label, mediaFile, true);
        }
    }

    public static final class PictureItem
        extends MediaItem {

        public PictureItem(final String label, @NonNull final MediaFile mediaFile, final boolean enabled) {
            super(label, mediaFile, enabled);
        }
    }

    /**
     * A heading row with only a label, and no count or file.
     */
    public static final class TitleHeader
        extends MediaEntry {

            public TitleHeader(final String groupName) {
                super(groupName);
            }
        }
}
