package app.recovery.model;

import app.recycle.list.RecycleFile;

/** A row of the recycle list: a group's sticky header, or one file of the group. */
public abstract class RecycleListItem {
    /** The group's title: the header's text, and the sticky header's text while a row is on top. */
    public final String title;

    RecycleListItem(String title) {
        this.title = title;
    }

    public static final class StickyHeaderItem extends RecycleListItem {
        public StickyHeaderItem(String title) {
            super(title);
        }
    }

    /** A file row, whose file can be selected. */
    public abstract static class SelectableFileItem extends RecycleListItem {
        public final RecycleFile file;
        /** Whether the list is in selection mode (the vault's long press turns it on). */
        public boolean checked;

        SelectableFileItem(String group, RecycleFile file) {
            super(group);
            this.file = file;
        }
    }

    /** A picture tile. */
    public static final class DateHeaderItem extends SelectableFileItem {
        public DateHeaderItem(String group, RecycleFile file) {
            super(group, file);
        }
    }

    /** A video tile. */
    public static final class SubHeaderItem extends SelectableFileItem {
        public SubHeaderItem(String group, RecycleFile file) {
            super(group, file);
        }
    }

    /** An audio row. */
    public static final class InfoItem extends SelectableFileItem {
        public InfoItem(String group, RecycleFile file) {
            super(group, file);
        }
    }

    /** A document row. */
    public static final class FileItem extends SelectableFileItem {
        public FileItem(String group, RecycleFile file) {
            super(group, file);
        }
    }
}
