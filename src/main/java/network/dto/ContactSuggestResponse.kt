/*
 * Holds a contact-suggestion response in which every field has a default, so any subset of keys
 * may be absent. The seen0 constructor puts those defaults in place of fields that were not read.
 * For example, seen0 = 0x9 sets bits 0 and 3, so suggestedCount and suggestions are kept while
 * whatsappText and publicUrl become null.
 */
package network.dto

import kotlinx.serialization.serializer

import kotlinx.serialization.KSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ContactSuggestResponseSerializer::class)
data class ContactSuggestResponse(
    @SerialName("suggested_count") val suggestedCount: Int = 0,
    @SerialName("whatsapp_text") val whatsappText: String? = null,
    @SerialName("public_url") val publicUrl: String? = null,
    val suggestions: List<ContactSuggestionItemDto> = emptyList(),
) {    companion object {
        /**
         * Only the fourth slot, for the suggestions list, holds a serializer; the three scalar
         * slots are null.
         */
        val childSerializers = ChildSerializers(null, null, null, serializer<List<ContactSuggestionItemDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, suggestedCount: Any?, whatsappText: Any?, publicUrl: Any?, suggestions: Any?) : this(
        if ((seen0 and 0x1) == 0) 0 else suggestedCount as Int,
        if ((seen0 and 0x2) == 0) null else whatsappText as String?,
        if ((seen0 and 0x4) == 0) null else publicUrl as String?,
        if ((seen0 and 0x8) == 0) emptyList() else suggestions as List<ContactSuggestionItemDto>,
    )
}
