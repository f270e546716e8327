/*
 * Holds one signature row of a contract: kind, role, a role label, a name, a status with its
 * label, and an acceptance flag. Every property has a default, and the mask constructor below
 * falls back to an empty string or false for any element whose bit in seen0 is clear.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization goes through ContractSignatureRowSerializer rather than a serializer derived from
 * the properties, so that object decides element names and order, and property changes must be
 * mirrored there.
 */
@Serializable(with = ContractSignatureRowSerializer::class)
data class ContractSignatureRowDto(
    val kind: String = "",
    val role: String = "",
    @SerialName("role_label") val roleLabel: String = "",
    val name: String = "",
    val status: String = "",
    @SerialName("status_label") val statusLabel: String = "",
    val accepted: Boolean = false,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, kind: Any?, role: Any?, roleLabel: Any?, name: Any?, status: Any?, statusLabel: Any?, accepted: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else kind as String,
        if ((seen0 and 0x2) == 0) "" else role as String,
        if ((seen0 and 0x4) == 0) "" else roleLabel as String,
        if ((seen0 and 0x8) == 0) "" else name as String,
        if ((seen0 and 0x10) == 0) "" else status as String,
        if ((seen0 and 0x20) == 0) "" else statusLabel as String,
        if ((seen0 and 0x40) == 0) false else accepted as Boolean,
    )
}
