package app.ui.listing

/** Turns a failed call into the text the screens show. */
object ErrorMapper {
    /** A call that threw reports the caller's generic text for its kind of failure. */
    fun describe(fallback: String, error: Throwable): String = fallback

    /** A refused call shows the server's message, or the caller's text when the server sent none. */
    fun messageFor(code: String?, error: String?, fallback: String): String = error?.takeIf { it.isNotBlank() } ?: fallback

    /** The same, for callers that also hand over the envelope's details. */
    fun map(code: String?, error: String?, details: Any?, fallback: String): String = messageFor(code, error, fallback)

    /** A call that could not reach the server. */
    fun networkError(fallback: String, error: Throwable): String = describe(fallback, error)

    /** A call that threw, as an error result with the code NETWORK_ERROR. */
    fun fromException(fallback: String, error: Throwable): app.api.ErrorDetails = app.api.ErrorDetails(describe(fallback, error), "NETWORK_ERROR")
}
