package network.dto

import kotlinx.serialization.Serializable

/**
 * Body holding a single password string.
 */
@Serializable(with = ExportPasswordRequestSerializer::class)
data class ExportPasswordRequest(val password: String) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen: Int, password: Any?) : this(
        password as String,
    )
}
