/*
 * Converts a request with one list element, splits, to and from any kotlinx.serialization format
 * by hand. init builds a one-element descriptor. deserialize loops over element indices until -1,
 * keeps the list it read and a bit recording that it was present, then passes both to a
 * DealCommissionSplitSaveRequest constructor. serialize writes the list back under the same index
 * 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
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
@Suppress("UNCHECKED_CAST")
object DealCommissionSplitSaveRequestSerializer : GeneratedSerializer<DealCommissionSplitSaveRequest> {
    override val descriptor: SerialDescriptor
    init {
        val serialDescriptorBuilder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealCommissionSplitSaveRequest", this, 1)
        // The true flag marks splits optional in the descriptor. deserialize never checks that
        // splits arrived, so input without it reaches the constructor with mask 0 and a null list.
        serialDescriptorBuilder.addElement("splits", true)
        this.descriptor = serialDescriptorBuilder
    }

    override fun childSerializers():Array<KSerializer<*>>{
        return arrayOf<KSerializer<*>>(DealCommissionSplitSaveRequest.childSerializers[0])
    }

    override fun typeParametersSerializers():Array<KSerializer<*>>{
        return arrayOf<KSerializer<*>>()
    }

    override fun deserialize(decoder: Decoder):DealCommissionSplitSaveRequest{
        val decbegin = decoder.beginStructure(descriptor)
        // Each read passes the earlier value back as previousValue, so a format that merges
        // repeated elements can build on the list already read.
        var serve: List<*>? = null
        var descri = true
        var serunsaf = 0
        while (descri) {
            val desunsaf = decbegin.decodeElementIndex(descriptor)
            if (desunsaf != -1) {
                // The descriptor has only index 0, so any other index is rejected rather than
                // skipped.
                if (desunsaf != 0) throw UnknownFieldException(desunsaf)
                serve = decbegin.decodeSerializableElement(descriptor,0,DealCommissionSplitSaveRequest.childSerializers[0],serve) as List<*>?
                serunsaf = serunsaf or 1
            } else {
                descri = false
            }
        }
        decbegin.endStructure(descriptor)
        return DealCommissionSplitSaveRequest(serunsaf,serve)
    }

    override fun serialize(encoder: Encoder, value: DealCommissionSplitSaveRequest){
        val encbegin = encoder.beginStructure(descriptor)
        // The list is skipped when it equals the empty default unless the format asks for
        // defaults. For example, with JSON and encodeDefaults off, an empty list produces an empty
        // object.
        if(encbegin.shouldEncodeElementDefault(descriptor,0)||value.splits!=emptyList<Any>()) {
            encbegin.encodeSerializableElement(descriptor,0,DealCommissionSplitSaveRequest.childSerializers[0] as KSerializer<Any?>,value.splits)
        }
        encbegin.endStructure(descriptor)
        return
    }
}
