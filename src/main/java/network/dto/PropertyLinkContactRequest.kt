package network.dto

import kotlinx.serialization.Serializable

/** Built by PropertyLinkContactRequestSerializer; the element names on the wire are its descriptor's. */
@Serializable(with = PropertyLinkContactRequestSerializer::class)
data class PropertyLinkContactRequest(
    val customerId: Long? = null,
    val fullName: String = "",
    val phone: String = "",
    val role: String = "مالک",
    val dealType: String = "سایر",
    val interestLevel: String = "",
    val isPrimary: Boolean = true,
    val notes: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, customerId: Any?, fullName: Any?, phone: Any?, role: Any?, dealType: Any?, interestLevel: Any?, isPrimary: Any?, notes: Any?) : this(
        if ((seen0 and 0x1) == 0) null else customerId as Long?,
        if ((seen0 and 0x2) == 0) "" else fullName as String,
        if ((seen0 and 0x4) == 0) "" else phone as String,
        if ((seen0 and 0x8) == 0) "مالک" else role as String,
        if ((seen0 and 0x10) == 0) "سایر" else dealType as String,
        if ((seen0 and 0x20) == 0) "" else interestLevel as String,
        if ((seen0 and 0x40) == 0) true else isPrimary as Boolean,
        if ((seen0 and 0x80) == 0) "" else notes as String,
    )

}
