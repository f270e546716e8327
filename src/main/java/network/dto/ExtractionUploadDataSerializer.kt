/*
 * Reads and writes an extraction-upload result of eleven elements through the
 * kotlinx.serialization structure API: a dataset id, an optional name, eight counters and a merge
 * flag. init builds the descriptor, and its element order fixes every index used below.
 * deserialize fills locals as indices arrive in any order, sets one mask bit per element, and
 * passes the mask and values to an ExtractionUploadData constructor. serialize always writes
 * dataset_id and ingested_count, and writes each other element only when it differs from its
 * default or the format requests defaults.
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
object ExtractionUploadDataSerializer : GeneratedSerializer<ExtractionUploadData> {
    override val descriptor: SerialDescriptor
    init {
        // The count of 11 must equal the number of addElement calls that follow, or indices and
        // descriptor disagree.
        val serialDescriptorBuilder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ExtractionUploadData", this, 11)
        // dataset_id and ingested_count are the only two elements marked required; the other nine
        // are optional.
        serialDescriptorBuilder.addElement("dataset_id", false)
        serialDescriptorBuilder.addElement("dataset_name", true)
        serialDescriptorBuilder.addElement("ingested_count", false)
        serialDescriptorBuilder.addElement("skipped_count", true)
        serialDescriptorBuilder.addElement("created_count", true)
        serialDescriptorBuilder.addElement("updated_count", true)
        serialDescriptorBuilder.addElement("duplicate_count", true)
        serialDescriptorBuilder.addElement("genuine_personal_count", true)
        serialDescriptorBuilder.addElement("disguised_consultant_count", true)
        serialDescriptorBuilder.addElement("dataset_merged", true)
        serialDescriptorBuilder.addElement("total_in_dataset", true)
        this.descriptor = serialDescriptorBuilder
    }

    override fun childSerializers():Array<KSerializer<*>>{
        // Positions must match the addElement order: index 1 is the only nullable serializer and
        // index 9 the only Boolean one.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer().nullable, Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Boolean.serializer(), Int.serializer())
    }

    override fun typeParametersSerializers():Array<KSerializer<*>>{
        return arrayOf<KSerializer<*>>()
    }

    override fun deserialize(decoder: Decoder):ExtractionUploadData{
        val decbegin = decoder.beginStructure(descriptor)
        // one bit per element that was present in the input
        var serunsaf = 0
        // Locals start at zero, false or null. For an element that never arrives, that starting
        // value is passed on and its mask bit stays clear.
        var ingestedCount = 0
        var skippedCount = 0
        var createdCount = 0
        var updatedCount = 0
        var duplicateCount = 0
        var genuinePersonalCount = 0
        var disguisedConsultantCount = 0
        var datasetMerged = false
        var totalInDataset = 0
        // datasetId stays null if dataset_id never arrives, because no missing-field check runs
        // here; the constructor then sees bit 0x1 clear.
        var datasetId: String? = null
        var datasetName: String? = null
        var sermap = true
        while (sermap) {
            // -1 ends the loop, and any index above 10 raises UnknownFieldException.
            val desunsaf = decbegin.decodeElementIndex(descriptor)
            when (desunsaf) {
                -1 -> {
                    sermap = false
                }

                0 -> {
                    datasetId = decbegin.decodeStringElement(descriptor, 0)
                    serunsaf = serunsaf or 1
                }

                1 -> {
                    // The earlier datasetName is passed back as previousValue, and an explicit
                    // null in the input is accepted because the nullable decode call is used.
                    datasetName = decbegin.decodeNullableSerializableElement(descriptor,1,String.serializer(),datasetName)
                    serunsaf = serunsaf or 2
                }

                2 -> {
                    ingestedCount = decbegin.decodeIntElement(descriptor,2)
                    serunsaf = serunsaf or 4
                }

                3 -> {
                    skippedCount = decbegin.decodeIntElement(descriptor,3)
                    serunsaf = serunsaf or 8
                }

                4 -> {
                    createdCount = decbegin.decodeIntElement(descriptor,4)
                    serunsaf = serunsaf or 16
                }

                5 -> {
                    updatedCount = decbegin.decodeIntElement(descriptor,5)
                    serunsaf = serunsaf or 32
                }

                6 -> {
                    duplicateCount = decbegin.decodeIntElement(descriptor,6)
                    serunsaf = serunsaf or 64
                }

                7 -> {
                    genuinePersonalCount = decbegin.decodeIntElement(descriptor,7)
                    serunsaf = serunsaf or 128
                }

                8 -> {
                    disguisedConsultantCount = decbegin.decodeIntElement(descriptor,8)
                    serunsaf = serunsaf or 256
                }

                9 -> {
                    datasetMerged = decbegin.decodeBooleanElement(descriptor,9)
                    serunsaf = serunsaf or 512
                }

                10 -> {
                    totalInDataset = decbegin.decodeIntElement(descriptor,10)
                    serunsaf = serunsaf or 1024
                }

                else -> throw UnknownFieldException(desunsaf)
            }
        }
        // endStructure must follow the loop so the decoder can close the object it opened.
        decbegin.endStructure(descriptor)
        // For input holding only dataset_id and ingested_count, the mask reaching the constructor
        // is 1 or 4 = 5, and the other nine values are the locals' starting values.
        return ExtractionUploadData(serunsaf,datasetId,datasetName,ingestedCount,skippedCount,createdCount,updatedCount,duplicateCount,genuinePersonalCount,disguisedConsultantCount,datasetMerged,totalInDataset)
    }

    override fun serialize(encoder: Encoder, value: ExtractionUploadData){
        val encbegin = encoder.beginStructure(descriptor)
        // The two required elements are written unconditionally.
        encbegin.encodeStringElement(descriptor,0,value.datasetId)
        // Each optional element is dropped when it equals its default (null, 0 or false) unless
        // shouldEncodeElementDefault returns true. For example, a skippedCount of 0 is omitted
        // with defaults off, while 3 is written.
        if(encbegin.shouldEncodeElementDefault(descriptor,1)||value.datasetName!=null){
            encbegin.encodeNullableSerializableElement(descriptor,1,String.serializer(),value.datasetName)
        }
        encbegin.encodeIntElement(descriptor,2,value.ingestedCount)
        if(encbegin.shouldEncodeElementDefault(descriptor,3)||value.skippedCount!=0){
            encbegin.encodeIntElement(descriptor,3,value.skippedCount)
        }
        if(encbegin.shouldEncodeElementDefault(descriptor,4)||value.createdCount!=0){
            encbegin.encodeIntElement(descriptor,4,value.createdCount)
        }
        if(encbegin.shouldEncodeElementDefault(descriptor,5)||value.updatedCount!=0){
            encbegin.encodeIntElement(descriptor,5,value.updatedCount)
        }
        if(encbegin.shouldEncodeElementDefault(descriptor,6)||value.duplicateCount!=0){
            encbegin.encodeIntElement(descriptor,6,value.duplicateCount)
        }
        if(encbegin.shouldEncodeElementDefault(descriptor,7)||value.genuinePersonalCount!=0){
            encbegin.encodeIntElement(descriptor,7,value.genuinePersonalCount)
        }
        if(encbegin.shouldEncodeElementDefault(descriptor,8)||value.disguisedConsultantCount!=0){
            encbegin.encodeIntElement(descriptor,8,value.disguisedConsultantCount)
        }
        // The comparison with false means only a true flag is written when defaults are off.
        if(encbegin.shouldEncodeElementDefault(descriptor,9)||value.datasetMerged!=false){
            encbegin.encodeBooleanElement(descriptor,9,value.datasetMerged)
        }
        if(encbegin.shouldEncodeElementDefault(descriptor,10)||value.totalInDataset!=0){
            encbegin.encodeIntElement(descriptor,10,value.totalInDataset)
        }
        encbegin.endStructure(descriptor)
        return
    }
}
