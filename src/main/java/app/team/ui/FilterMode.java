/*
 * Three filter modes; values() and ordinal() follow the declared order.
 */
package app.team.ui;

public enum FilterMode {
    All,
    Unread,
    Important
}
