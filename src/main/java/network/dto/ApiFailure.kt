/*
 * Holds a failure message with an optional error code and HTTP status.
 */
package network.dto

public data class ApiFailure(
    val message: String,
    val code: String? = null,
    val httpCode: Int? = null
)
