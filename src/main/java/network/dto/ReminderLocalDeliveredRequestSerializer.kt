/*
 * Reads and writes ReminderLocalDeliveredRequest as a structure with one long element,
 * reminder_id. serialize always writes that element. deserialize loops over element indices,
 * keeping the last value read and a one-bit mask, and passes both to the DTO's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for ReminderLocalDeliveredRequest: one required element, reminder_id. */
object ReminderLocalDeliveredRequestSerializer : GeneratedSerializer<ReminderLocalDeliveredRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ReminderLocalDeliveredRequest", this, 1).apply {
            // The false flag marks reminder_id required, so serialize writes it even when it is 0
            // and makes no default check.
            addElement("reminder_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer)

    override fun serialize(encoder: Encoder, value: ReminderLocalDeliveredRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.reminderId)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ReminderLocalDeliveredRequest {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var reminderId = 0L
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                // A repeated key just replaces reminderId; bit 0 of the mask stays set.
                0 -> { reminderId = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // When reminder_id never arrived, reminderId is still 0L and seen is 0. The mask, not the
        // value, shows whether the element was read.
        return ReminderLocalDeliveredRequest(reminderId, seen)
    }
}
