/*
 * Converts RenewableLicenseDto to and from kotlinx.serialization formats using a fixed
 * four-element descriptor. The same index order (license_id, plan, expires_at, is_expired) is
 * relied on by serialize, childSerializers and the decode loop, so a reorder must change all three
 * together. Encoding skips optional fields that still hold their null or false value. Decoding
 * reads into locals, sets one bit per element seen, and hands that mask to a RenewableLicenseDto
 * constructor that takes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RenewableLicenseDtoSerializer : GeneratedSerializer<RenewableLicenseDto> {
  /**
   * The second argument marks optionality: only license_id is false, so it is the one element that
   * must appear in the input.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.RenewableLicenseDto", this, 4).apply {
    addElement("license_id", false)
    addElement("plan", true)
    addElement("expires_at", true)
    addElement("is_expired", true)
  }
  /**
   * license_id is always written; the other three are written only when they differ from null or
   * false, or when the format asks for defaults to be encoded.
   */
  override fun serialize(encoder: Encoder, value: RenewableLicenseDto) = encoder.encodeStructure(descriptor) {
    encodeLongElement(descriptor, 0, value.licenseId)
    if (shouldEncodeElementDefault(descriptor, 1) || value.plan != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.plan)
    if (shouldEncodeElementDefault(descriptor, 2) || value.expiresAt != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.expiresAt)
    // With isExpired = false and default encoding off, is_expired is left out of the output
    // entirely.
    if (shouldEncodeElementDefault(descriptor, 3) || value.isExpired) encodeBooleanElement(descriptor, 3, value.isExpired)
  }
  /**
   * One serializer per descriptor index, in the same order: Long, two nullable Strings, then
   * Boolean.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer().nullable, String.serializer().nullable, Boolean.serializer())
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  // seen0 marks the fields that were present; the constructor checks the required one.
  override fun deserialize(decoder: Decoder): RenewableLicenseDto = decoder.decodeStructure(descriptor) { var seen0 = 0; var _licenseId = 0L; var _plan: String? = null; var _expiresAt: String? = null; var _isExpired = false; loop@ while(true) { when(val index = decodeElementIndex(descriptor)) { CompositeDecoder.DECODE_DONE -> break@loop; 0 -> { _licenseId = decodeLongElement(descriptor, 0); seen0 = seen0 or 0x1 }; 1 -> { _plan = decodeNullableSerializableElement(descriptor, 1, String.serializer(), _plan); seen0 = seen0 or 0x2 }; 2 -> { _expiresAt = decodeNullableSerializableElement(descriptor, 2, String.serializer(), _expiresAt); seen0 = seen0 or 0x4 }; 3 -> { _isExpired = decodeBooleanElement(descriptor, 3); seen0 = seen0 or 0x8 }; else -> throw UnknownFieldException(index) } }
    // Example: input with only license_id 7 and is_expired true gives seen0 = 0x1 or 0x8 = 0x9,
    // while _plan and _expiresAt keep their initial null.
    RenewableLicenseDto(seen0, _licenseId, _plan, _expiresAt, _isExpired) }
}
