/*
 * Converts DealCommissionSplitRowDto to and from any kotlinx.serialization format by hand, through
 * a five-element descriptor keyed by snake_case names. serialize always writes member_id and
 * writes each other element only when it differs from its default or the format asks for defaults.
 * deserialize accepts elements in whatever order the decoder yields them, records each one in a
 * bit mask and keeps the default for any element that never arrives. Only member_id is required,
 * so input lacking it fails with MissingFieldException once the structure has been closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DealCommissionSplitRowSerializer : GeneratedSerializer<DealCommissionSplitRowDto> {
    /**
     * Element indices 0 to 4 are shared with serialize, deserialize and childSerializers, so
     * adding or reordering an element means changing all three together; the serial name given
     * here is the one MissingFieldException reports.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ir.ellezo.mobile.core.network.DealCommissionSplitRowDto", this, 5
    ).apply {
        // The false flag makes member_id the only required element; name, role, percent and amount
        // may be absent from input.
        addElement("member_id", false)
        addElement("name", true)
        addElement("role", true)
        addElement("percent", true)
        addElement("amount", true)
    }

    override fun serialize(encoder: Encoder, value: DealCommissionSplitRowDto) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, value.memberId)
        // Default values are only written when the format asks for them.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            composite.encodeStringElement(descriptor, 1, value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.role != "") {
            composite.encodeStringElement(descriptor, 2, value.role)
        }
        // A percent of exactly 0.0 counts as the default and is skipped, and it reads back as 0.0
        // through the starting value in deserialize.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.percent.compareTo(0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 3, value.percent)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.amount != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, Long.serializer(), value.amount)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val longSerializer: KSerializer<Long> = Long.serializer()
        // Array position must match descriptor index; amount at index 4 uses the nullable Long
        // form, so an explicit null decodes instead of failing.
        return arrayOf<KSerializer<*>>(longSerializer, String.serializer(), String.serializer(), Double.serializer(), longSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): DealCommissionSplitRowDto {
        val composite = decoder.beginStructure(descriptor)
        var memberId: Long = 0L
        var name: String = ""
        var role: String = ""
        var percent: Double = 0.0
        var amount: Long? = null
        // Bit i is set once element i has been read; input with member_id and percent gives seen =
        // 1 or 8 = 9, and only bit 0 is checked afterwards.
        var seen = 0
        var reading = true

        while (reading) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false

                0 -> {
                    memberId = composite.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    role = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    percent = composite.decodeDoubleElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    // The current amount is passed as the previous value; a repeated key is
                    // decoded again and the later value is kept.
                    amount = composite.decodeNullableSerializableElement(descriptor, 4, Long.serializer(), amount)
                    seen = seen or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        if ((seen and 1) == 0) {
            throw MissingFieldException("member_id", descriptor.serialName)
        }
        return DealCommissionSplitRowDto(memberId, name, role, percent, amount)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
