/*
 * Converts PropertyContactMatchesData to and from a five-element structure with
 * kotlinx.serialization. The descriptor's indices are shared by childSerializers, serialize and
 * deserialize, so they must change together. Properties at their defaults are not written unless
 * the encoder asks for defaults. On reading, elements come in any order, a bitmask records which
 * were present, and both the values and the mask go to the class constructor.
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

object PropertyContactMatchesDataSerializer : GeneratedSerializer<PropertyContactMatchesData> {
  /**
   * Every element is optional, and total_count is the serial name of totalCount.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyContactMatchesData", this, 5).also { sd ->
        sd.addElement("eligible", isOptional = true)
        sd.addElement("forbidden", isOptional = true)
        sd.addElement("message", isOptional = true)
        sd.addElement("matches", isOptional = true)
        sd.addElement("total_count", isOptional = true)
      }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
     Boolean.serializer(),
     Boolean.serializer(),
     String.serializer().nullable,
     PropertyContactMatchesData.childSerializers[3],
     Int.serializer(),
  )

  override fun serialize(encoder: Encoder, value: PropertyContactMatchesData) {
    val desc = descriptor
    val out = encoder.beginStructure(desc)
    val cIndices = PropertyContactMatchesData
    // Both flags are written only when true, message only when non-null, matches only when
    // non-empty and total_count only when nonzero; with defaults off, eligible true plus two
    // matches with totalCount 2 writes eligible, matches and total_count.
    if (out.shouldEncodeElementDefault(desc, 0) || value.eligible) out.encodeBooleanElement(desc, 0, value.eligible)
    if (out.shouldEncodeElementDefault(desc, 1) || value.forbidden) out.encodeBooleanElement(desc, 1, value.forbidden)
    if (out.shouldEncodeElementDefault(desc, 2) || value.message != null) out.encodeNullableSerializableElement(desc, 2, String.serializer(), value.message)
    if (out.shouldEncodeElementDefault(desc, 3) || value.matches != emptyList<PropertyContactMatchItemDto>()) out.encodeSerializableElement(desc, 3, PropertyContactMatchesData.childSerializers[3], value.matches)
    if (out.shouldEncodeElementDefault(desc, 4) || value.totalCount != 0) out.encodeIntElement(desc, 4, value.totalCount)
    out.endStructure(desc)
  }

  override fun deserialize(decoder: Decoder): PropertyContactMatchesData {
    val desc = descriptor
    val inp = decoder.beginStructure(desc)
    var fSet = 0
    var eligible = false
    var forbidden = false
    var message: String? = null
    var matches: List<PropertyContactMatchItemDto>? = null
    var totalCount = 0
    // The loop reads until decodeElementIndex returns -1; an index other than 0 to 4 throws
    // UnknownFieldException.
    loop@ while(true) {
      val idx = inp.decodeElementIndex(desc)
      when (idx) {
        -1 -> break@loop
        0 -> {
          eligible = inp.decodeBooleanElement(desc, 0)
          // Bits 0x1 to 0x10 mark elements 0 to 4; input with forbidden and message gives fSet 0x2
          // or 0x4 = 0x6.
          fSet = fSet or 0x1
        }
        1 -> {
          forbidden = inp.decodeBooleanElement(desc, 1)
          fSet = fSet or 0x2
        }
        2 -> {
          message = inp.decodeNullableSerializableElement(desc, 2, String.serializer(), message)
          fSet = fSet or 0x4
        }
        3 -> {
          // childSerializers[3] is untyped, hence the cast back to a list of
          // PropertyContactMatchItemDto.
          matches = inp.decodeSerializableElement(desc, 3, PropertyContactMatchesData.childSerializers[3], matches) as List<PropertyContactMatchItemDto>?
          fSet = fSet or 0x8
        }
        4 -> {
          totalCount = inp.decodeIntElement(desc, 4)
          fSet = fSet or 0x10
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    inp.endStructure(desc)
    // Missing elements keep their start values here, and their bits stay clear in fSet.
    return PropertyContactMatchesData(
      fSet,
      eligible,
      forbidden,
      message,
      matches,
      totalCount,
    )
  }
}
