/*
 * Converts ScheduleRunStartData, a run paired with an optional schedule and a filters object, to
 * and from a three-element structure. Nested values go through ExtractionRunDtoSerializer,
 * ExtractionScheduleSerializer and the filters type's own serializer, so the run here is encoded
 * the same way as on its own. Decoded parts are gathered with a bit mask and handed to the data
 * class's mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ScheduleRunStartDataSerializer : GeneratedSerializer<ScheduleRunStartData> {
    /**
     * run and filters are required keys and schedule may be absent. This filters element sits
     * beside the run and is separate from the run's own filters element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ScheduleRunStartData", this, 3).apply { addElement("run", false); addElement("schedule", true); addElement("filters", false) }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    /**
     * The order run, schedule, filters must match the descriptor indices 0, 1 and 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ExtractionRunDtoSerializer, ExtractionScheduleSerializer.nullable, ExtractionFilters.serializer())
    /**
     * run and filters are always written, while schedule is written only when it is non-null or
     * the format asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: ScheduleRunStartData) { val output = encoder.beginStructure(descriptor); output.encodeSerializableElement(descriptor, 0, ExtractionRunDtoSerializer, value.run); if (output.shouldEncodeElementDefault(descriptor, 1) || value.schedule != null) output.encodeNullableSerializableElement(descriptor, 1, ExtractionScheduleSerializer, value.schedule); output.encodeSerializableElement(descriptor, 2, ExtractionFilters.serializer(), value.filters); output.endStructure(descriptor) }
    /**
     * seen gets 1, 2 and 4 for run, schedule and filters; for example, a payload without schedule
     * ends with seen 5. run and filters stay null locals until they are read.
     */
    override fun deserialize(decoder: Decoder): ScheduleRunStartData { var seen = 0; var run: ExtractionRunDto? = null; var schedule: ExtractionScheduleDto? = null; var filters: ExtractionFilters? = null; val input = decoder.beginStructure(descriptor); var index = 1; while (index != 0) { when (val element = input.decodeElementIndex(descriptor)) { -1 -> index = 0; 0 -> { run = input.decodeSerializableElement(descriptor, 0, ExtractionRunDtoSerializer, run); seen = seen or 1 }; 1 -> { schedule = input.decodeNullableSerializableElement(descriptor, 1, ExtractionScheduleSerializer, schedule); seen = seen or 2 }; 2 -> { filters = input.decodeSerializableElement(descriptor, 2, ExtractionFilters.serializer(), filters); seen = seen or 4 }; else -> throw UnknownFieldException(element) } }; input.endStructure(descriptor); return ScheduleRunStartData(seen, run, schedule, filters) }
}
