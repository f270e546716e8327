package app.auth;

import composition.ComposableLambda;

public abstract class AuthComposables {
    /**
     * The numeric keys identify each lambda to the composition and must stay distinct and stable
     * across builds, or restored state will not match.
     */
    public static final ComposableLambda first = new ComposableLambda(AnimatedVisibilityContent.INSTANCE, false, -1595744008);
    public static final ComposableLambda second = new ComposableLambda(AuthContentLambda.contentDefault, false, -1886671119);
    public static final ComposableLambda third = new ComposableLambda(AuthContentLambda.contentAlt, false, -309055411);
}
