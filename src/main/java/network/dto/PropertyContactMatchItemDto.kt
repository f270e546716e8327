/*
 * Holds one customer matched against a property: a required customer id, a score, contact and
 * preference text, and lists and a map of channels and links. The mask constructor reads bit i of
 * seen0 as element i in declaration order, and each unset bit gives the declared default. Only
 * customer_id has no fallback, so a mask without bit 0x1 throws SerializationException. For
 * example, seen0 = 0x41 keeps customerId and reasons and leaves every other field at its default.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

@Serializable(with = PropertyContactMatchItemDtoSerializer::class)
data class PropertyContactMatchItemDto(
    @SerialName("customer_id") val customerId: Long,
     val score: Int = 0,
     @SerialName("full_name") val fullName: String? = null,
     val name: String? = null,
     val phone: String? = null,
     @SerialName("customer_type") val customerType: String? = null,
     val reasons: List<String> = emptyList(),
     val areas: String? = null,
     @SerialName("budget_label") val budgetLabel: String? = null,
     @SerialName("property_type") val propertyType: String? = null,
     @SerialName("intent_label") val intentLabel: String? = null,
     val status: String? = null,
     @SerialName("active_channels") val activeChannels: List<String> = emptyList(),
     @SerialName("social_links") val socialLinks: Map<String, String> = emptyMap(),
) {
    companion object {
        /**
         * Entries line up with element positions: 6 is reasons, 12 is active_channels and 13 is
         * social_links, the only collection-typed fields. Every other position holds null. Adding
         * or reordering constructor parameters must move these entries with them.
         */
        val childSerializers = ChildSerializers(null, null, null, null, null, null, serializer<List<String>>(), null, null, null, null, null, serializer<List<String>>(), serializer<Map<String, String>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, customerId: Any?, score: Any?, fullName: Any?, name: Any?, phone: Any?, customerType: Any?, reasons: Any?, areas: Any?, budgetLabel: Any?, propertyType: Any?, intentLabel: Any?, status: Any?, activeChannels: Any?, socialLinks: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'customer_id' is required, but it was missing") else customerId as Long,
        if ((seen0 and 0x2) == 0) 0 else score as Int,
        if ((seen0 and 0x4) == 0) null else fullName as String?,
        if ((seen0 and 0x8) == 0) null else name as String?,
        if ((seen0 and 0x10) == 0) null else phone as String?,
        if ((seen0 and 0x20) == 0) null else customerType as String?,
        if ((seen0 and 0x40) == 0) emptyList() else reasons as List<String>,
        if ((seen0 and 0x80) == 0) null else areas as String?,
        if ((seen0 and 0x100) == 0) null else budgetLabel as String?,
        if ((seen0 and 0x200) == 0) null else propertyType as String?,
        if ((seen0 and 0x400) == 0) null else intentLabel as String?,
        if ((seen0 and 0x800) == 0) null else status as String?,
        if ((seen0 and 0x1000) == 0) emptyList() else activeChannels as List<String>,
        if ((seen0 and 0x2000) == 0) emptyMap() else socialLinks as Map<String, String>,
    )
}
