/*
 * Holds an error's message and code, either of which may be null.
 */
package network.dto

data class ParsedError(
    val message: String?,
    val code: String?,
)
