/*
 * Converts ExtractionScheduleDto to and from any kotlinx.serialization format by hand, using a
 * sixteen-element descriptor whose indices tie together descriptor, childSerializers, deserialize
 * and serialize. deserialize reads elements in any order, marks each one in a bit mask, rejects
 * the input if id or title is missing and otherwise builds the DTO, putting a fixed default
 * ExtractionFilters in place of absent filters. serialize always writes id and title and writes
 * each other element only when it differs from the default that deserialize would supply, or when
 * the format asks for defaults. Each default therefore appears twice, once per direction, and both
 * copies must be changed together.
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
object ExtractionScheduleSerializer : GeneratedSerializer<ExtractionScheduleDto> {
    /**
     * Indices 0 to 15 follow the order of addElement calls below and must match the positions in
     * childSerializers and the index branches in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ir.ellezo.mobile.core.network.ExtractionScheduleDto", this, 16
    ).apply {
        // Only id and title are declared required (false); every later element is optional and may
        // be missing from input.
        addElement("id", false)
        addElement("title", false)
        addElement("is_enabled", true)
        addElement("interval_hours", true)
        addElement("filters", true)
        addElement("max_items", true)
        addElement("next_run_at", true)
        addElement("last_run_at", true)
        addElement("last_status", true)
        addElement("last_error", true)
        addElement("last_dataset_id", true)
        addElement("run_count", true)
        addElement("consecutive_failures", true)
        addElement("primary_device_id", true)
        addElement("created_at", true)
        addElement("updated_at", true)
    }

    /**
     * Position i must hold the serializer for descriptor element i: index 3, interval_hours, is a
     * Double, indices 5, 11 and 12 are Ints, and the nullable String serializer is reused for the
     * seven timestamp, status, error and id text fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val longSerializer: KSerializer<Long> = Long.serializer()
        val stringSerializer: KSerializer<String> = String.serializer()
        val booleanSerializer: KSerializer<Boolean> = Boolean.serializer()
        val doubleSerializer: KSerializer<Double> = Double.serializer()
        val filtersSerializer: KSerializer<ExtractionFilters> = ExtractionFilters.serializer()
        val nullableString: KSerializer<String?> = stringSerializer.nullable
        return arrayOf<KSerializer<*>>(
            longSerializer,
            stringSerializer,
            booleanSerializer,
            doubleSerializer,
            filtersSerializer,
            Int.serializer(),
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            Int.serializer(),
            Int.serializer(),
            nullableString,
            nullableString,
            nullableString
        )
    }

    /**
     * Loops on decodeElementIndex until it returns -1, decoding each index into its local variable
     * and setting the matching mask bit; an index outside 0 to 15 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ExtractionScheduleDto {
        val composite = decoder.beginStructure(descriptor)
        var id: Long = 0L
        var title: String = ""
        // These starting values are the defaults kept for absent elements, true, 6.0, 50 and 0,
        // and they must match the values serialize compares against when it decides to skip an
        // element.
        var isEnabled: Boolean = true
        var intervalHours: Double = 6.0
        // Null here only means filters was not read; the DTO never receives it, because a fixed
        // default ExtractionFilters replaces it at construction.
        var filters: ExtractionFilters? = null
        var maxItems = 50
        var nextRunAt: String? = null
        var lastRunAt: String? = null
        var lastStatus: String? = null
        var lastError: String? = null
        var lastDatasetId: String? = null
        var runCount = 0
        var consecutiveFailures = 0
        var primaryDeviceId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var seen = 0
        var reading = true

        while (reading) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false

                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    title = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    isEnabled = composite.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    intervalHours = composite.decodeDoubleElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    // The filters read so far are passed as the previous value, so a repeated
                    // filters key decodes against the earlier result.
                    filters = composite.decodeSerializableElement(descriptor, 4, ExtractionFilters.serializer(), filters)
                    seen = seen or 0x10
                }

                5 -> {
                    maxItems = composite.decodeIntElement(descriptor, 5)
                    seen = seen or 0x20
                }

                6 -> {
                    nextRunAt = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), nextRunAt)
                    seen = seen or 0x40
                }

                7 -> {
                    lastRunAt = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), lastRunAt)
                    seen = seen or 0x80
                }

                8 -> {
                    lastStatus = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), lastStatus)
                    seen = seen or 0x100
                }

                9 -> {
                    lastError = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), lastError)
                    seen = seen or 0x200
                }

                10 -> {
                    lastDatasetId = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), lastDatasetId)
                    seen = seen or 0x400
                }

                11 -> {
                    runCount = composite.decodeIntElement(descriptor, 11)
                    seen = seen or 0x800
                }

                12 -> {
                    consecutiveFailures = composite.decodeIntElement(descriptor, 12)
                    seen = seen or 0x1000
                }

                13 -> {
                    primaryDeviceId = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), primaryDeviceId)
                    seen = seen or 0x2000
                }

                14 -> {
                    createdAt = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), createdAt)
                    seen = seen or 0x4000
                }

                15 -> {
                    updatedAt = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), updatedAt)
                    seen = seen or 0x8000
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Bits 0 and 1 are the required id and title; with seen = 0x1 only title is missing, so
        // the exception lists just title, while seen = 0 lists both names.
        if ((seen and 3) != 3) {
            val missing = ArrayList<String>()
            if ((seen and 1) == 0) {
                missing.add("id")
            }
            if ((seen and 2) == 0) {
                missing.add("title")
            }
            throw MissingFieldException(missing, descriptor.serialName)
        }
        return ExtractionScheduleDto(
            id,
            title,
            isEnabled,
            intervalHours,
            filters ?: ExtractionFilters(
                "1",
                null,
                null,
                "apartment-rent",
                null,
                50,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ),
            maxItems,
            nextRunAt,
            lastRunAt,
            lastStatus,
            lastError,
            lastDatasetId,
            runCount,
            consecutiveFailures,
            primaryDeviceId,
            createdAt,
            updatedAt
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Writes elements in index order; each optional element is checked against the same default
     * deserialize uses, so skipped elements read back unchanged.
     */
    override fun serialize(encoder: Encoder, value: ExtractionScheduleDto) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, value.id)
        // id and title are always written because deserialize rejects input that lacks either of
        // them.
        composite.encodeStringElement(descriptor, 1, value.title)
        // Default values are only written when the format asks for them.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !value.isEnabled) {
            composite.encodeBooleanElement(descriptor, 2, value.isEnabled)
        }

        // An interval of exactly 6.0 matches the default and is skipped.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.intervalHours.compareTo(6.0) != 0) {
            composite.encodeDoubleElement(descriptor, 3, value.intervalHours)
        }

        // filters is compared with != against a freshly built default, so the result depends on
        // ExtractionFilters equality; a value equal to that default is omitted and comes back as
        // the fallback in deserialize.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.filters != ExtractionFilters("1", null, null, "apartment-rent", null, 50, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        ) {
            composite.encodeSerializableElement(descriptor, 4, ExtractionFilters.serializer(), value.filters)
        }

        // 50 is the maxItems default in deserialize, so only other values are written.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.maxItems != 50) {
            composite.encodeIntElement(descriptor, 5, value.maxItems)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.nextRunAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.nextRunAt)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.lastRunAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.lastRunAt)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.lastStatus != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.lastStatus)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.lastError != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.lastError)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.lastDatasetId != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.lastDatasetId)
        }

        // runCount and consecutiveFailures default to 0, so zero counts are left out of the
        // output.
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.runCount != 0) {
            composite.encodeIntElement(descriptor, 11, value.runCount)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.consecutiveFailures != 0) {
            composite.encodeIntElement(descriptor, 12, value.consecutiveFailures)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.primaryDeviceId != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.primaryDeviceId)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.createdAt)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.updatedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.updatedAt)
        }

        composite.endStructure(descriptor)
    }
}
