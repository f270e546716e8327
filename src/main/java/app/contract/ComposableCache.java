package app.contract;

import W.a_2;

/**
 * Holds each wrapper in a static field so the same a_2 instance is reused for the life of the
 * class.
 */
public abstract class ComposableCache {
    public static final a_2 firstComposable = new a_2(ActionLambda.textFirstLambda, false, -2008678330);
    public static final a_2 secondComposable = new a_2(ActionLambda.textSecondLambda, false, 1281794941);
    public static final a_2 thirdComposable = new a_2(ContentLambda.TEXT_BUTTON_A, false, 1845731525);
    public static final a_2 fourthComposable = new a_2(ContentLambda.BUTTON_A, false, 593020152);
}
