package app.files.model;

/**
 * The main MIME types the scan keeps; each constant's lower-case name is the main type.
 */
public enum FileCategory {
    IMAGE,
    VIDEO,
    AUDIO,
    TEXT,
    APPLICATION
}
