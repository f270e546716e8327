/*
 * Names three choices, Date, Time and Both. Ordinals follow declaration order, so Both is 2.
 */
package app.dashboard2;

public enum PickerMode {
    Date,
    Time,
    Both;
}
