/*
 * Converts SyncPushRequest to and from a one-element structure holding its operations list. Both
 * directions take the serializer for that element from SyncPushRequest.childSerializers[0], so how
 * each operation is encoded is decided there. deserialize requires the operations element and
 * reports its absence only after the structure has ended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.throwMissingFieldException
object SyncPushRequestSerializer : GeneratedSerializer<SyncPushRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SyncPushRequest", this, 1).apply {
        addElement("operations", false)
    }

    override fun serialize(encoder: Encoder, value: SyncPushRequest) {
        val output = encoder.beginStructure(descriptor)
        // This is the same serializer that childSerializers and deserialize use, which keeps
        // encoding and decoding symmetric.
        val serializerlocalSerializercacheVar = SyncPushRequest.childSerializers[0]
        output.encodeSerializableElement(descriptor, 0, serializerlocalSerializercacheVar, value.operations)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SyncPushRequest.childSerializers[0])

    override fun deserialize(decoder: Decoder): SyncPushRequest {
        val dec = decoder.beginStructure(descriptor)
        // The array is read once before the loop and indexed inside it.
        val childSerializersVar = SyncPushRequest.childSerializers
        var index: Int
        var operationsBuilder: List<*>? = null

        // Bit 0 is set once the operations element has been decoded.
        var bitMask = 0
        var elapsedReal = true
        while (elapsedReal) {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> elapsedReal = false
                0 -> {
                    val serializerlocalSerializercacheVarb = childSerializersVar[0]
                    // operationsBuilder is passed as the previous value, so if the key appears
                    // twice the second read receives the first list. The result is cast to
                    // List<*>? without checking its element types.
                    operationsBuilder = dec.decodeSerializableElement(descriptor, 0, serializerlocalSerializercacheVarb, operationsBuilder) as List<*>?
                    bitMask = bitMask or 1
                }
                else ->                     throw UnknownFieldException(index)
            }

        }

        dec.endStructure(descriptor)
        // With bitMask 0 this throws and names operations as missing, while with bitMask 1 control
        // continues to the constructor.
        if ((bitMask and 1) != 1) throwMissingFieldException(bitMask, 1, descriptor)
        return SyncPushRequest(bitMask, operationsBuilder)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY


}
