/*
 * Holds three float size constants, 36, 72 and 22, with no unit attached.
 */
package app.dashboard2;

public abstract class Dimens {
    public static final float iconSize;
    public static final float largeSize;
    public static final float smallSize;

    static {
        smallSize = 36;
        largeSize = 72;
        iconSize = 22;
    }
}
