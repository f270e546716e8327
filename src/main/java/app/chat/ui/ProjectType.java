/*
 * Declares five project kinds; reordering them changes each constant's ordinal value.
 */
package app.chat.ui;

public enum ProjectType {
    Budget,
    Rent,
    Both,
    Flexible,
    Builder;
}
