/*
 * Enumerates three sort keys for files: name, size and time.
 */
package app.files.model;

public enum SortField {
    NAME,
    SIZE,
    TIME
}
