/*
 * Encodes and decodes PropertyTeamSharesData as a six-element structure: a Long property id, two
 * Boolean flags and three lists. The private descriptor fixes element indices 0 to 5, which
 * serialize, deserialize and childSerializers share. The list serializers come from
 * PropertyTeamSharesData.childSerializers, so all three paths use the same instances. Writing
 * skips values equal to 0L, false or an empty list unless the format encodes defaults. Reading
 * tracks which elements arrived in a bit mask that is passed to the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// The descriptor and primitive serializers are the runtime's plugin-facing internals.
private val PropertyTeamSharesDataDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "ir.ellezo.mobile.core.network.PropertyTeamSharesData", PropertyTeamSharesDataSerializer, 6,
).also { d ->
    d.addElement("property_id", true)
    // After property_id at index 0, the flags take indices 1 and 2 and the lists take 3 to 5.
    // Every element is optional, so a response may carry any subset of these keys.
    d.addElement("is_owner", true)
    d.addElement("can_share", true)
    d.addElement("shares", true)
    d.addElement("share_modes", true)
    d.addElement("members", true)
}

object PropertyTeamSharesDataSerializer : GeneratedSerializer<PropertyTeamSharesData> {
    override val descriptor: SerialDescriptor get() = PropertyTeamSharesDataDescriptor

    override fun serialize(encoder: Encoder, value: PropertyTeamSharesData) {
        val composite = encoder.beginStructure(PropertyTeamSharesDataDescriptor)
        if (composite.shouldEncodeElementDefault(PropertyTeamSharesDataDescriptor, 0) || value.propertyId != 0L) composite.encodeLongElement(PropertyTeamSharesDataDescriptor, 0, value.propertyId)
        // A Boolean is written only when it is true or when defaults are requested, so with
        // default settings a false flag produces no key at all.
        if (composite.shouldEncodeElementDefault(PropertyTeamSharesDataDescriptor, 1) || value.isOwner) composite.encodeBooleanElement(PropertyTeamSharesDataDescriptor, 1, value.isOwner)
        if (composite.shouldEncodeElementDefault(PropertyTeamSharesDataDescriptor, 2) || value.canShare) composite.encodeBooleanElement(PropertyTeamSharesDataDescriptor, 2, value.canShare)
        if (composite.shouldEncodeElementDefault(PropertyTeamSharesDataDescriptor, 3) || value.shares != emptyList<Any?>()) composite.encodeSerializableElement(PropertyTeamSharesDataDescriptor, 3, PropertyTeamSharesData.childSerializers[3], value.shares)
        if (composite.shouldEncodeElementDefault(PropertyTeamSharesDataDescriptor, 4) || value.shareModes != emptyList<Any?>()) composite.encodeSerializableElement(PropertyTeamSharesDataDescriptor, 4, PropertyTeamSharesData.childSerializers[4], value.shareModes)
        if (composite.shouldEncodeElementDefault(PropertyTeamSharesDataDescriptor, 5) || value.members != emptyList<Any?>()) composite.encodeSerializableElement(PropertyTeamSharesDataDescriptor, 5, PropertyTeamSharesData.childSerializers[5], value.members)
        composite.endStructure(PropertyTeamSharesDataDescriptor)
    }

    override fun deserialize(decoder: Decoder): PropertyTeamSharesData {
        // The primitive locals start at 0 and false and the list locals at null. An element absent
        // from the input keeps that starting value and leaves its bit clear.
        var bitMask0 = 0
        var local0: Long = 0
        var local1 = false
        var local2 = false
        var local3: List<*>? = null
        var local4: List<*>? = null
        var local5: List<*>? = null
        val composite = decoder.beginStructure(PropertyTeamSharesDataDescriptor)
        val args = PropertyTeamSharesData.childSerializers
        var done = false
        while (!done) {
            when (val field = composite.decodeElementIndex(PropertyTeamSharesDataDescriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                // Each bit is 1 shl index; for example, input with property_id and shares yields 1
                // or 8 = 9.
                0 -> { local0 = composite.decodeLongElement(PropertyTeamSharesDataDescriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = composite.decodeBooleanElement(PropertyTeamSharesDataDescriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = composite.decodeBooleanElement(PropertyTeamSharesDataDescriptor, 2); bitMask0 = bitMask0 or 4 }
                // Each list is read with the shared element serializer and cast back to List<*>,
                // with the current local passed as the previous value.
                3 -> { local3 = composite.decodeSerializableElement(PropertyTeamSharesDataDescriptor, 3, args[3], local3) as List<*>?; bitMask0 = bitMask0 or 8 }
                4 -> { local4 = composite.decodeSerializableElement(PropertyTeamSharesDataDescriptor, 4, args[4], local4) as List<*>?; bitMask0 = bitMask0 or 16 }
                5 -> { local5 = composite.decodeSerializableElement(PropertyTeamSharesDataDescriptor, 5, args[5], local5) as List<*>?; bitMask0 = bitMask0 or 32 }
                else -> throw UnknownFieldException(field)
            }
        }
        composite.endStructure(PropertyTeamSharesDataDescriptor)
        return PropertyTeamSharesData(bitMask0, local0, local1, local2, local3, local4, local5)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    /**
     * The entries line up with element indices 0 to 5, and the three list slots reuse the
     * companion's serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, BooleanSerializer, BooleanSerializer, PropertyTeamSharesData.childSerializers[3], PropertyTeamSharesData.childSerializers[4], PropertyTeamSharesData.childSerializers[5])
}
