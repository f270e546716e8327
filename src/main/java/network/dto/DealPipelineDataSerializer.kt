/*
 * Converts DealPipelineData to and from kotlinx.serialization formats, with three optional list
 * elements: stages, columns and definitions. Element serializers are not built here but taken by
 * index from DealPipelineData.childSerializers, so indices 0 to 2 there must line up with the
 * descriptor order. Decoding collects the lists and a presence mask and passes both to the
 * DealPipelineData constructor; encoding skips any list that is empty unless the format asks for
 * defaults. The file-level suppression lets the code use library members that are otherwise not
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object DealPipelineDataSerializer : GeneratedSerializer<DealPipelineData> {
    override val descriptor: SerialDescriptor

    init {
        val builder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealPipelineData", this, 3)
        builder.addElement("stages", true)
        builder.addElement("columns", true)
        builder.addElement("definitions", true)
        descriptor = builder
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Returns the same three serializers that deserialize and serialize use, so the format
        // sees one consistent element layout.
        val dealPipelineStageSerializers = DealPipelineData.childSerializers
        return arrayOf(dealPipelineStageSerializers[0], dealPipelineStageSerializers[1], dealPipelineStageSerializers[2])
    }

    override fun deserialize(decoder: Decoder): DealPipelineData {
        val stageSerializers = DealPipelineData.childSerializers
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bits 1, 2 and 4 mark stages, columns and definitions as read; input holding only columns
        // yields a mask of 2.
        var present = 0
        var stages: List<String>? = null
        var columns: List<DealPipelineColumnDto>? = null
        var definitions: List<DealStageDefDto>? = null
        var decoding = true

        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The list already decoded for this element, or null on first sight, is passed
                    // as the previous value, so a repeated key reaches the element serializer
                    // together with the earlier list.
                    stages = composite.decodeSerializableElement(descriptor, 0, stageSerializers[0], stages) as List<String>
                    present = present or 1
                }
                1 -> {
                    columns = composite.decodeSerializableElement(descriptor, 1, stageSerializers[1], columns) as List<DealPipelineColumnDto>
                    present = present or 2
                }
                2 -> {
                    definitions = composite.decodeSerializableElement(descriptor, 2, stageSerializers[2], definitions) as List<DealStageDefDto>
                    present = present or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Lists never read stay null and reach the constructor with their bits clear.
        return DealPipelineData(present, stages, columns, definitions)
    }

    override fun serialize(encoder: Encoder, value: DealPipelineData) {
        val stageSerializers = DealPipelineData.childSerializers
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        // List equality compares contents, so any empty list matches emptyList and is skipped
        // unless defaults are encoded, while a stages list holding one name is written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.stages != emptyList<String>()) {
            composite.encodeSerializableElement(descriptor, 0, stageSerializers[0], value.stages)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.columns != emptyList<DealPipelineColumnDto>()) {
            composite.encodeSerializableElement(descriptor, 1, stageSerializers[1], value.columns)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.definitions != emptyList<DealStageDefDto>()) {
            composite.encodeSerializableElement(descriptor, 2, stageSerializers[2], value.definitions)
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
