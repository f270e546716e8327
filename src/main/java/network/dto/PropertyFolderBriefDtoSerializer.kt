/*
 * Serializes PropertyFolderBriefDto as a required id plus optional name, color and icon strings.
 * serialize always writes the id. The three strings are compared with the defaults "", "#6366f1"
 * and "fa-folder", as the existing comment describes. deserialize gathers values and presence bits
 * (1 for id, 2, 4 and 8 for the strings). It then passes them to the PropertyFolderBriefDto
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

public object PropertyFolderBriefDtoSerializer : GeneratedSerializer<PropertyFolderBriefDto> {
  public override val descriptor: SerialDescriptor

  init {
    val pluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyFolderBriefDto",
        PropertyFolderBriefDtoSerializer, 4)
    // false makes id required, in contrast to the other three elements.
    pluginGeneratedSerialDescriptor.addElement("id", false)
    pluginGeneratedSerialDescriptor.addElement("name", true)
    pluginGeneratedSerialDescriptor.addElement("color", true)
    pluginGeneratedSerialDescriptor.addElement("icon", true)
    this.descriptor = pluginGeneratedSerialDescriptor
  }

  public override fun serialize(encoder: Encoder, `value`: PropertyFolderBriefDto) {
    val output = encoder.beginStructure(descriptor)
    // The id has no default, so it is written unconditionally.
    output.encodeLongElement(descriptor, 0, value.id)
    // Optional elements are written only when defaults are encoded or the value differs from its default
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
      output.encodeStringElement(descriptor, 1, value.name)
    }
    // A color equal to "#6366f1" is omitted; any other string, including an empty one, is written.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.color != "#6366f1") {
      output.encodeStringElement(descriptor, 2, value.color)
    }
    // An icon of "fa-folder" counts as the default.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.icon != "fa-folder") {
      output.encodeStringElement(descriptor, 3, value.icon)
    }
    output.endStructure(descriptor)
  }

  /**
   * Order matches element indices 0 to 3: the Long id first, then the three strings.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      LongSerializer, StringSerializer, StringSerializer,
      StringSerializer)

  public override fun deserialize(decoder: Decoder): PropertyFolderBriefDto {
    // 0L is a placeholder; whether id was really read is recorded only by bit 1 of seen.
    var id: Long = 0L
    var name: String? = null
    var color: String? = null
    var icon: String? = null
    var seen: Int = 0
    var decoding: Boolean = true
    val input = decoder.beginStructure(descriptor)
    while (decoding) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        // decodeLongElement reads the id.
        0 -> {
          // A non-numeric id value fails inside the decoder before any bit is set.
          id = input.decodeLongElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          name = input.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          color = input.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          icon = input.decodeStringElement(descriptor, 3)
          seen = seen or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // If the input lacks id, seen has bit 1 clear, and the constructor receives that mask together
    // with the placeholder 0L.
    return PropertyFolderBriefDto(seen, id, name, color, icon)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray<KSerializer<*>>()
}
