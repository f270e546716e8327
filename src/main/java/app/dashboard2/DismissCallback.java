/*
 * Adapts a one-argument callback into a no-argument action. kind 0 passes the value field of a
 * FilterOption target, any other kind passes the route of a BottomTab target, and the action
 * returns Unit.
 */
package app.dashboard2;

/**
 * Passes the value of the target to the callback.
 */
public final class DismissCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object target;

    public DismissCallback(kotlin.jvm.functions.Function1 callback, Object target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // A target of the wrong class fails with ClassCastException when the action runs,
                // not when it is built.
                Object value = ((FilterOption) target).value;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String route = ((app.ui.listing.BottomTab) target).getRoute();
                callback.invoke(route);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
