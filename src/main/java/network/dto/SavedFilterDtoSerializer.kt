/*
 * Converts SavedFilterDto to and from a structured format with ten elements; the pinned, count and
 * timestamp keys use snake_case names. serialize always writes id. It writes each other element
 * only when the format asks for defaults or the value differs from its default. deserialize
 * accepts elements in whatever order the decoder reports them and tracks which arrived in a bit
 * mask. That mask is passed to the constructor as seen1. The two map elements take serializers
 * from SavedFilterDto.childSerializers at positions 4 and 5, and all others use builtin
 * serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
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

@OptIn(InternalSerializationApi::class)
object SavedFilterDtoSerializer : GeneratedSerializer<SavedFilterDto> {
  override val descriptor: SerialDescriptor

  init {
    val classSerial = PluginGeneratedSerialDescriptor(serialName =
        "ir.ellezo.mobile.core.network.SavedFilterDto", generatedSerializer =
        SavedFilterDtoSerializer, elementsCount = 10)
    // id is the only element not marked optional. The remaining nine may be omitted from input.
    classSerial.addElement(name = "id", isOptional = false)
    classSerial.addElement(name = "name", isOptional = true)
    classSerial.addElement(name = "scope", isOptional = true)
    classSerial.addElement(name = "entity", isOptional = true)
    classSerial.addElement(name = "params", isOptional = true)
    classSerial.addElement(name = "payload", isOptional = true)
    classSerial.addElement(name = "is_pinned", isOptional = true)
    classSerial.addElement(name = "param_count", isOptional = true)
    classSerial.addElement(name = "new_count", isOptional = true)
    classSerial.addElement(name = "updated_at", isOptional = true)
    descriptor = classSerial
  }

  override fun serialize(encoder: Encoder, value: SavedFilterDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // id is written on every call with no default check, matching its required status in the
    // descriptor.
    compositeOutput.encodeLongElement(descriptor, 0, value.id)
    // Example: with defaults off, a name of "" writes nothing for index 1, while a name of "Home"
    // is always written.
    val shouldEncodeName = compositeOutput.shouldEncodeElementDefault(descriptor, 1)
    val nameNotDefault = value.name != ""
    if (shouldEncodeName || nameNotDefault) {
      compositeOutput.encodeStringElement(descriptor, 1, value.name)
    }

    val shouldEncodeScope = compositeOutput.shouldEncodeElementDefault(descriptor, 2)
    val scopeNotDefault = value.scope != ""
    if (shouldEncodeScope || scopeNotDefault) {
      compositeOutput.encodeStringElement(descriptor, 2, value.scope)
    }

    val shouldEncodeEntity = compositeOutput.shouldEncodeElementDefault(descriptor, 3)
    val entityNotDefault = value.entity != ""
    if (shouldEncodeEntity || entityNotDefault) {
      compositeOutput.encodeStringElement(descriptor, 3, value.entity)
    }

    // Only indices 4 and 5 are read from this array. Every other element uses a builtin serializer
    // directly.
    val childSerializers=SavedFilterDto.childSerializers
    val shouldEncodeParams = compositeOutput.shouldEncodeElementDefault(descriptor, 4)
    // Maps are compared by equality with an empty map, so any map with at least one entry is
    // written. The same test guards payload below.
    val paramsNotDefault = value.params != mapOf<String,String>()
    if (shouldEncodeParams || paramsNotDefault) {
      compositeOutput.encodeSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<Map<String, String>>, value.params)
    }

    val shouldEncodePayload = compositeOutput.shouldEncodeElementDefault(descriptor, 5)
    val payloadNotDefault = value.payload != mapOf<String,String>()
    if (shouldEncodePayload || payloadNotDefault) {
      compositeOutput.encodeSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Map<String, String>>, value.payload)
    }

    val shouldEncodePinned = compositeOutput.shouldEncodeElementDefault(descriptor, 6)
    // isPinned is written only when true, unless the format forces defaults.
    val pinnedNotDefault = value.isPinned != false
    if (shouldEncodePinned || pinnedNotDefault) {
      compositeOutput.encodeBooleanElement(descriptor, 6, value.isPinned)
    }

    val shouldEncodeParamCount = compositeOutput.shouldEncodeElementDefault(descriptor, 7)
    // A count of 0 is left out under default settings. Any other value, including a negative one,
    // is written.
    val paramCountNotDefault = value.paramCount != 0
    if (shouldEncodeParamCount || paramCountNotDefault) {
      compositeOutput.encodeIntElement(descriptor, 7, value.paramCount)
    }

    val shouldEncodeNewCount = compositeOutput.shouldEncodeElementDefault(descriptor, 8)
    val newCountNotDefault = value.newCount != 0
    if (shouldEncodeNewCount || newCountNotDefault) {
      compositeOutput.encodeIntElement(descriptor, 8, value.newCount)
    }

    val shouldEncodeUpdatedAt = compositeOutput.shouldEncodeElementDefault(descriptor, 9)
    // A null updatedAt is omitted unless defaults are forced. When forced, it is written as an
    // explicit null through the nullable element encoder.
    val updatedAtNotDefault = value.updatedAt != null
    if (shouldEncodeUpdatedAt || updatedAtNotDefault) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.updatedAt)
    }

    compositeOutput.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers=SavedFilterDto.childSerializers
    // The order must match descriptor indices 0 to 9. Index 9 is nullable because updatedAt may be
    // null.
    return arrayOf<KSerializer<*>>(Long.serializer(), String.serializer(), String.serializer(), String.serializer(), childSerializers[4], childSerializers[5], Boolean.serializer(), Int.serializer(), Int.serializer(), String.serializer().nullable)
  }

  override fun deserialize(decoder: Decoder): SavedFilterDto {
    val serialDecoder = decoder.beginStructure(descriptor)
    val childSerializers=SavedFilterDto.childSerializers
    var reading = true
    // Bit n set means element n was decoded. For example, reading only id and name gives 0x3; if
    // id is absent, bit 0x1 stays clear.
    var seenMask = 0
    // The locals start at the same defaults that serialize compares against, so an omitted element
    // ends with its default value.
    var savedFilterId = 0L
    var filterName = ""
    var scope = ""
    var entityType = ""
    var params = mapOf<String,String>()
    var payload = mapOf<String,String>()
    var isPinned = false
    var paramCount = 0
    var newCount = 0
    var updatedAt = null as? String
    while(reading) {
      // Indices arrive in input order and may skip elements. -1 ends the loop, and any index
      // outside 0 to 9 throws UnknownFieldException.
      when(val elementIndex = serialDecoder.decodeElementIndex(descriptor)) {
        0-> {
            savedFilterId = serialDecoder.decodeLongElement(descriptor, 0)
            seenMask = seenMask or 0x1
          }
        1-> {
            filterName = serialDecoder.decodeStringElement(descriptor, 1)
            seenMask = seenMask or 0x2
          }
        2-> {
            scope = serialDecoder.decodeStringElement(descriptor, 2)
            seenMask = seenMask or 0x4
          }
        3-> {
            entityType = serialDecoder.decodeStringElement(descriptor, 3)
            seenMask = seenMask or 0x8
          }
        4-> {
            // Passing params as the previous value lets a format that merges repeated keys combine
            // them with what was read before.
            params = serialDecoder.decodeSerializableElement(descriptor, 4, childSerializers[4], params) as Map<String, String>
            seenMask = seenMask or 0x10
          }
        5-> {
            payload = serialDecoder.decodeSerializableElement(descriptor, 5, childSerializers[5], payload) as Map<String, String>
            seenMask = seenMask or 0x20
          }
        6-> {
            isPinned = serialDecoder.decodeBooleanElement(descriptor, 6)
            seenMask = seenMask or 0x40
          }
        7-> {
            paramCount = serialDecoder.decodeIntElement(descriptor, 7)
            seenMask = seenMask or 0x80
          }
        8-> {
            newCount = serialDecoder.decodeIntElement(descriptor, 8)
            seenMask = seenMask or 0x100
          }
        9-> {
            // An explicit null in input and an absent updated_at both leave updatedAt null. They
            // differ only in bit 0x200 of the mask.
            updatedAt = serialDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), updatedAt)
            seenMask = seenMask or 0x200
          }
        -1-> {
            reading = false
          }
        else->throw UnknownFieldException(elementIndex)
      }
    }
    serialDecoder.endStructure(descriptor)
    // The mask is passed as seen1 alongside every decoded or default value.
    return SavedFilterDto(seen1 = seenMask, id = savedFilterId, name = filterName,
        scope = scope, entity = entityType, params = params, payload = payload, isPinned =
        isPinned, paramCount = paramCount, newCount = newCount, updatedAt = updatedAt)
  }

  /**
   * SavedFilterDto takes no type parameters, so no serializers are returned.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
