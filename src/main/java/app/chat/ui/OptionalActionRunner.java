package app.chat.ui;

/**
 * A {@link kotlin.jvm.functions.Function0} implementation that invokes a stored
 * {@link kotlin.jvm.functions.Function0} action, guarding against {@code null} in some variants.
 */
public final class OptionalActionRunner implements kotlin.jvm.functions.Function0 {

    /** The callback to invoke when this runner fires. May be {@code null} for variants 2 and above. */
    public final kotlin.jvm.functions.Function0 action;

    /** Identifies which invocation pattern to use (call or safe-call). */
    public final int kind;

    /**
     * Constructs an action wrapper for the given {@code action} and behavior {@code kind}.
     *
     * @param action callback to invoke
     * @param kind   identifier for which invocation pattern to use
     */
    public OptionalActionRunner(kotlin.jvm.functions.Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    /**
     * Invokes the stored callback, either unconditionally or only when
     * non-null, depending on {@link #kind}.
     *
     * @return {@link kotlin.Unit#INSTANCE} always
     */
    @Override
    public final Object invoke() {
        // Kinds 0 and 1 call the action with no null check and throw if it is null; kind 2 and
        // above skip a null action.
        switch (kind) {
            case 0:
                action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    // The field is read into a local once and that value is both checked and
                    // called.
                    kotlin.jvm.functions.Function0 safe = action;
                    if (safe != null) {
                        safe.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                if (action != null) {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
