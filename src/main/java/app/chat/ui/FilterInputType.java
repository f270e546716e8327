/*
 * Enumerates five filter input kinds; declaration order fixes each ordinal.
 */
package app.chat.ui;

public enum FilterInputType {
    Select,
    Chips,
    Toggle,
    Number,
    Date
}
