/*
 * Converts SyncConflictOp to and from a two-element structure: a required "op_id" string and an
 * optional "reason" string that defaults to empty. Encoding always writes op_id, and writes reason
 * only when it is non-empty or the format asks for defaults. Decoding records op_id in a one-bit
 * mask and throws after the loop if it never appeared. So an input with only a reason fails, while
 * one with only an op_id yields an empty reason.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object SyncConflictOpSerializer : GeneratedSerializer<SyncConflictOp> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SyncConflictOp", this, 2).apply {
            // The false flag makes "op_id" required; "reason" at index 1 is optional.
            addElement("op_id", false)
            addElement("reason", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
    )

    override fun serialize(encoder: Encoder, value: SyncConflictOp) {
            val output = encoder.beginStructure(descriptor)
        // op_id is written even when empty, because it has no default to be omitted against.
        output.encodeStringElement(descriptor, 0, value.opId)
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 1)
            if ((shouldEncodeElementDefault || value.reason != "")) {
                output.encodeStringElement(descriptor, 1, value.reason)
            }
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SyncConflictOp {
        // Bit 0 is set when "op_id" is read. Reason is not tracked because its default covers
        // absence.
        var seen = 0
        // The empty start value is only a placeholder; the mask check keeps it from reaching the
        // constructor when op_id was absent.
        var opId: String = ""
        var reason: String = ""
        val input = decoder.beginStructure(descriptor)
        ctrl@
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    opId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    reason = input.decodeStringElement(descriptor, 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // "op_id" has no default and must be present in the input
        if ((seen and 1) != 1) {
            // Example: an input holding only a reason leaves seen at 0. Since 0 and 1 is 0, this
            // throws MissingFieldException for "op_id".
            throwMissingFieldException(seen, 1, descriptor)
        }
        return SyncConflictOp(
            opId = opId,
            reason = reason,
        )
    }

    /**
     * Empty because the type is not generic.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
