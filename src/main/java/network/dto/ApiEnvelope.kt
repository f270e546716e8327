package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Payload stays raw JSON so each caller decodes data with its own type.
 */
@Serializable
data class ApiEnvelope(
    val ok: Boolean,
    val data: JsonElement? = null,
    val error: String? = null,
    val code: String? = null,
    val meta: ApiMeta? = null,
)
