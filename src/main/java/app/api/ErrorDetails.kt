package app.api

/**
 * Error with a message and an optional error code.
 */
data class ErrorDetails(
    val message: String,
    val code: String?
) : RepositoryResult<Nothing>() {
    /**
     * Replaces the data class default so the text starts with "Error" rather than the class name.
     */
    override fun toString(): String = "Error(message=$message, code=$code)"
}
