/*
 * Implements the kotlinx GeneratedSerializer contract for DealStagePresetDto, and the file-level
 * Suppress and OptIn let it reach that internal API. The descriptor lists five optional elements
 * in constructor order. Every index used in childSerializers, serialize and deserialize refers to
 * that order, and the two list fields take their serializers from
 * DealStagePresetDto.childSerializers by the same index. On encoding, a field that equals its
 * default is skipped unless the format asks for defaults. On decoding, any field not seen gets
 * that same default, so a skipped field reads back as its original value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
internal object DealStagePresetDtoSerializer : GeneratedSerializer<DealStagePresetDto> {
    /**
     * Elements are numbered 0 to 4 in the order they are added. isOptional means a missing key
     * falls back to a default instead of raising a missing-field error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealStagePresetDto", this, 5).apply {
        addElement("id", isOptional = true)
        addElement("name", isOptional = true)
        addElement("description", isOptional = true)
        addElement("definitions", isOptional = true)
        addElement("stage_names", isOptional = true)
    }
    /**
     * The format uses this array to look up element serializers. Slots 3 and 4 must be the same
     * entries that serialize and deserialize use for the lists.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = DealStagePresetDto.childSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            _childSerializers[3],
            _childSerializers[4]
        )
    }
    override fun serialize(encoder: Encoder, value: DealStagePresetDto) {
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        // A field is written when the encoder asks for defaults or when its value differs from the
        // constructor default, so these comparisons must track the defaults declared in
        // DealStagePresetDto.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.id != "") compositeOutput.encodeStringElement(descriptor, 0, value.id)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.name != "") compositeOutput.encodeStringElement(descriptor, 1, value.name)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.description != "") compositeOutput.encodeStringElement(descriptor, 2, value.description)
        // Lists are compared by content, so a preset with no definitions leaves out the
        // definitions key unless defaults are forced.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.definitions != emptyList<DealStageDefDto>()) compositeOutput.encodeSerializableElement(descriptor, 3, DealStagePresetDto.childSerializers[3], value.definitions)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.stageNames != emptyList<String>()) compositeOutput.encodeSerializableElement(descriptor, 4, DealStagePresetDto.childSerializers[4], value.stageNames)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): DealStagePresetDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val _childSerializers = DealStagePresetDto.childSerializers
        // Each field gets a nullable holder plus a bit flag. The flag, not whether the holder is
        // null, records whether the key appeared in the input.
        var id: String? = null
        var id_e = 0
        var name: String? = null
        var name_e = 0
        var description: String? = null
        var description_e = 0
        var definitions: List<DealStageDefDto>? = null
        var definitions_e = 0
        var stageNames: List<String>? = null
        var stageNames_e = 0
        var notDone = true
        while (notDone) {
            // decodeElementIndex returns indexes in input order and -1 once the object ends, so
            // keys may come in any order. Any index outside 0 to 4 throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> notDone = false
                0 -> { id = compositeDecoder.decodeStringElement(descriptor, 0); id_e = id_e or 0x1 }
                1 -> { name = compositeDecoder.decodeStringElement(descriptor, 1); name_e = name_e or 0x2 }
                2 -> { description = compositeDecoder.decodeStringElement(descriptor, 2); description_e = description_e or 0x4 }
                // The current value is passed in as the previous one, so a format can merge a
                // repeated key into it. The cast only restores the element type that the untyped
                // serializer array loses.
                3 -> { definitions = compositeDecoder.decodeSerializableElement(descriptor, 3, _childSerializers[3], definitions) as List<DealStageDefDto>?; definitions_e = definitions_e or 0x8 }
                4 -> { stageNames = compositeDecoder.decodeSerializableElement(descriptor, 4, _childSerializers[4], stageNames) as List<String>?; stageNames_e = stageNames_e or 0x10 }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Any field whose bit stayed clear takes its declared default. Example: input with only
        // stage_names sets stageNames_e to 0x10, so definitions becomes an empty list and the
        // three strings take their defaults.
        return DealStagePresetDto(id = if ((id_e and 0x1) == 0) "" else id!!, name = if ((name_e and 0x2) == 0) "" else name!!, description = if ((description_e and 0x4) == 0) "" else description!!, definitions = if ((definitions_e and 0x8) == 0) emptyList() else definitions!!, stageNames = if ((stageNames_e and 0x10) == 0) emptyList() else stageNames!!)
    }
    /**
     * The class has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> { return emptyArray() }
}
