package app.dashboard2;

/**
 * Display variant.
 */
public enum Screen {
    Hub,
    /**
     * Hub is the value HeaderContent passes when it draws its card.
     */
    Detail,
    Greeting
}
