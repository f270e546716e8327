package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * matches is required; note may be absent and then is null.
 */
@Serializable(with = ContactSuggestRequestSerializer::class)
data class ContactSuggestRequest(
    val matches: List<PropertyMatchDto>,
    val note: String? = null,
) {
    companion object {
        val childSerializers = ChildSerializers(serializer<List<PropertyMatchDto>>(), null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, matches: Any?, note: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'matches' is required for type 'ContactSuggestRequest', but it was missing") else matches as List<PropertyMatchDto>,
        if ((seen0 and 0x2) == 0) null else note as String?,
    )
}
