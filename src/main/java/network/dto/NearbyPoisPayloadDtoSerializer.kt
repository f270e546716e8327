/*
 * Converts NearbyPoisPayloadDto to and from a ten-element structure with kotlinx.serialization.
 * The element indices fixed by the descriptor are shared by childSerializers, serialize and
 * deserialize, so adding or reordering a field means updating all of them together. Writing drops
 * properties that hold their default value unless the encoder asks for defaults. Reading gathers
 * elements in any order, tracks the ones seen in a bitmask and passes it with the values to the
 * class constructor.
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

object NearbyPoisPayloadDtoSerializer : GeneratedSerializer<NearbyPoisPayloadDto> {
  /**
   * All ten elements are optional; input must use the snake_case serial names such as radius_m and
   * found_count.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.NearbyPoisPayloadDto", this, 10).also { sd ->
        sd.addElement("ok", isOptional = true)
        sd.addElement("cached", isOptional = true)
        sd.addElement("fetched_at", isOptional = true)
        sd.addElement("fetched_at_label", isOptional = true)
        sd.addElement("radius_m", isOptional = true)
        sd.addElement("found_count", isOptional = true)
        sd.addElement("total_count", isOptional = true)
        sd.addElement("missing_count", isOptional = true)
        sd.addElement("groups", isOptional = true)
        sd.addElement("highlights", isOptional = true)
      }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Order must match the descriptor: radius_m is a nullable Int while the three counts are plain
   * Ints, and groups and highlights reuse the class's own list serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
     Boolean.serializer(),
     Boolean.serializer(),
     String.serializer().nullable,
     String.serializer().nullable,
     Int.serializer().nullable,
     Int.serializer(),
     Int.serializer(),
     Int.serializer(),
     NearbyPoisPayloadDto.childSerializers[8],
     NearbyPoisPayloadDto.childSerializers[9],
  )

  override fun serialize(encoder: Encoder, value: NearbyPoisPayloadDto) {
    val desc = descriptor
    val out = encoder.beginStructure(desc)
    val cIndices = NearbyPoisPayloadDto
    // ok is written only when false, the reverse of cached, which is written only when true; with
    // defaults off, a payload with ok true and nothing else set encodes as an empty object.
    if (out.shouldEncodeElementDefault(desc, 0) || !value.ok) out.encodeBooleanElement(desc, 0, value.ok)
    if (out.shouldEncodeElementDefault(desc, 1) || value.cached) out.encodeBooleanElement(desc, 1, value.cached)
    if (out.shouldEncodeElementDefault(desc, 2) || value.fetchedAt != null) out.encodeNullableSerializableElement(desc, 2, String.serializer(), value.fetchedAt)
    if (out.shouldEncodeElementDefault(desc, 3) || value.fetchedAtLabel != null) out.encodeNullableSerializableElement(desc, 3, String.serializer(), value.fetchedAtLabel)
    if (out.shouldEncodeElementDefault(desc, 4) || value.radiusM != null) out.encodeNullableSerializableElement(desc, 4, Int.serializer(), value.radiusM)
    // Counts are skipped at zero, so a found count of 0 and an absent found_count look the same in
    // the output.
    if (out.shouldEncodeElementDefault(desc, 5) || value.foundCount != 0) out.encodeIntElement(desc, 5, value.foundCount)
    if (out.shouldEncodeElementDefault(desc, 6) || value.totalCount != 0) out.encodeIntElement(desc, 6, value.totalCount)
    if (out.shouldEncodeElementDefault(desc, 7) || value.missingCount != 0) out.encodeIntElement(desc, 7, value.missingCount)
    if (out.shouldEncodeElementDefault(desc, 8) || value.groups != emptyList<NearbyPoiGroupDto>()) out.encodeSerializableElement(desc, 8, NearbyPoisPayloadDto.childSerializers[8], value.groups)
    if (out.shouldEncodeElementDefault(desc, 9) || value.highlights != emptyList<NearbyPoiItemDto>()) out.encodeSerializableElement(desc, 9, NearbyPoisPayloadDto.childSerializers[9], value.highlights)
    out.endStructure(desc)
  }

  override fun deserialize(decoder: Decoder): NearbyPoisPayloadDto {
    val desc = descriptor
    val inp = decoder.beginStructure(desc)
    var fSet = 0
    // A missing element leaves its local at this start value and its fSet bit clear, and both
    // reach the constructor.
    var ok = false
    var cached = false
    var fetchedAt: String? = null
    var fetchedAtLabel: String? = null
    var radiusM: Int? = null
    var foundCount = 0
    var totalCount = 0
    var missingCount = 0
    var groups: List<NearbyPoiGroupDto>? = null
    var highlights: List<NearbyPoiItemDto>? = null
    // decodeElementIndex yields indices in input order and -1 once the structure is exhausted; an
    // index beyond 9 throws UnknownFieldException.
    loop@ while(true) {
      val idx = inp.decodeElementIndex(desc)
      when (idx) {
        -1 -> break@loop
        0 -> {
          ok = inp.decodeBooleanElement(desc, 0)
          // Each element sets bit 1 shl index in fSet; reading ok, radius_m and groups gives 0x1 +
          // 0x10 + 0x100 = 0x111.
          fSet = fSet or 0x1
        }
        1 -> {
          cached = inp.decodeBooleanElement(desc, 1)
          fSet = fSet or 0x2
        }
        2 -> {
          fetchedAt = inp.decodeNullableSerializableElement(desc, 2, String.serializer(), fetchedAt)
          fSet = fSet or 0x4
        }
        3 -> {
          fetchedAtLabel = inp.decodeNullableSerializableElement(desc, 3, String.serializer(), fetchedAtLabel)
          fSet = fSet or 0x8
        }
        4 -> {
          radiusM = inp.decodeNullableSerializableElement(desc, 4, Int.serializer(), radiusM)
          fSet = fSet or 0x10
        }
        5 -> {
          foundCount = inp.decodeIntElement(desc, 5)
          fSet = fSet or 0x20
        }
        6 -> {
          totalCount = inp.decodeIntElement(desc, 6)
          fSet = fSet or 0x40
        }
        7 -> {
          missingCount = inp.decodeIntElement(desc, 7)
          fSet = fSet or 0x80
        }
        8 -> {
          // The list serializers are untyped, so the decoded value is cast back to its list type,
          // with the earlier value passed in as the old value.
          groups = inp.decodeSerializableElement(desc, 8, NearbyPoisPayloadDto.childSerializers[8], groups) as List<NearbyPoiGroupDto>?
          fSet = fSet or 0x100
        }
        9 -> {
          highlights = inp.decodeSerializableElement(desc, 9, NearbyPoisPayloadDto.childSerializers[9], highlights) as List<NearbyPoiItemDto>?
          fSet = fSet or 0x200
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    inp.endStructure(desc)
    // Argument order follows the element indices, with fSet first.
    return NearbyPoisPayloadDto(
      fSet,
      ok,
      cached,
      fetchedAt,
      fetchedAtLabel,
      radiusM,
      foundCount,
      totalCount,
      missingCount,
      groups,
      highlights,
    )
  }
}
