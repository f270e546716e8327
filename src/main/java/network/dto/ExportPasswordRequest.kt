package network.dto

import kotlinx.serialization.Serializable

/**
 * Body holding a single password string.
 */
@Serializable(with = ExportPasswordRequestSerializer::class)
data class ExportPasswordRequest(val password: String)
