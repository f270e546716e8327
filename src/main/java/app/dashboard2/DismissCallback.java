package app.dashboard2;

/**
 * Passes the value of the target to the callback.
 */
public final class DismissCallback implements v4.a_2 {
    public final int kind;
    public final v4.c_2 callback;
    public final Object target;

    /**
     * kind selects how target is read: 0 expects a FilterOption, any other value a NavItem.
     */
    public DismissCallback(v4.c_2 callback, Object target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object a() {
        // A target of the wrong type for kind fails here with a ClassCastException, not at
        // construction.
        switch (kind) {
            case 0: {
                Object value = ((FilterOption) target).value;
                callback.invoke(value);
                return h4.B_2.a;
            }
            default: {
                String route = ((NavItem) target).route;
                callback.invoke(route);
                return h4.B_2.a;
            }
        }
    }
}
