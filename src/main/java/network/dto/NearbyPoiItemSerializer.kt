/*
 * Converts NearbyPoiItemDto values to and from kotlinx.serialization formats through ten elements,
 * all marked optional in the descriptor. serialize walks the indices in order and skips any
 * element equal to the value it is compared with, unless the format asks for defaults. deserialize
 * fills local variables in whatever order the decoder reports elements. The constructor receives a
 * fixed mask rather than one built from the elements actually read, so absent elements reach the
 * object as the local starting values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.BooleanSerializer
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
object NearbyPoiItemSerializer : GeneratedSerializer<NearbyPoiItemDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.NearbyPoiItemDto",
      this, 10).apply {
      addElement("key", true)
      addElement("label", true)
      addElement("icon", true)
      addElement("color", true)
      addElement("found", true)
      addElement("name", true)
      addElement("distance_m", true)
      addElement("distance_label", true)
      addElement("walk_label", true)
      addElement("empty_label", true)
      }

  /**
   * Unless shouldEncodeElementDefault asks for every element, strings are written only when
   * non-empty, found only when true, and distanceM only when non-null. A point with nothing found
   * and no name can therefore encode with no keys at all.
   */
  public override fun serialize(encoder: Encoder, `value`: NearbyPoiItemDto) {
    val descriptor: SerialDescriptor = descriptor
    encoder.beginStructure(descriptor).apply {
      if (shouldEncodeElementDefault(descriptor, 0) || value.key != "")
          encodeStringElement(descriptor, 0, value.key)
      if (shouldEncodeElementDefault(descriptor, 1) || value.label != "")
          encodeStringElement(descriptor, 1, value.label)
      if (shouldEncodeElementDefault(descriptor, 2) || value.icon != "")
          encodeStringElement(descriptor, 2, value.icon)
      if (shouldEncodeElementDefault(descriptor, 3) || value.color != "")
          encodeStringElement(descriptor, 3, value.color)
      if (shouldEncodeElementDefault(descriptor, 4) || value.found)
          encodeBooleanElement(descriptor, 4, value.found)
      if (shouldEncodeElementDefault(descriptor, 5) || value.name != "")
          encodeStringElement(descriptor, 5, value.name)
      // A null distanceM is normally skipped. When defaults are forced it is written as an
      // explicit null, because the nullable-aware call accepts null.
      if (shouldEncodeElementDefault(descriptor, 6) || value.distanceM != null)
          encodeNullableSerializableElement(descriptor, 6, IntSerializer,
              value.distanceM)
      if (shouldEncodeElementDefault(descriptor, 7) || value.distanceLabel != "")
          encodeStringElement(descriptor, 7, value.distanceLabel)
      if (shouldEncodeElementDefault(descriptor, 8) || value.walkLabel != "")
          encodeStringElement(descriptor, 8, value.walkLabel)
      if (shouldEncodeElementDefault(descriptor, 9) || value.emptyLabel != "")
          encodeStringElement(descriptor, 9, value.emptyLabel)
      endStructure(descriptor)
    }
  }

  /**
   * There is one entry per descriptor index, in the same order. Only distance_m needs the nullable
   * wrapper.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(StringSerializer, StringSerializer,
      StringSerializer, StringSerializer,
      BooleanSerializer, StringSerializer,
      IntSerializer.nullable, StringSerializer,
      StringSerializer, StringSerializer)

  public override fun deserialize(decoder: Decoder): NearbyPoiItemDto {
    val descriptor: SerialDescriptor = descriptor
    var index: Int
    var key: String? = ""
    var label: String? = ""
    var icon: String? = ""
    var color: String? = ""
    var found: Boolean = false
    var name: String? = ""
    var distance_m: Int? = null
    var distance_label: String? = ""
    var walk_label: String? = ""
    var empty_label: String? = ""
    return decoder.beginStructure(descriptor).run {
      var shouldDecode: Boolean = true
      while (shouldDecode) {
        index = decodeElementIndex(descriptor)
        when (index) {
          -1-> {
            shouldDecode = false
          }
          0-> {
            key = decodeStringElement(descriptor, 0)
          }
          1-> {
            label = decodeStringElement(descriptor, 1)
          }
          2-> {
            icon = decodeStringElement(descriptor, 2)
          }
          3-> {
            color = decodeStringElement(descriptor, 3)
          }
          4-> {
            found = decodeBooleanElement(descriptor, 4)
          }
          5-> {
            name = decodeStringElement(descriptor, 5)
          }
          6-> {
            // The previous value, which is null until this index is first read, is handed to the
            // decoder together with the serializer.
            distance_m = decodeNullableSerializableElement(descriptor, 6, IntSerializer, distance_m)
          }
          7-> {
            distance_label = decodeStringElement(descriptor, 7)
          }
          8-> {
            walk_label = decodeStringElement(descriptor, 8)
          }
          9-> {
            empty_label = decodeStringElement(descriptor, 9)
          }
          else-> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
      // 0x3ff is 1023, the ten low bits set, one per element. The mask therefore reports every
      // element as read whatever the input held, and a missing key arrives as the "", false or
      // null declared above. The !! calls never throw, since no string local is ever assigned
      // null.
      NearbyPoiItemDto(0x3ff, key!!, label!!, icon!!, color!!, found, name!!, distance_m, distance_label!!, walk_label!!,
          empty_label!!)
    }
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      EMPTY_SERIALIZER_ARRAY

}
