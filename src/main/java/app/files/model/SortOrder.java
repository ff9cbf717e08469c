/*
 * Enumerates the two sort directions, ascending and descending.
 */
package app.files.model;

public enum SortOrder { ASC, DESC }
