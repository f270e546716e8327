/*
 * Zero-argument callback that hands the name of a DatasetDto to onText. Both variant branches call
 * passText, so variant does not change what it does.
 */
package app.sheet;

public final class TextStateCallback implements kotlin.jvm.functions.Function0 { public final kotlin.jvm.functions.Function1 onText;

    public final network.dto.DatasetDto state;

    public final int variant;

    public TextStateCallback(kotlin.jvm.functions.Function1 onText, network.dto.DatasetDto state, int variant) { this.onText = onText; this.state = state; this.variant = variant; }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            return passText();
            default:
            return passText();
        }
    }

    /**
     * getName is read when the callback runs, not when it is built.
     */
    private final kotlin.Unit passText() {
        this.onText.invoke(this.state.getName());
        return kotlin.Unit.INSTANCE;
    }
}
