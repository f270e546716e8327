/*
 * Two sort choices; Newest has ordinal 0 and Oldest has ordinal 1.
 */
package app.sheet;

public enum SortOrder {
    Newest,
    Oldest;
}
