package app.dossier.share;

// Single-action bridge holder.
public final class ActionHolder {
    /** Receiver of the codes passed to {@link #dispatch(int)}. */
    public final androidx.compose.ui.hapticfeedback.HapticFeedback listener;

    /**
     * The listener must be a androidx.compose.ui.hapticfeedback.PlatformHapticFeedback at runtime, or dispatch throws ClassCastException.
     */
    public ActionHolder(androidx.compose.ui.hapticfeedback.HapticFeedback listener) {
        this.listener = listener;
    }

    /** Forward a code to the listener. */
    public final void dispatch(int code) {
        // This cast runs on every call, so a listener of another type fails only when dispatch is
        // first called.
        androidx.compose.ui.hapticfeedback.PlatformHapticFeedback target = (androidx.compose.ui.hapticfeedback.PlatformHapticFeedback) listener;
        app.bridge.ValueClassBridge.performHapticFeedback(target, code);
    }

    /**
     * Dismissal is sent as code 9.
     */
    public final void onDismiss() { dispatch(9); }

    /** The tick before a call (app/chat/ui CallAction), sent as code 0 (a long press), as the today list's call sends it. */
    public final void trigger() { dispatch(0); }
}
