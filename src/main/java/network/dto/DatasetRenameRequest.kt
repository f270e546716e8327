/*
 * Request body carrying one required name. Callers build it with the plain constructor, while
 * DatasetRenameRequestSerializer uses the mask-taking one. Equality and hashing depend on name
 * alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable
@Serializable(with = DatasetRenameRequestSerializer::class)
public class DatasetRenameRequest {
    public companion object

    public val name: String


    public constructor(name: String) {
        this.name = name
    }

    /** Used by the serializer; bit 1 of [seen1] marks that the required name was present. */
    public constructor(
            seen1: Int,
            name: String?,
    ) {
        // A mask without bit 1, such as 0, means name never arrived, so a missing-field exception
        // is thrown before the !! below can run.
        if (1 != (seen1 and 1)) {
            throwMissingFieldException(seen1, 1, DatasetRenameRequestSerializer.descriptor)
        }

        this.name = name!!
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatasetRenameRequest) return false
        if (name != other.name) return false

        return true
    }

    public override fun hashCode(): Int = name.hashCode()

    public override fun toString(): String = "DatasetRenameRequest(name=" + name + ")"
}
