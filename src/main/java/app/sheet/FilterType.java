package app.sheet;

/**
 * Filter categories for the list.
 */
public enum FilterType {
    /**
     * The constants are in ordinal order. Reordering them changes ordinal() and any stored
     * ordinals.
     */
    All,
    Overdue,
    Done,
    Reminders
}
