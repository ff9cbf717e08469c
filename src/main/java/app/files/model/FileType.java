/*
 * Enumerates four file categories: pictures, videos, audio and documents.
 */
package app.files.model;

public enum FileType {
    PICTURE,
    VIDEO,
    AUDIO,
    DOCUMENT;
}
