/*
 * The success case of RepositoryResult, carrying the decoded data.
 */
package app.api

data class Success<out T>(val data: T) : RepositoryResult<T>()
