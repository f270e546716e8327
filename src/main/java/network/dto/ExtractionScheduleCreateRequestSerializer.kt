/*
 * Reads and writes ExtractionScheduleCreateRequest as a five-element structure in which only
 * filters is mandatory. On read, each field starts at the same default the writer compares against
 * (title "", interval_hours 6.0, max_items 50, is_enabled true), is overwritten when its key
 * arrives, and the object is built once the decoder reports DECODE_DONE. On write, each optional
 * element equal to its default is left out unless the format encodes defaults, so an omitted
 * element reads back as the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object ExtractionScheduleCreateRequestSerializer : GeneratedSerializer<ExtractionScheduleCreateRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.ExtractionScheduleCreateRequest") {
            element<String>("title", isOptional = true)
            element<Double>("interval_hours", isOptional = true)
            // filters has no isOptional flag and uses the nested ExtractionFilters descriptor. Its
            // position 2 must line up with childSerializers and with both the decode and encode
            // branches.
            element("filters", ExtractionFilters.serializer().descriptor)
            element<Int>("max_items", isOptional = true)
            element<Boolean>("is_enabled", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Double.serializer(), ExtractionFilters.serializer(), Int.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): ExtractionScheduleCreateRequest =
        decoder.decodeStructure(descriptor) {
            var title = ""
            var interval = 6.0
            // filters starts as null to record absence, since there is no default
            // ExtractionFilters to fall back on.
            var filters: ExtractionFilters? = null
            var maxItems = 50
            var enabled = true
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> title = decodeStringElement(descriptor, 0)
                    1 -> interval = decodeDoubleElement(descriptor, 1)
                    2 -> filters = decodeSerializableElement(descriptor, 2, ExtractionFilters.serializer(), filters)
                    3 -> maxItems = decodeIntElement(descriptor, 3)
                    4 -> enabled = decodeBooleanElement(descriptor, 4)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Throws MissingFieldException naming filters and this descriptor's serial name when
            // the payload never held filters. The other four arguments are passed by position, so
            // their order must match the constructor's.
            ExtractionScheduleCreateRequest(title, interval, filters ?: throw MissingFieldException("filters", descriptor.serialName), maxItems, enabled)
        }

    override fun serialize(encoder: Encoder, value: ExtractionScheduleCreateRequest) =
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.title != "") {
                encodeStringElement(descriptor, 0, value.title)
            }
            // The doubles are compared exactly: 6.0 is omitted, while 6.5 or 5.999 is written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.intervalHours != 6.0) {
                encodeDoubleElement(descriptor, 1, value.intervalHours)
            }
            encodeSerializableElement(descriptor, 2, ExtractionFilters.serializer(), value.filters)
            if (shouldEncodeElementDefault(descriptor, 3) || value.maxItems != 50) {
                encodeIntElement(descriptor, 3, value.maxItems)
            }
            // isEnabled defaults to true, so it is written only when false. is_enabled true is
            // omitted, while false appears in the output.
            if (shouldEncodeElementDefault(descriptor, 4) || !value.isEnabled) {
                encodeBooleanElement(descriptor, 4, value.isEnabled)
            }
        }
}
