package network.dto

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Payload stays raw JSON so each caller decodes data with its own type.
 */
@Serializable(with = ApiEnvelopeSerializer::class)
data class ApiEnvelope(
    val ok: Boolean,
    val data: JsonElement? = null,
    val error: String? = null,
    val code: String? = null,
    val meta: ApiMeta? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, ok: Any?, data: Any?, error: Any?, code: Any?, meta: Any?) : this(
        if ((seen0 and 0x1) == 0) throw MissingFieldException("ok", "ApiEnvelope") else ok as Boolean,
        if ((seen0 and 0x2) == 0) null else data as JsonElement?,
        if ((seen0 and 0x4) == 0) null else error as String?,
        if ((seen0 and 0x8) == 0) null else code as String?,
        if ((seen0 and 0x10) == 0) null else meta as ApiMeta?,
    )
}
