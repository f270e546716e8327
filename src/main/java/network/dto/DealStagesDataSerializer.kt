/*
 * Writes and reads DealStagesData as a ten-element structure under a fixed serial name, with every
 * element optional. serialize walks the elements in index order and skips any value equal to its
 * fixed comparison value unless the format asks for defaults. deserialize takes elements in any
 * order into locals plus a bit mask, then hands both to the DealStagesData constructor that takes
 * a mask. Collection elements use the serializers in DealStagesData.childSerializers, looked up by
 * element index, so descriptor order, those indices and the mask bits must stay aligned.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// The plugin descriptor and primitive serializers are internal to the library, as in generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network.dto

import kotlinx.serialization.KSerializer

internal object DealStagesDataSerializer : kotlinx.serialization.internal.GeneratedSerializer<DealStagesData> {
  /**
   * Element indices follow the order of the addElement calls, so stages is 0 and min_stages is 9.
   * The true flag marks each element as optional. Reordering or inserting an element shifts every
   * index used below and in the child serializer table.
   */
  public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealStagesData", this, 10).apply {
    addElement("stages", true)
    addElement("definitions", true)
    addElement("presets", true)
    addElement("won_stage", true)
    addElement("lost_stage", true)
    addElement("counts", true)
    addElement("icons", true)
    addElement("colors", true)
    addElement("max_stages", true)
    addElement("min_stages", true)
  }

  public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: DealStagesData) {
    val descriptor = descriptor
    // Every encode call below must run between beginStructure and endStructure on the same
    // descriptor.
    val output = encoder.beginStructure(descriptor)
    val serializers = DealStagesData.childSerializers
    // An element is written when the format asks for defaults or its value differs from the
    // comparison value. Under default settings an empty stages list is left out, while a list
    // holding one stage is written.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.stages != emptyList<String>()) {
      output.encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<String>>, value.stages)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.definitions != emptyList<DealStageDefDto>()) {
      output.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<DealStageDefDto>>, value.definitions)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.presets != emptyList<DealStagePresetDto>()) {
      output.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<List<DealStagePresetDto>>, value.presets)
    }
    // Both stage names are compared with fixed string literals, and a name equal to its literal is
    // omitted unless defaults are encoded.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.wonStage != "\u0628\u0633\u062a\u0647\u200c\u0634\u062f\u0647") {
      output.encodeStringElement(descriptor, 3, value.wonStage)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.lostStage != "\u0627\u0632 \u062f\u0633\u062a \u0631\u0641\u062a\u0647") {
      output.encodeStringElement(descriptor, 4, value.lostStage)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.counts != emptyMap<String, Int>()) {
      output.encodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<Map<String, Int>>, value.counts)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.icons != emptyList<String>()) {
      output.encodeSerializableElement(descriptor, 6, serializers[6] as KSerializer<List<String>>, value.icons)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.colors != emptyList<String>()) {
      output.encodeSerializableElement(descriptor, 7, serializers[7] as KSerializer<List<String>>, value.colors)
    }
    // Under default settings, maxStages 14 and minStages 3 are left out, while maxStages 20 is
    // written as an int element.
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.maxStages != 14) {
      output.encodeIntElement(descriptor, 8, value.maxStages)
    }
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.minStages != 3) {
      output.encodeIntElement(descriptor, 9, value.minStages)
    }
    output.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    val serializers = DealStagesData.childSerializers
    // Positions 3, 4, 8 and 9 hold the two strings and two ints, which use the library's primitive
    // serializers. The other positions reuse the shared table at the same index.
    return arrayOf(serializers[0], serializers[1], serializers[2], kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, serializers[5], serializers[6], serializers[7], kotlinx.serialization.internal.IntSerializer, kotlinx.serialization.internal.IntSerializer)
  }

  public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): DealStagesData {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    val serializers = DealStagesData.childSerializers
    // The locals start as null or 0 and carry meaning only for elements whose bit ends up set in
    // the mask.
    var localStages: List<String>? = null
    var localDefinitions: List<DealStageDefDto>? = null
    var localPresets: List<DealStagePresetDto>? = null
    var localWonStage: String? = null
    var localLostStage: String? = null
    var localCounts: Map<String, Int>? = null
    var localIcons: List<String>? = null
    var localColors: List<String>? = null
    var localMaxStages: Int = 0
    var localMinStages: Int = 0
    // one bit per element that was present in the input
    var bitMask = 0
    var loop = true
    while (loop) {
      // decodeElementIndex returns -1 once the structure has no more elements. Any index outside 0
      // to 9 raises UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> loop = false
        0 -> {
          // The value read so far is passed back as the previous value, so a repeated key reaches
          // the element serializer together with the earlier result.
          localStages = input.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<String>>, localStages)
          // Element i sets bit 1 shl i. Input holding only stages and max_stages ends with mask 1
          // or 256 = 257.
          bitMask = bitMask or 1
        }
        1 -> {
          localDefinitions = input.decodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<DealStageDefDto>>, localDefinitions)
          bitMask = bitMask or 2
        }
        2 -> {
          localPresets = input.decodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<List<DealStagePresetDto>>, localPresets)
          bitMask = bitMask or 4
        }
        3 -> {
          localWonStage = input.decodeStringElement(descriptor, 3)
          bitMask = bitMask or 8
        }
        4 -> {
          localLostStage = input.decodeStringElement(descriptor, 4)
          bitMask = bitMask or 16
        }
        5 -> {
          localCounts = input.decodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<Map<String, Int>>, localCounts)
          bitMask = bitMask or 32
        }
        6 -> {
          localIcons = input.decodeSerializableElement(descriptor, 6, serializers[6] as KSerializer<List<String>>, localIcons)
          bitMask = bitMask or 64
        }
        7 -> {
          localColors = input.decodeSerializableElement(descriptor, 7, serializers[7] as KSerializer<List<String>>, localColors)
          bitMask = bitMask or 128
        }
        8 -> {
          localMaxStages = input.decodeIntElement(descriptor, 8)
          bitMask = bitMask or 256
        }
        9 -> {
          localMinStages = input.decodeIntElement(descriptor, 9)
          bitMask = bitMask or 512
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask goes with the locals so the constructor can tell a decoded value from one that
    // never arrived, such as a real 0 for max_stages versus an absent key.
    return DealStagesData(bitMask, localStages, localDefinitions, localPresets, localWonStage, localLostStage, localCounts, localIcons, localColors, localMaxStages, localMinStages)
  }
}
