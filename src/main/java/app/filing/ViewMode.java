/*
 * Two display modes, list and map, with no fields or behavior of their own.
 */
package app.filing;

public enum ViewMode {
    LIST,
    MAP;

    ViewMode() {
    }
}
