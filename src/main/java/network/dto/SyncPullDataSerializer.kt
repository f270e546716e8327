/*
 * Converts a sync pull result by hand through the kotlinx.serialization structure API: a server
 * time string, an entities list and five optional entity batches. init builds a seven-element
 * descriptor whose order fixes each index. deserialize reads elements in any order into locals,
 * records each one in a mask bit, and passes the mask and values to a SyncPullData constructor.
 * serialize always writes server_time and writes the other six only when they differ from their
 * empty or null defaults, or when the format requests defaults.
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
@Suppress("UNCHECKED_CAST")
object SyncPullDataSerializer : GeneratedSerializer<SyncPullData> {
    override val descriptor: SerialDescriptor
    init {
        val serialDescriptorBuilder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SyncPullData", this, 7)
        // server_time is the only element marked required; the other six are optional.
        serialDescriptorBuilder.addElement("server_time", false)
        serialDescriptorBuilder.addElement("entities", true)
        serialDescriptorBuilder.addElement("contacts", true)
        serialDescriptorBuilder.addElement("deals", true)
        serialDescriptorBuilder.addElement("properties", true)
        serialDescriptorBuilder.addElement("reminders", true)
        serialDescriptorBuilder.addElement("activities", true)
        this.descriptor = serialDescriptorBuilder
    }

    override fun childSerializers():Array<KSerializer<*>>{
        // Element 0 uses the built-in String serializer and element 1 takes the class's list
        // serializer unchanged. Elements 2 to 6 wrap theirs in nullable, matching the nullable
        // decode and encode calls used for them below.
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            SyncPullData.childSerializers[1],
            (SyncPullData.childSerializers[2] as KSerializer<Any>).nullable,
            (SyncPullData.childSerializers[3] as KSerializer<Any>).nullable,
            (SyncPullData.childSerializers[4] as KSerializer<Any>).nullable,
            (SyncPullData.childSerializers[5] as KSerializer<Any>).nullable,
            (SyncPullData.childSerializers[6] as KSerializer<Any>).nullable
        )
    }

    override fun typeParametersSerializers():Array<KSerializer<*>>{
        return arrayOf<KSerializer<*>>()
    }

    override fun deserialize(decoder: Decoder):SyncPullData{
        val decbegin = decoder.beginStructure(descriptor)
        var selser = true
        // one bit per element that was present in the input
        var serunsaf = 0
        // descri receives server_time and sermap receives entities; the five batch locals take
        // elements 2 to 6 in order.
        var descri: String? = null
        var sermap: List<*>? = null
        var contacts: SyncEntityBatch<*>? = null
        var deals: SyncEntityBatch<*>? = null
        var properties: SyncEntityBatch<*>? = null
        var reminders: SyncEntityBatch<*>? = null
        var activities: SyncEntityBatch<*>? = null
        while (selser) {
            // -1 ends the loop, and any index above 6 raises UnknownFieldException.
            val desunsaf = decbegin.decodeElementIndex(descriptor)
            when (desunsaf) {
                -1 -> {
                    selser = false
                }

                0 -> {
                    descri = decbegin.decodeStringElement(descriptor, 0)
                    serunsaf = serunsaf or 1
                }

                1 -> {
                    // entities uses the non-nullable decode call, unlike elements 2 to 6, which
                    // accept an explicit null.
                    sermap = decbegin.decodeSerializableElement(descriptor,1,SyncPullData.childSerializers[1],sermap) as List<*>?
                    serunsaf = serunsaf or 2
                }

                2 -> {
                    // The batch read so far is passed back as previousValue, so a format that
                    // merges repeated elements can build on it.
                    contacts = decbegin.decodeNullableSerializableElement(descriptor,2,SyncPullData.childSerializers[2],contacts) as SyncEntityBatch<*>?
                    serunsaf = serunsaf or 4
                }

                3 -> {
                    deals = decbegin.decodeNullableSerializableElement(descriptor,3,SyncPullData.childSerializers[3],deals) as SyncEntityBatch<*>?
                    serunsaf = serunsaf or 8
                }

                4 -> {
                    properties = decbegin.decodeNullableSerializableElement(descriptor,4,SyncPullData.childSerializers[4],properties) as SyncEntityBatch<*>?
                    serunsaf = serunsaf or 16
                }

                5 -> {
                    reminders = decbegin.decodeNullableSerializableElement(descriptor,5,SyncPullData.childSerializers[5],reminders) as SyncEntityBatch<*>?
                    serunsaf = serunsaf or 32
                }

                6 -> {
                    activities = decbegin.decodeNullableSerializableElement(descriptor,6,SyncPullData.childSerializers[6],activities) as SyncEntityBatch<*>?
                    serunsaf = serunsaf or 64
                }

                else -> throw UnknownFieldException(desunsaf)
            }
        }
        decbegin.endStructure(descriptor)
        // For input holding server_time, entities and deals, the mask is 1 or 2 or 8 = 11, and the
        // four unread batches stay null.
        return SyncPullData(serunsaf,descri,sermap,contacts,deals,properties,reminders,activities)
    }

    override fun serialize(encoder: Encoder, value: SyncPullData){
        val encbegin = encoder.beginStructure(descriptor)
        // server_time is written unconditionally because it is required.
        encbegin.encodeStringElement(descriptor,0,value.serverTime)
        // entities is compared against an empty list, so an empty list is omitted unless the
        // format encodes defaults.
        if(encbegin.shouldEncodeElementDefault(descriptor,1)||value.entities!=emptyList<Any>()) {
            encbegin.encodeSerializableElement(descriptor,1,SyncPullData.childSerializers[1] as KSerializer<Any?>,value.entities)
        }
        // Each batch is omitted when null, under the same defaults rule as entities.
        if(encbegin.shouldEncodeElementDefault(descriptor,2)||value.contacts!=null){
            encbegin.encodeNullableSerializableElement(descriptor,2,SyncPullData.childSerializers[2] as KSerializer<Any>,value.contacts)
        }
        if(encbegin.shouldEncodeElementDefault(descriptor,3)||value.deals!=null){
            encbegin.encodeNullableSerializableElement(descriptor,3,SyncPullData.childSerializers[3] as KSerializer<Any>,value.deals)
        }
        if(encbegin.shouldEncodeElementDefault(descriptor,4)||value.properties!=null){
            encbegin.encodeNullableSerializableElement(descriptor,4,SyncPullData.childSerializers[4] as KSerializer<Any>,value.properties)
        }
        if(encbegin.shouldEncodeElementDefault(descriptor,5)||value.reminders!=null){
            encbegin.encodeNullableSerializableElement(descriptor,5,SyncPullData.childSerializers[5] as KSerializer<Any>,value.reminders)
        }
        if(encbegin.shouldEncodeElementDefault(descriptor,6)||value.activities!=null){
            encbegin.encodeNullableSerializableElement(descriptor,6,SyncPullData.childSerializers[6] as KSerializer<Any>,value.activities)
        }
        encbegin.endStructure(descriptor)
        return
    }
}
