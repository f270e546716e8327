package app.dashboard2;

/**
 * Each wrapper pairs a fixed body with its own fixed key; reusing a key would tie two lambdas to
 * one composition identity.
 */
public abstract class ItemIcons {

    public static final W.a_2 firstIcon;

    public static final W.a_2 fourthIcon;

    public static final W.a_2 secondIcon;

    public static final W.a_2 thirdIcon;

    static {
        firstIcon = new W.a_2(IconComposables.clearLambda, false, 2015804600);
        secondIcon = new W.a_2(IconComposables.closeLambda, false, -490739185);
        thirdIcon = new W.a_2(IconComposables.deleteLambda, false, -241718938);
        fourthIcon = new W.a_2(ContentRenderer.SCAFFOLD_CONTENT, false, 637454411);
    }
}
