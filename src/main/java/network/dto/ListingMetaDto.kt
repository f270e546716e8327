/*
 * Holds a listing's note, tag, favourite flag, update time and list of tag options, with value
 * equality, hashing and toString over all five. Code can build it directly through the five-value
 * constructor. The serializer uses the mask-taking constructor, which fills unread fields with
 * fixed values, and it takes the list's serializer from the companion's childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.StringSerializer
@Serializable(with = ListingMetaDtoSerializer::class)
class ListingMetaDto {
    constructor(note: String, tag: String, isFavorite: Boolean, updatedAt: String?, tagOptions: List<String>) {
        this.note = note
        this.tag = tag
        this.isFavorite = isFavorite
        this.updatedAt = updatedAt
        this.tagOptions = tagOptions
    }

    // Used by the serializer; fields whose bit is missing in seenMask get their defaults.
    constructor(seenMask: Int, note: String?, tag: String?, isFavorite: Boolean, updatedAt: String?, tagOptions: List<String>?) {
        // When the bit is set, a null note throws at !!; when the bit is clear, the passed note is
        // ignored.
        if ((seenMask and 1) == 0) this.note = "" else this.note = note!!
        if ((seenMask and 2) == 0) this.tag = "" else this.tag = tag!!
        // isFavorite is primitive, so when it was not read it is forced to false, whatever the
        // argument holds.
        this.isFavorite = if ((seenMask and 4) == 0) false else isFavorite
        this.updatedAt = if ((seenMask and 8) == 0) null else updatedAt
        // For example, mask 3 keeps note and tag, sets isFavorite to false and updatedAt to null,
        // and gives tagOptions an empty list.
        this.tagOptions = if ((seenMask and 16) == 0) kotlin.collections.emptyList() else tagOptions!!
    }

    val note: String
        get
    val tag: String
        get
    val isFavorite: Boolean
        get
    val updatedAt: String?
        get
    val tagOptions: List<String>
        get

    /** The data-class copy the recovered form lost (AdEditActionRunner's favourite toggle flips isFavorite with it). */
    fun copy(note: String = this.note, tag: String = this.tag, isFavorite: Boolean = this.isFavorite,
             updatedAt: String? = this.updatedAt, tagOptions: List<String> = this.tagOptions): ListingMetaDto =
        ListingMetaDto(note, tag, isFavorite, updatedAt, tagOptions)

    /**
     * Compares all five fields; tagOptions is compared by list contents, not by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ListingMetaDto) {
            return false
        } else {
            val op = other
            if (this.note != op.note) {
                return false
            } else if (this.tag != op.tag) {
                return false
            } else if (this.isFavorite != op.isFavorite) {
                return false
            } else if (this.updatedAt != op.updatedAt) {
                return false
            } else if (this.tagOptions != op.tagOptions) {
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Combines the fields with factor 31 in field order. A null updatedAt adds 0, and tagOptions
     * hashes by its elements, which matches the list comparison in equals.
     */
    override fun hashCode(): Int {
        var result = this.note.hashCode()
        result = result * 31 + this.tag.hashCode()
        result = result * 31 + this.isFavorite.hashCode()
        val updated = this.updatedAt
        result = result * 31 + if (updated != null) updated.hashCode() else 0
        result = result * 31 + this.tagOptions.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ListingMetaDto(note=").append(this.note).append(", tag=").append(this.tag).append(", isFavorite=").append(this.isFavorite).append(", updatedAt=").append(this.updatedAt).append(", tagOptions=").append(this.tagOptions).append(")")
        return sb.toString()
    }

    companion object {
        /**
         * Holds one slot per field index. Only index 4 (tagOptions, bit 16) carries a serializer,
         * a list of strings, and the four scalar fields get null slots.
         */
        val childSerializers = ChildSerializers(null, null, null, null, ArrayListSerializer(StringSerializer))
    }
}
