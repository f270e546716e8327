/*
 * Converts SyncPushResultData, a list of SyncMappedOp and a list of SyncConflictOp, to and from
 * kotlinx.serialization formats. Both list serializers come from
 * SyncPushResultData.childSerializers, and indices 0 and 1 connect the descriptor, the decoding
 * loop and the encoder. Decoding accepts the two keys in either order and allows either to be
 * missing. Encoding writes a list only when it is non-empty or the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for SyncPushResultData; both elements are optional and default to empty lists.
object SyncPushResultDataSerializer : GeneratedSerializer<SyncPushResultData> {
    /**
     * Element order puts mapped at index 0 and conflicts at index 1; both are optional, so input
     * may omit either.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SyncPushResultData",
        this, 2).apply {
            addElement(name = "mapped", isOptional = true)
            addElement(name = "conflicts", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SyncPushResultData.childSerializers[0],
            SyncPushResultData.childSerializers[1]
        )
    }

    override fun deserialize(decoder: Decoder): SyncPushResultData {
        val composite = decoder.beginStructure(descriptor)
        // Null marks a key not yet seen. At construction it becomes an empty list, so an absent
        // key and an empty array decode alike.
        var mapped: List<SyncMappedOp>? = null
        var conflicts: List<SyncConflictOp>? = null
        while (true) {
            // Any index other than 0, 1 or DECODE_DONE ends decoding with UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> mapped = composite.decodeSerializableElement(descriptor, 0, SyncPushResultData.childSerializers[0], mapped) as List<SyncMappedOp>?
                1 -> conflicts = composite.decodeSerializableElement(descriptor, 1, SyncPushResultData.childSerializers[1], conflicts) as List<SyncConflictOp>?
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return SyncPushResultData(mapped ?: emptyList(), conflicts ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: SyncPushResultData) {
        val composite = encoder.beginStructure(descriptor)
        // Under a format that skips defaults, a result with two mapped ops and no conflicts writes
        // only mapped.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.mapped != emptyList<SyncMappedOp>())
            composite.encodeSerializableElement(descriptor, 0, SyncPushResultData.childSerializers[0] as KSerializer<List<SyncMappedOp>>, value.mapped)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.conflicts != emptyList<SyncConflictOp>())
            composite.encodeSerializableElement(descriptor, 1, SyncPushResultData.childSerializers[1] as KSerializer<List<SyncConflictOp>>, value.conflicts)
        composite.endStructure(descriptor)
    }
}
