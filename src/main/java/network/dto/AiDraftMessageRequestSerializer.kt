/*
 * Converts AiDraftMessageRequest to and from any kotlinx.serialization format as a structure of
 * five optional elements. serialize writes an element only when the format asks for defaults or
 * the value differs from its default, so an all-default request can encode as an empty object.
 * deserialize reads elements in whatever order the input gives, sets one mask bit per element
 * read, and passes the mask and values to the class's mask constructor, which fills defaults for
 * unset bits. The descriptor order fixes the indices used by childSerializers, by both methods and
 * by the mask bits, so all of them must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
/** Serializer for [AiDraftMessageRequest]. */
object AiDraftMessageRequestSerializer : GeneratedSerializer<AiDraftMessageRequest> {
  /**
   * Each element is registered as optional, so input that lacks any key still decodes; the names
   * here are the wire keys, not the property names.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AiDraftMessageRequest", this, 5).apply {
        addElement("contact_id", true)
        addElement("listing_token", true)
        addElement("tone", true)
        addElement("intent", true)
        addElement("notes", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      LongSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
  )

  override fun serialize(encoder: Encoder, value: AiDraftMessageRequest) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.contactId != null) {
      output.encodeNullableSerializableElement(descriptor, 0, LongSerializer, value.contactId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.listingToken != null) {
      output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.listingToken)
    }
    // tone is the only non-null element, so it is compared with its default string rather than
    // with null; a tone equal to that default is left out unless the format encodes defaults.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.tone != "رسمی") {
      output.encodeStringElement(descriptor, 2, value.tone)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.intent != null) {
      output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.intent)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.notes != null) {
      output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.notes)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): AiDraftMessageRequest {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    // Bit i marks element i as read; input carrying only tone and notes gives 4 or 16 = 20.
    var mask0 = 0
    var contactId: Long? = null
    var listingToken: String? = null
    var tone: String? = null
    var intent: String? = null
    var notes: String? = null
    var done = false
    while (!done) {
      // decodeElementIndex returns -1 once no elements remain; any index outside 0 to 4 stops
      // decoding with UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> { contactId = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer, contactId); mask0 = mask0 or 1 }
        1 -> { listingToken = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, listingToken); mask0 = mask0 or 2 }
        2 -> { tone = input.decodeStringElement(descriptor, 2); mask0 = mask0 or 4 }
        3 -> { intent = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, intent); mask0 = mask0 or 8 }
        4 -> { notes = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, notes); mask0 = mask0 or 16 }
        -1 -> done = true
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask comes first so the constructor can tell a missing tone, still null here, from one
    // that was read.
    return AiDraftMessageRequest(mask0, contactId, listingToken, tone, intent, notes)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
