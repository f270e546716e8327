/*
 * Holds a deal stage definition in which every field has a default, so an empty object still
 * yields a stage of active kind with probability 50, the listed colour pair and icon. The
 * mask-taking constructor repeats each of these defaults for fields whose bit is clear, so a
 * default must be changed in both places.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * For example, seen0 0x21 keeps the read id and probability and fills the other eight fields with
 * their defaults.
 */
@Serializable(with = DealStageDefDtoSerializer::class)
data class DealStageDefDto(
    val id: String = "", val name: String = "", val color: String = "#6366f1", val bg: String = "#eef2ff",
    val icon: String = "fa-handshake", val probability: Int = 50, @SerialName("rot_days") val rotDays: Int = 0,
    val kind: String = "active", val description: String = "", val locked: Boolean = false,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, name: Any?, color: Any?, bg: Any?, icon: Any?, probability: Any?, rotDays: Any?, kind: Any?, description: Any?, locked: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else id as String,
        if ((seen0 and 0x2) == 0) "" else name as String,
        if ((seen0 and 0x4) == 0) "#6366f1" else color as String,
        if ((seen0 and 0x8) == 0) "#eef2ff" else bg as String,
        if ((seen0 and 0x10) == 0) "fa-handshake" else icon as String,
        if ((seen0 and 0x20) == 0) 50 else probability as Int,
        if ((seen0 and 0x40) == 0) 0 else rotDays as Int,
        if ((seen0 and 0x80) == 0) "active" else kind as String,
        if ((seen0 and 0x100) == 0) "" else description as String,
        if ((seen0 and 0x200) == 0) false else locked as Boolean,
    )
 companion object }
