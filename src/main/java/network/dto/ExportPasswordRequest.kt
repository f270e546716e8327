package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * Body holding a single password string.
 */
@Serializable(with = ExportPasswordRequestSerializer::class)
data class ExportPasswordRequest(val password: String) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(seen: Int, password: Any?) : this(
        if ((seen and 1) == 0) throw MissingFieldException("password", "network.dto.ExportPasswordRequest") else password as String,
    )
}
