/*
 * Two constants, Create and Edit, so Create has ordinal 0.
 */
package app.sheet;

public enum EditMode {
    Create,
    Edit
}
