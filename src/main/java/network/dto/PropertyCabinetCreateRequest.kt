/*
 * Request body for creating a cabinet with a required name and an optional description, color,
 * icon and pinned flag. Callers use the five-argument constructor and must supply every value.
 * PropertyCabinetCreateRequestSerializer uses the mask-taking constructor, where a clear bit picks
 * a fixed default. equals and hashCode both cover all five fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable
@Serializable(with = PropertyCabinetCreateRequestSerializer::class)
public class PropertyCabinetCreateRequest {
    public companion object

    public val name: String


    public val description: String


    public val color: String


    public val icon: String


    public val isPinned: Boolean


    public constructor(
            name: String,
            description: String,
            color: String,
            icon: String,
            isPinned: Boolean,
    ) {
        this.name = name
        this.description = description
        this.color = color
        this.icon = icon
        this.isPinned = isPinned
    }

    /** Used by the serializer; each bit of [seen1] marks a field that was present in the input. */
    public constructor(
            seen1: Int,
            name: String?,
            description: String?,
            color: String?,
            icon: String?,
            isPinned: Boolean,
    ) {
        if (1 != (seen1 and 1)) {
            throwMissingFieldException(seen1, 1, PropertyCabinetCreateRequestSerializer.descriptor)
        }

        // This line is reached only with bit 1 set. A set bit with a null name still throws
        // NullPointerException.
        this.name = name!!

        if ((seen1 and 2) == 0) {

            this.description = ""

        } else {
            this.description = description!!
        }

        if ((seen1 and 4) == 0) {

            // The default color and icon strings apply only on this deserialization path; the
            // five-argument constructor has no defaults.
            this.color = "#6366f1"

        } else {
            this.color = color!!
        }

        if ((seen1 and 8) == 0) {

            this.icon = "fa-folder"

        } else {
            this.icon = icon!!
        }

        // isPinned is a non-null Boolean, so no !! is needed, and a clear bit 16 forces false
        // whatever value was passed. Example: seen1 = 5 (bits 1 and 4) keeps name and color and
        // takes the defaults for description, icon and isPinned.
        if ((seen1 and 16) == 0) {

            this.isPinned = false

        } else {
            this.isPinned = isPinned
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyCabinetCreateRequest) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (color != other.color) return false
        if (icon != other.icon) return false
        if (isPinned != other.isPinned) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + isPinned.hashCode()
        return result
    }

    public override fun toString(): String = "PropertyCabinetCreateRequest(name=" + name + ", description=" + description + ", color=" + color + ", icon=" + icon + ", isPinned=" + isPinned + ")"
}
