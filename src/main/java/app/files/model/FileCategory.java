package app.files.model;

/**
 * The main MIME types of recovered files; their lower-case names are the accepted main types.
 */
public enum FileCategory {
    IMAGE,
    VIDEO,
    AUDIO,
    TEXT,
    APPLICATION
}
