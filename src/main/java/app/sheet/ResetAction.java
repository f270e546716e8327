package app.sheet;

import androidx.compose.runtime.MutableState;

/**
 * Passes the captured id to the callback, then hides the input and clears its text.
 */
public final class ResetAction implements kotlin.jvm.functions.Function0 {
    /** Receives the captured id. */
    public final kotlin.jvm.functions.Function1 onReset;

    /** The id handed to {@link #onReset}. */
    public final long resetId;

    /** Set to {@code false} after the callback. */
    public final MutableState showFlag;

    /** Cleared to an empty string after the callback. */
    public final MutableState textState;

    public ResetAction(
            kotlin.jvm.functions.Function1 onReset,
            long resetId,
            MutableState showFlag,
            MutableState textState
    ) {
        this.onReset = onReset;
        this.resetId = resetId;
        this.showFlag = showFlag;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // The id is boxed to Long because the callback takes an Object.
        Long callbackArg = resetId;
        kotlin.jvm.functions.Function1 resetCallback = onReset;
        // The callback runs first, so it still sees the input shown and the old text. The two
        // state writes below happen only if it returns normally.
        resetCallback.invoke(callbackArg);
        showFlag.setValue(Boolean.FALSE);
        textState.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
