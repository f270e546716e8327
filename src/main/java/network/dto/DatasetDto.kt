/*
 * Models a dataset record that DatasetDtoSerializer decodes instead of the plugin-generated
 * serializer. The primary constructor supplies the defaults, and the secondary presence-mask
 * constructor rebuilds those same defaults from seen0, whose bit i corresponds to the property at
 * declaration index i: 0x4 is source (index 2), 0x400 is thumbnailUrls (index 10) and 0x80000 is
 * fileFormat (index 19). For example, seen0 = 0x3 means only id and name were read, so every
 * nullable string becomes null, every count becomes 0 and thumbnailUrls becomes an empty list. The
 * companion's childSerializers uses the same declaration order, one slot per property. Because the
 * mask bits and the slot positions both depend on that order, inserting or reordering a property
 * shifts every later bit and slot.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A dataset as returned by the backend.
 *
 * All fields except [id] and [name] are optional and fall back to their
 * defaults when the key is missing; [thumbnailUrls] defaults to an empty list.
 */
@Serializable(with = DatasetDtoSerializer::class)
public data class DatasetDto public constructor(
    public val id: String,
    public val name: String,
    public val source: String? = null,
    @SerialName("transaction_type") public val transactionType: String? = null,
    @SerialName("sub_category") public val subcategory: String? = null,
    public val category: String? = null,
    public val city: String? = null,
    public val district: String? = null,
    @SerialName("item_count") public val itemCount: Int = 0,
    @SerialName("thumbnail_url") public val thumbnailUrl: String? = null,
    @SerialName("thumbnail_urls") public val thumbnailUrls: List<String> = emptyList(),
    @SerialName("created_at") public val createdAt: String? = null,
    @SerialName("updated_at") public val updatedAt: String? = null,
    @SerialName("last_opened_at") public val lastOpenedAt: String? = null,
    @SerialName("genuine_personal_count") public val genuinePersonalCount: Int = 0,
    @SerialName("disguised_consultant_count") public val disguisedConsultantCount: Int = 0,
    @SerialName("consultant_count") public val consultantCount: Int = 0,
    @SerialName("personal_other_count") public val personalOtherCount: Int = 0,
    @SerialName("original_filename") public val originalFilename: String? = null,
    @SerialName("file_format") public val fileFormat: String? = null,
) {
    /**
     * Holds the per-element serializer table once for the class, so the serializer can reuse it
     * instead of rebuilding the list on every decode.
     */
    companion object {
        /**
         * Twenty slots, one for each constructor property in declaration order. Only slot 10,
         * thumbnailUrls, holds a serializer, the List<String> one obtained by reified lookup, and
         * every other slot is null. Adding a property means adding a slot at its matching
         * position, or the indexes after it no longer line up with the elements.
         */
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, serializer<List<String>>(), null, null, null, null, null, null, null, null, null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, name: Any?, source: Any?, transactionType: Any?, subcategory: Any?, category: Any?, city: Any?, district: Any?, itemCount: Any?, thumbnailUrl: Any?, thumbnailUrls: Any?, createdAt: Any?, updatedAt: Any?, lastOpenedAt: Any?, genuinePersonalCount: Any?, disguisedConsultantCount: Any?, consultantCount: Any?, personalOtherCount: Any?, originalFilename: Any?, fileFormat: Any?) : this(
        id as String,
        name as String,
        if ((seen0 and 0x4) == 0) null else source as String?,
        if ((seen0 and 0x8) == 0) null else transactionType as String?,
        if ((seen0 and 0x10) == 0) null else subcategory as String?,
        if ((seen0 and 0x20) == 0) null else category as String?,
        if ((seen0 and 0x40) == 0) null else city as String?,
        if ((seen0 and 0x80) == 0) null else district as String?,
        if ((seen0 and 0x100) == 0) 0 else itemCount as Int,
        if ((seen0 and 0x200) == 0) null else thumbnailUrl as String?,
        if ((seen0 and 0x400) == 0) emptyList() else thumbnailUrls as List<String>,
        if ((seen0 and 0x800) == 0) null else createdAt as String?,
        if ((seen0 and 0x1000) == 0) null else updatedAt as String?,
        if ((seen0 and 0x2000) == 0) null else lastOpenedAt as String?,
        if ((seen0 and 0x4000) == 0) 0 else genuinePersonalCount as Int,
        if ((seen0 and 0x8000) == 0) 0 else disguisedConsultantCount as Int,
        if ((seen0 and 0x10000) == 0) 0 else consultantCount as Int,
        if ((seen0 and 0x20000) == 0) 0 else personalOtherCount as Int,
        if ((seen0 and 0x40000) == 0) null else originalFilename as String?,
        if ((seen0 and 0x80000) == 0) null else fileFormat as String?,
    )
}
