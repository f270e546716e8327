/*
 * Reads and writes TeamThreadsPayload as a four-element structure: threads, total, page and
 * folder. The thread list's serializer comes from slot 0 of TeamThreadsPayload.childSerializers.
 * serialize, deserialize and childSerializers all read that slot, so it must hold a serializer for
 * List<TeamThreadDto>. On output, the values treated as defaults are an empty list, total 0, page
 * 1 and folder "inbox".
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

// Serializer for TeamThreadsPayload. Fields are written only when they differ from
// their defaults or the encoder asks for defaults to be written.
object TeamThreadsPayloadSerializer : GeneratedSerializer<TeamThreadsPayload> {
    /**
     * All four elements are registered as optional, so input may leave out any of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamThreadsPayload", TeamThreadsPayloadSerializer, 4)
            .apply {
                addElement("threads", true)
                addElement("total", true)
                addElement("page", true)
                addElement("folder", true)
            }


    override fun serialize(
        encoder: Encoder,
        value: TeamThreadsPayload,
    ) {
        value as TeamThreadsPayload
        val output = encoder.beginStructure(descriptor)
        // Only slot 0 is read, to get the serializer for the threads list.
        val s = TeamThreadsPayload.childSerializers
        // The comparison uses list equality, so any empty list is skipped, not only one particular
        // instance.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.threads != emptyList<TeamThreadDto>()) output.encodeSerializableElement(descriptor, 0, s[0], value.threads)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.total != 0) output.encodeIntElement(descriptor, 1, value.total)
        // page is skipped when it equals 1, not 0. A payload with no threads, total 0, page 1 and
        // folder "inbox" encodes as an empty object when defaults are skipped.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.page != 1) output.encodeIntElement(descriptor, 2, value.page)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.folder != "inbox") output.encodeStringElement(descriptor, 3, value.folder)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TeamThreadsPayload {
        val input = decoder.beginStructure(descriptor)
        val s = TeamThreadsPayload.childSerializers
        var threads: List<TeamThreadDto>? = null
        var total = 0
        // page starts at 0 here, although the encoder treats 1 as the default. When page is
        // absent, this 0 goes to the constructor with bit 0x4 clear.
        var page = 0
        var folder: String? = null
        var seen1 = 0
        var decoding = true
        while (decoding) {
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                // The list decodes through the slot-0 serializer, with the current list passed as
                // the previous value. The result is cast back to List<TeamThreadDto>.
                0 -> { threads = input.decodeSerializableElement(descriptor, 0, s[0], threads) as List<TeamThreadDto>?; seen1 = seen1 or 0x1 }
                1 -> { total = input.decodeIntElement(descriptor, 1); seen1 = seen1 or 0x2 }
                2 -> { page = input.decodeIntElement(descriptor, 2); seen1 = seen1 or 0x4 }
                3 -> { folder = input.decodeStringElement(descriptor, 3); seen1 = seen1 or 0x8 }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure runs after -1 ends the loop. An index outside 0..3 has already thrown
        // UnknownFieldException by this point.
        input.endStructure(descriptor)
        // The seen-fields mask lets the constructor apply defaults for absent fields.
        return TeamThreadsPayload(
            seen1,
            threads,
            total,
            page,
            folder,
        )
    }

    /**
     * The order must match the descriptor: the list serializer from slot 0, Int for total and
     * page, and String for folder.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = TeamThreadsPayload.childSerializers
        return arrayOf<KSerializer<*>>(s[0], IntSerializer, IntSerializer, StringSerializer)
    }

    /**
     * TeamThreadsPayload has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
