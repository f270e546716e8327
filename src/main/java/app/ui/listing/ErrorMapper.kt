package app.ui.listing

/** Turns a failed call into the text the screens show. */
object ErrorMapper {
    /** A call that threw reports the caller's generic text for its kind of failure. */
    fun describe(fallback: String, error: Throwable): String = fallback
}
