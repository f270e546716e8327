/*
 * Converts AgencyTeamGoalDto to and from any kotlinx.serialization format by hand, using six
 * elements that are all marked optional. The descriptor is built once in init and gives each
 * property its wire name and index. serialize and deserialize both address elements by those
 * indices, so the order of the addElement calls, the childSerializers array and the mask bits must
 * stay in step. Writing leaves out any field that still holds its empty or zero value. Reading
 * gathers values in any order into locals and a presence mask, then passes both to the mask-taking
 * constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object AgencyTeamGoalDtoSerializer : GeneratedSerializer<AgencyTeamGoalDto> {

    override val descriptor: SerialDescriptor

    init {
        val descName = "ir.ellezo.mobile.core.network.AgencyTeamGoalDto"
        // The 6 must equal the number of addElement calls below. Each call takes the next index,
        // so member_name is 0 and period_label is 5.
        val builder = PluginGeneratedSerialDescriptor(descName, AgencyTeamGoalDtoSerializer, 6)
        // Wire names are snake_case, so a member_name key fills memberName. The true flag marks
        // the element as optional, which lets the input leave it out.
        builder.addElement("member_name", true)
        builder.addElement("metric", true)
        builder.addElement("target", true)
        builder.addElement("actual", true)
        builder.addElement("pct", true)
        builder.addElement("period_label", true)
        descriptor = builder
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Entries follow index order and must match the type each element is encoded with in
     * serialize: strings at 0, 1 and 5, and Ints at 2 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            StringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: AgencyTeamGoalDto) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // A field is skipped when it still holds its default ("" or 0) unless shouldEncodeElementDefault(descriptor, 0) is
        // true, so a zero pct is not written by default.
        val e = false || output.shouldEncodeElementDefault(descriptor, 0) || value.memberName != ""
        if (e) output.encodeStringElement(descriptor, 0, value.memberName)
        val e2 = false || output.shouldEncodeElementDefault(descriptor, 1) || value.metric != ""
        if (e2) output.encodeStringElement(descriptor, 1, value.metric)
        val e3 = false || output.shouldEncodeElementDefault(descriptor, 2) || value.target != 0
        if (e3) output.encodeIntElement(descriptor, 2, value.target)
        val e4 = false || output.shouldEncodeElementDefault(descriptor, 3) || value.actual != 0
        if (e4) output.encodeIntElement(descriptor, 3, value.actual)
        val e5 = false || output.shouldEncodeElementDefault(descriptor, 4) || value.pct != 0
        if (e5) output.encodeIntElement(descriptor, 4, value.pct)
        val e6 = false || output.shouldEncodeElementDefault(descriptor, 5) || value.periodLabel != ""
        if (e6) output.encodeStringElement(descriptor, 5, value.periodLabel)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AgencyTeamGoalDto {
        @Suppress("UNCHECKED_CAST")
        var memberName: String? = null
        @Suppress("UNCHECKED_CAST")
        var metric: String? = null
        // Int fields start at 0 rather than null, so an absent target, actual or pct reaches the
        // constructor as 0 with its mask bit clear.
        var target = 0
        var actual = 0
        var pct = 0
        @Suppress("UNCHECKED_CAST")
        var periodLabel: String? = null
        var seenProperties = 0
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        // Elements arrive in whatever order the input holds them. -1 ends the loop, and any index
        // outside 0 to 5 throws UnknownFieldException.
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    memberName = input.decodeStringElement(descriptor, 0)
                    seenProperties = seenProperties or 0x1
                }
                1 -> {
                    metric = input.decodeStringElement(descriptor, 1)
                    seenProperties = seenProperties or 0x2
                }
                2 -> {
                    target = input.decodeIntElement(descriptor, 2)
                    seenProperties = seenProperties or 0x4
                }
                3 -> {
                    actual = input.decodeIntElement(descriptor, 3)
                    seenProperties = seenProperties or 0x8
                }
                4 -> {
                    pct = input.decodeIntElement(descriptor, 4)
                    seenProperties = seenProperties or 0x10
                }
                5 -> {
                    periodLabel = input.decodeStringElement(descriptor, 5)
                    seenProperties = seenProperties or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Each bit is 1 shifted left by the element index. For example, input holding only
        // member_name and pct gives 0x1 or 0x10 = 0x11, and the other four locals go in unread.
        return AgencyTeamGoalDto(seenProperties, memberName, metric, target, actual, pct, periodLabel)
    }


}
