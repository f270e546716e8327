/*
 * Holds a short folder summary of id, name, color and icon, with value equality, hashing and
 * toString over all four. Instances are built only through the mask-taking constructor, which
 * PropertyFolderBriefDtoSerializer's descriptor backs when reporting a missing field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable
@Serializable(with = PropertyFolderBriefDtoSerializer::class)
class PropertyFolderBriefDto {
    // Used by the serializer; id is required, the other fields fall back to defaults.
    constructor(seenMask: Int, id: Long, name: String?, color: String?, icon: String?) {
        // Bit 1 stands for id. For example, mask 6 (name and color read, no id) fails this test,
        // and throwMissingFieldException reports it.
        if (1 != (seenMask and 1)) {
            throwMissingFieldException(seenMask, 1, PropertyFolderBriefDtoSerializer.descriptor)
        }
        // id is a primitive Long, so it needs no null check once its bit is confirmed.
        this.id = id
        // For example, mask 1 gives the read id, name's fallback, color #6366f1 and icon
        // fa-folder. When a bit is set, a null string throws at !!.
        this.name = if ((seenMask and 2) == 0) "" else name!!
        this.color = if ((seenMask and 4) == 0) "#6366f1" else color!!
        this.icon = if ((seenMask and 8) == 0) "fa-folder" else icon!!
    }

    val id: Long
        get
    val name: String
        get
    val color: String
        get
    val icon: String
        get

    /**
     * Compares id, then name, color and icon, and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is PropertyFolderBriefDto) {
            return false
        } else {
            val op = other
            if (this.id != op.id) {
                return false
            } else if (this.name != op.name) {
                return false
            } else if (this.color != op.color) {
                return false
            } else if (this.icon != op.icon) {
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Combines id's Long hash with name, color and icon using factor 31 in field order, which
     * matches the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = result * 31 + this.name.hashCode()
        result = result * 31 + this.color.hashCode()
        return result * 31 + this.icon.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PropertyFolderBriefDto(id=").append(this.id).append(", name=").append(this.name).append(", color=").append(this.color).append(", icon=").append(this.icon).append(")")
        return sb.toString()
    }

    companion object
}
