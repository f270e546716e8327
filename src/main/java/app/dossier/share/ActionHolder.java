package app.dossier.share;

// Single-action bridge holder.
public final class ActionHolder {
    /** Receiver of the codes passed to {@link #dispatch(int)}. */
    public final p0.a_2 listener;

    /**
     * The listener must be a p0.b_2 at runtime, or dispatch throws ClassCastException.
     */
    public ActionHolder(p0.a_2 listener) {
        this.listener = listener;
    }

    /** Forward a code to the listener. */
    public final void dispatch(int code) {
        // This cast runs on every call, so a listener of another type fails only when dispatch is
        // first called.
        p0.b_2 target = (p0.b_2) listener;
        target.a(code);
    }

    /**
     * Dismissal is sent as code 9.
     */
    public final void onDismiss() { dispatch(9); }
}
