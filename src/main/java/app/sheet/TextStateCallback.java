package app.sheet;

/**
 * Both variants call the same method, so the variant value has no effect on the outcome.
 */
public final class TextStateCallback implements v4.a_2 { public final v4.c_2 onText;

    public final network.dto.DatasetDto state;

    public final int variant;

    public TextStateCallback(v4.c_2 onText, network.dto.DatasetDto state, int variant) { this.onText = onText; this.state = state; this.variant = variant; }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
            return passText();
            default:
            return passText();
        }
    }

    private final h4.B_2 passText() {
        // Passes the dataset title of the captured state to the callback and reads it at call
        // time, not at construction.
        this.onText.invoke(this.state.datasetTitle);
        return h4.B_2.a;
    }
}
