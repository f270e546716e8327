/*
 * Converts ContactSuggestResponse to and from a structure of four optional elements: a count, two
 * nullable strings and a list of suggestion items. The list's serializer is taken from the class's
 * companion, so this object and the class share one instance for element 3. serialize skips any
 * element equal to its default unless the format asks for defaults. deserialize collects elements
 * in input order, marks each one read in a bit mask, and passes the mask and values to the class's
 * mask constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
/** Serializer for [ContactSuggestResponse]. */
object ContactSuggestResponseSerializer : GeneratedSerializer<ContactSuggestResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContactSuggestResponse", this, 4).apply {
        addElement("suggested_count", true)
        addElement("whatsapp_text", true)
        addElement("public_url", true)
        addElement("suggestions", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Only element 3 comes from the companion array; the other three are built here, and index i
    // must stay aligned with descriptor element i.
    val c = ContactSuggestResponse.Companion.childSerializers
    return arrayOf(
        IntSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        c[3],
    )
  }

  override fun serialize(encoder: Encoder, value: ContactSuggestResponse) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val c = ContactSuggestResponse.Companion.childSerializers
    // A count of 0 matches the default and is omitted; a count of 3 is written as suggested_count.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.suggestedCount != 0) {
      output.encodeIntElement(descriptor, 0, value.suggestedCount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.whatsappText != null) {
      output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.whatsappText)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.publicUrl != null) {
      output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.publicUrl)
    }
    // List equality is by content, so any empty list counts as the default and is left out.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.suggestions != emptyList<Any>()) {
      output.encodeSerializableElement(descriptor, 3, c[3], value.suggestions)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ContactSuggestResponse {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    val c = ContactSuggestResponse.Companion.childSerializers
    var mask0 = 0
    // Starts at 0 like the default, but only mask bit 1 tells whether the count was actually read.
    var suggestedCount = 0
    var whatsappText: String? = null
    var publicUrl: String? = null
    var suggestions: List<ContactSuggestionItemDto>? = null
    var done = false
    while (!done) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> { suggestedCount = input.decodeIntElement(descriptor, 0); mask0 = mask0 or 1 }
        1 -> { whatsappText = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, whatsappText); mask0 = mask0 or 2 }
        2 -> { publicUrl = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, publicUrl); mask0 = mask0 or 4 }
        // The companion serializer is typed loosely, so the decoded value is cast back to the item
        // list; mask bit 8 records that the list arrived.
        3 -> { suggestions = input.decodeSerializableElement(descriptor, 3, c[3], suggestions) as List<ContactSuggestionItemDto>?; mask0 = mask0 or 8 }
        -1 -> done = true
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return ContactSuggestResponse(mask0, suggestedCount, whatsappText, publicUrl, suggestions)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
