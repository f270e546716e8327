package app.dashboard2;

/**
 * LayoutUtils.resetAndSeek, moved out of LayoutUtils.java unchanged: an outlined helper over a library text-input class
 * known only by its invented name {@code i3.o_2} (no sure real class), with no caller. It stays out of the build.
 */
public abstract class LayoutUtilsLibraryCopies {
    /**
     * a().m() runs on the target before m(input); the order is fixed by the code.
     */
    public static void resetAndSeek(i3.o_2 target, long input) {
        target.a().m();
        target.m(input);
    }

}
