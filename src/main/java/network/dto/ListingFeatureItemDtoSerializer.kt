/*
 * Converts ListingFeatureItemDto to and from a six-element structure with kotlinx.serialization.
 * The descriptor fixes each element's serial name and index. childSerializers, serialize and
 * deserialize all address elements by those same indices, so they must change together. Writing
 * skips values equal to their defaults unless the encoder asks for defaults. Reading collects
 * elements in any order, records which arrived in a bitmask and passes it to the class
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ListingFeatureItemDtoSerializer : GeneratedSerializer<ListingFeatureItemDto> {
  /**
   * Every element is optional, so input may leave any of them out; is_chip is the serial name of
   * isChip.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingFeatureItemDto", this, 6).also { sd ->
        sd.addElement("key", isOptional = true)
        sd.addElement("label", isOptional = true)
        sd.addElement("value", isOptional = true)
        sd.addElement("state", isOptional = true)
        sd.addElement("is_chip", isOptional = true)
        sd.addElement("chips", isOptional = true)
      }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
     String.serializer().nullable,
     String.serializer().nullable,
     String.serializer().nullable,
     String.serializer().nullable,
     Boolean.serializer(),
     ListingFeatureItemDto.childSerializers[5],
  )

  override fun serialize(encoder: Encoder, value: ListingFeatureItemDto) {
    val desc = descriptor
    val out = encoder.beginStructure(desc)
    val cIndices = ListingFeatureItemDto
    // A property is written when the encoder requests defaults or when it differs from null, false
    // or an empty list; with defaults off, key null, label "Pool", value and state null, isChip
    // false and no chips writes only label.
    if (out.shouldEncodeElementDefault(desc, 0) || value.key != null) out.encodeNullableSerializableElement(desc, 0, String.serializer(), value.key)
    if (out.shouldEncodeElementDefault(desc, 1) || value.label != null) out.encodeNullableSerializableElement(desc, 1, String.serializer(), value.label)
    if (out.shouldEncodeElementDefault(desc, 2) || value.value != null) out.encodeNullableSerializableElement(desc, 2, String.serializer(), value.value)
    if (out.shouldEncodeElementDefault(desc, 3) || value.state != null) out.encodeNullableSerializableElement(desc, 3, String.serializer(), value.state)
    if (out.shouldEncodeElementDefault(desc, 4) || value.isChip) out.encodeBooleanElement(desc, 4, value.isChip)
    if (out.shouldEncodeElementDefault(desc, 5) || value.chips != emptyList<String>()) out.encodeSerializableElement(desc, 5, ListingFeatureItemDto.childSerializers[5], value.chips)
    out.endStructure(desc)
  }

  override fun deserialize(decoder: Decoder): ListingFeatureItemDto {
    val desc = descriptor
    val inp = decoder.beginStructure(desc)
    var fSet = 0
    var key: String? = null
    var label: String? = null
    var value: String? = null
    var state: String? = null
    var isChip = false
    var chips: List<String>? = null
    // Indices arrive in input order until decodeElementIndex returns -1, which ends the loop; an
    // index outside 0 to 5 throws UnknownFieldException.
    loop@ while(true) {
      val idx = inp.decodeElementIndex(desc)
      when (idx) {
        -1 -> break@loop
        0 -> {
          key = inp.decodeNullableSerializableElement(desc, 0, String.serializer(), key)
          // Bit n of fSet marks element n as read; input holding only label and chips gives 0x2 or
          // 0x20 = 0x22.
          fSet = fSet or 0x1
        }
        1 -> {
          label = inp.decodeNullableSerializableElement(desc, 1, String.serializer(), label)
          fSet = fSet or 0x2
        }
        2 -> {
          value = inp.decodeNullableSerializableElement(desc, 2, String.serializer(), value)
          fSet = fSet or 0x4
        }
        3 -> {
          state = inp.decodeNullableSerializableElement(desc, 3, String.serializer(), state)
          fSet = fSet or 0x8
        }
        4 -> {
          isChip = inp.decodeBooleanElement(desc, 4)
          fSet = fSet or 0x10
        }
        5 -> {
          // childSerializers[5] is untyped, so the result is cast back to a string list; the
          // earlier chips value is passed in as the old value.
          chips = inp.decodeSerializableElement(desc, 5, ListingFeatureItemDto.childSerializers[5], chips) as List<String>?
          fSet = fSet or 0x20
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    inp.endStructure(desc)
    // Locals left at null or false for missing elements reach the constructor together with fSet,
    // whose clear bits identify those elements.
    return ListingFeatureItemDto(
      fSet,
      key,
      label,
      value,
      state,
      isChip,
      chips,
    )
  }
}
