/*
 * Carries a contact-match result: an eligibility flag, an optional message, two more flags, three
 * result lists and a total. Each property has a default that is used when its key is absent. In
 * the mask constructor, seen0 = 0x11 keeps only eligible and matchGroups from its arguments and
 * defaults the other six.
 */
package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

@Serializable(with = ContactMatchesDataSerializer::class)
data class ContactMatchesData(
    val eligible: Boolean = false,
    val message: String? = null,
    val isBuilder: Boolean = false,
    val divarLocked: Boolean = false,
    val matchGroups: List<ContactMatchGroupDto> = emptyList(),
    val crmMatches: List<PropertyMatchDto> = emptyList(),
    val divarMatches: List<PropertyMatchDto> = emptyList(),
    val totalCount: Int = 0
) {
    companion object {
        /**
         * There is one slot per property, in declaration order. The three list properties at
         * indexes 4 to 6 get list serializers, and the slots for the scalar properties are left
         * null.
         */
        val serializers = ChildSerializers(null, null, null, null, serializer<List<ContactMatchGroupDto>>(), serializer<List<PropertyMatchDto>>(), serializer<List<PropertyMatchDto>>(), null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, eligible: Any?, message: Any?, isBuilder: Any?, divarLocked: Any?, matchGroups: Any?, crmMatches: Any?, divarMatches: Any?, totalCount: Any?) : this(
        if ((seen0 and 0x1) == 0) false else eligible as Boolean,
        if ((seen0 and 0x2) == 0) null else message as String?,
        if ((seen0 and 0x4) == 0) false else isBuilder as Boolean,
        if ((seen0 and 0x8) == 0) false else divarLocked as Boolean,
        if ((seen0 and 0x10) == 0) emptyList() else matchGroups as List<ContactMatchGroupDto>,
        if ((seen0 and 0x20) == 0) emptyList() else crmMatches as List<PropertyMatchDto>,
        if ((seen0 and 0x40) == 0) emptyList() else divarMatches as List<PropertyMatchDto>,
        if ((seen0 and 0x80) == 0) 0 else totalCount as Int,
    )
}
