package app.api

/**
 * Outcome of a repository call: Success with the data, or ErrorDetails with the message.
 */
sealed class RepositoryResult<out T>
