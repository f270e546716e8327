/*
 * Converts PropertyFolderDto to and from an encoded structure, including an optional nested
 * cabinet handled by PropertyCabinetBriefDtoSerializer and a nullable cabinet id. serialize always
 * writes id, and writes each other element only when it differs from the value it is compared
 * against or the encoder asks for defaults. deserialize reads elements in any order into locals,
 * tracks presence in a ten-bit mask and passes the mask and values to the seen-taking constructor.
 * Indices 0 to 9 must stay aligned across the descriptor, childSerializers and both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object PropertyFolderDtoSerializer : GeneratedSerializer<PropertyFolderDto> {
  override fun serialize(encoder: Encoder, value: PropertyFolderDto) {
    value as PropertyFolderDto
    val output = encoder.beginStructure(descriptor)
    output.encodeLongElement(descriptor, 0, value.id)
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") output.encodeStringElement(descriptor, 1, value.name)
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.description != "") output.encodeStringElement(descriptor, 2, value.description)
    // color and icon are compared with their own non-empty strings, "#6366f1" and "fa-folder", so
    // only a folder using other values writes them.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.color != "#6366f1") output.encodeStringElement(descriptor, 3, value.color)
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.icon != "fa-folder") output.encodeStringElement(descriptor, 4, value.icon)
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.sortOrder != 0) output.encodeIntElement(descriptor, 5, value.sortOrder)
    // isPinned is written only when true, and sortOrder and propertyCount only when non-zero.
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.isPinned) output.encodeBooleanElement(descriptor, 6, value.isPinned)
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.propertyCount != 0) output.encodeIntElement(descriptor, 7, value.propertyCount)
    // Nullable elements go through encodeNullableSerializableElement with the nested serializer. A
    // null cabinet or cabinetId is left out entirely unless defaults are requested.
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.cabinet != null) output.encodeNullableSerializableElement(descriptor, 8, PropertyCabinetBriefDtoSerializer, value.cabinet)
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.cabinetId != null) output.encodeNullableSerializableElement(descriptor, 9, LongSerializer, value.cabinetId)
    output.endStructure(descriptor)
  }

  /**
   * Only id is required. cabinet_id and the other snake_case names differ from the Kotlin property
   * names.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyFolderDto", this, 10).apply {
      addElement("id", false)
      addElement("name", true)
      addElement("description", true)
      addElement("color", true)
      addElement("icon", true)
      addElement("sort_order", true)
      addElement("is_pinned", true)
      addElement("property_count", true)
      addElement("cabinet", true)
      addElement("cabinet_id", true)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * The two nullable wrappers let formats see cabinet and cabinet_id as nullable elements, whereas
   * plain LongSerializer would describe a non-null Long.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val cabinetSerializer: KSerializer<*> = PropertyCabinetBriefDtoSerializer.nullable
    val cabinetIdSerializer: KSerializer<*> = LongSerializer.nullable
    return arrayOf<KSerializer<*>>(LongSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        IntSerializer,
        BooleanSerializer,
        IntSerializer,
        cabinetSerializer,
        cabinetIdSerializer)
  }

  override fun deserialize(decoder: Decoder): PropertyFolderDto {
    val input: CompositeDecoder
    // one bit per element that was present in the input
    var seen = 0
    var id: Long = 0L
    var name: String? = null
    var description: String? = null
    var color: String? = null
    var icon: String? = null
    var sortOrder: Int = 0
    var isPinned: Boolean = false
    var propertyCount: Int = 0
    var cabinet: PropertyCabinetBriefDto? = null
    var cabinetId: Long? = null
    input = decoder.beginStructure(descriptor)
    var done = false
    while (!done) {
      // Each pass takes the next index the decoder reports. -1 ends the loop, and indices outside
      // 0..9 throw UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> done = true
        0 -> {
          id = input.decodeLongElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          name = input.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          description = input.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          color = input.decodeStringElement(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          icon = input.decodeStringElement(descriptor, 4)
          seen = seen or 16
        }
        5 -> {
          sortOrder = input.decodeIntElement(descriptor, 5)
          seen = seen or 32
        }
        6 -> {
          isPinned = input.decodeBooleanElement(descriptor, 6)
          seen = seen or 64
        }
        7 -> {
          propertyCount = input.decodeIntElement(descriptor, 7)
          seen = seen or 128
        }
        8 -> {
          // The current cabinet is passed as the previous value, which the decoder may use when
          // the same element appears more than once. An explicit null decodes to null and still
          // sets bit 256.
          cabinet = input.decodeNullableSerializableElement(descriptor, 8, PropertyCabinetBriefDtoSerializer, cabinet) as PropertyCabinetBriefDto?
          seen = seen or 256
        }
        // cabinet_id follows the same nullable path with LongSerializer. For example, input with
        // id and cabinet_id gives seen = 1 or 512 = 513.
        9 -> {
          cabinetId = input.decodeNullableSerializableElement(descriptor, 9, LongSerializer,
              cabinetId) as Long?
          seen = seen or 512
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // seen goes first, so the constructor receives which of the ten elements were read, alongside
    // values that are null or zero for absent ones.
    return PropertyFolderDto(seen, id, name, description, color, icon, sortOrder, isPinned,
        propertyCount, cabinet, cabinetId)
  }

}
