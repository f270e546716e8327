/*
 * Serializes DealFinanceMonthDto by hand as nine optional elements of String, Int and Long type.
 * The init block fixes each wire name to an index, and serialize, deserialize and childSerializers
 * all depend on that index order. Writing skips any field still at its empty or zero value unless
 * the encoder asks for defaults. Reading fills locals in any order, sets one mask bit for each
 * element read, and passes the values and the mask to the mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object DealFinanceMonthDtoSerializer : GeneratedSerializer<DealFinanceMonthDto> {

    override val descriptor: SerialDescriptor

    init {
        val descName = "ir.ellezo.mobile.core.network.DealFinanceMonthDto"
        // The 9 is the element count and must match the nine addElement calls below. Index 0 is
        // key and index 8 is advisor_pct.
        val builder = PluginGeneratedSerialDescriptor(descName, DealFinanceMonthDtoSerializer, 9)
        builder.addElement("key", true)
        builder.addElement("label", true)
        builder.addElement("year", true)
        builder.addElement("count", true)
        builder.addElement("volume", true)
        builder.addElement("commission", true)
        builder.addElement("advisor", true)
        // Keys are snake_case on the wire, so commission_pct fills commissionPct and advisor_pct
        // fills advisorPct.
        builder.addElement("commission_pct", true)
        builder.addElement("advisor_pct", true)
        descriptor = builder
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The order follows the field indices. volume, commission and advisor at 4 to 6 use the Long
     * serializer (LongSerializer), and the rest are Int or String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            LongSerializer,
            LongSerializer,
            LongSerializer,
            IntSerializer,
            IntSerializer,
        )
    }

    /**
     * Every element is written under its own index, so each value lands under the same wire name
     * that deserialize expects at that index.
     */
    override fun serialize(encoder: Encoder, value: DealFinanceMonthDto) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // Each field is written only when it differs from its default ("", 0 or 0L) or when
        // shouldEncodeElementDefault(descriptor, 0) is true. A month with zero volume therefore omits volume unless that
        // check forces it.
        val e0 = false || output.shouldEncodeElementDefault(descriptor, 0) || value.key != ""
        if (e0) output.encodeStringElement(descriptor, 0, value.key)
        val e1 = false || output.shouldEncodeElementDefault(descriptor, 1) || value.label != ""
        if (e1) output.encodeStringElement(descriptor, 1, value.label)
        val e2 = false || output.shouldEncodeElementDefault(descriptor, 2) || value.year != 0
        if (e2) output.encodeIntElement(descriptor, 2, value.year)
        val e3 = false || output.shouldEncodeElementDefault(descriptor, 3) || value.count != 0
        if (e3) output.encodeIntElement(descriptor, 3, value.count)
        // The Long fields use encodeLongElement, which must agree with LongSerializer at the same
        // index in childSerializers and with decodeLongElement in deserialize.
        val e4 = false || output.shouldEncodeElementDefault(descriptor, 4) || value.volume != 0L
        if (e4) output.encodeLongElement(descriptor, 4, value.volume)
        val e5 = false || output.shouldEncodeElementDefault(descriptor, 5) || value.commission != 0L
        if (e5) output.encodeLongElement(descriptor, 5, value.commission)
        val e6 = false || output.shouldEncodeElementDefault(descriptor, 6) || value.advisor != 0L
        if (e6) output.encodeLongElement(descriptor, 6, value.advisor)
        val e7 = false || output.shouldEncodeElementDefault(descriptor, 7) || value.commissionPct != 0
        if (e7) output.encodeIntElement(descriptor, 7, value.commissionPct)
        val e8 = false || output.shouldEncodeElementDefault(descriptor, 8) || value.advisorPct != 0
        if (e8) output.encodeIntElement(descriptor, 8, value.advisorPct)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DealFinanceMonthDto {
        @Suppress("UNCHECKED_CAST")
        var key: String? = null
        @Suppress("UNCHECKED_CAST")
        var label: String? = null
        var year = 0
        var count = 0
        // Longs start at 0L and Ints at 0, so an absent numeric element reaches the constructor as
        // zero with its mask bit clear. Absent key and label stay null.
        var volume = 0L
        var commission = 0L
        var advisor = 0L
        var commissionPct = 0
        var advisorPct = 0
        var seenProperties = 0
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        // -1 marks the end of the structure, and any index outside 0 to 8 throws
        // UnknownFieldException.
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    key = input.decodeStringElement(descriptor, 0)
                    seenProperties = seenProperties or 0x1
                }
                1 -> {
                    label = input.decodeStringElement(descriptor, 1)
                    seenProperties = seenProperties or 0x2
                }
                2 -> {
                    year = input.decodeIntElement(descriptor, 2)
                    seenProperties = seenProperties or 0x4
                }
                3 -> {
                    count = input.decodeIntElement(descriptor, 3)
                    seenProperties = seenProperties or 0x8
                }
                4 -> {
                    volume = input.decodeLongElement(descriptor, 4)
                    seenProperties = seenProperties or 0x10
                }
                5 -> {
                    commission = input.decodeLongElement(descriptor, 5)
                    seenProperties = seenProperties or 0x20
                }
                6 -> {
                    advisor = input.decodeLongElement(descriptor, 6)
                    seenProperties = seenProperties or 0x40
                }
                7 -> {
                    commissionPct = input.decodeIntElement(descriptor, 7)
                    seenProperties = seenProperties or 0x80
                }
                8 -> {
                    advisorPct = input.decodeIntElement(descriptor, 8)
                    // The highest bit, 0x100, belongs to index 8. Nine elements need only nine
                    // bits, so the whole mask fits in one Int.
                    seenProperties = seenProperties or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, input holding key, volume and advisor_pct yields 0x1 or 0x10 or 0x100 =
        // 0x111 (273). That tells the constructor those three were read and the other six were
        // not.
        return DealFinanceMonthDto(seenProperties, key, label, year, count, volume, commission, advisor, commissionPct, advisorPct)
    }


}
