/*
 * Serializes the generic PaginatedResult, whose item type is supplied at construction as
 * typeSerial0 and used to build the list serializer for items. Four elements (items, page, total
 * and hasMore) are marked required and are always written. neighborhoods and sort are optional and
 * are written only when they differ from an empty list and from null. deserialize collects the
 * values and a presence mask and passes both to the result's mask constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

/**
 * typeSerial0 decodes and encodes each entry of items, so one serializer instance serves one item
 * type.
 */
class PaginatedResultSerializer(val typeSerial0: KSerializer<*>) : GeneratedSerializer<PaginatedResult<*>> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PaginatedResult", this, 6).apply {
        addElement("items", false)
        addElement("page", false)
        addElement("total", false)
        addElement("hasMore", false)
        addElement("neighborhoods", true)
        addElement("sort", true)
        
    }

    override fun deserialize(decoder: Decoder): PaginatedResult<Any?> {
        val dec = decoder.beginStructure(descriptor)
        var items: List<Any?>? = null
        // page, total and hasMore start at 0 and false. These are the values passed on if their
        // keys never appear, and in that case their mask bits stay clear.
        var page: Int = 0
        var total: Int = 0
        var hasMore: Boolean = false
        var neighborhoods: List<Any?>? = null
        var sort: String? = null
        // Bit N is set once element N has been read
        var seenMask0 = 0
        var doContinue = true
        while (doContinue) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> doContinue = false
                0 -> {
                    items = dec.decodeSerializableElement(descriptor, 0, ArrayListSerializer(typeSerial0), items)
                    seenMask0 = seenMask0 or (1 shl 0)
                }
                1 -> {
                    page = dec.decodeIntElement(descriptor, 1)
                    seenMask0 = seenMask0 or (1 shl 1)
                }
                2 -> {
                    total = dec.decodeIntElement(descriptor, 2)
                    seenMask0 = seenMask0 or (1 shl 2)
                }
                3 -> {
                    hasMore = dec.decodeBooleanElement(descriptor, 3)
                    seenMask0 = seenMask0 or (1 shl 3)
                }
                4 -> {
                    // The neighborhoods serializer is taken from slot 4 of the model's companion
                    // childSerializers, the same slot that serialize and childSerializers use, so
                    // all three stay alike. Its result is cast to List<Any?>.
                    neighborhoods = dec.decodeSerializableElement(descriptor, 4, PaginatedResult.childSerializers[4], neighborhoods) as List<Any?>
                    seenMask0 = seenMask0 or (1 shl 4)
                }
                5 -> {
                    sort = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, sort)
                    seenMask0 = seenMask0 or (1 shl 5)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return PaginatedResult(
            seenMask0,
            items, 
            page, 
            total, 
            hasMore, 
            neighborhoods, 
            sort
        )
    }

    /**
     * Exposes the item serializer as the single type-parameter serializer.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(typeSerial0)

    

    override fun serialize(encoder: Encoder, value: PaginatedResult<*>) {
        val out = encoder.beginStructure(descriptor)
        out.encodeSerializableElement(descriptor, 0, ArrayListSerializer(typeSerial0 as KSerializer<Any?>), value.items)
        out.encodeIntElement(descriptor, 1, value.page)
        out.encodeIntElement(descriptor, 2, value.total)
        out.encodeBooleanElement(descriptor, 3, value.hasMore)
        // List equality compares contents, so any empty neighborhoods list is left out unless
        // defaults are encoded. With page 2, total 45, hasMore true, empty neighborhoods and null
        // sort, only items, page, total and hasMore are written.
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.neighborhoods != emptyList<Any?>()) out.encodeSerializableElement(descriptor, 4, PaginatedResult.childSerializers[4], value.neighborhoods)
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.sort != null) out.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.sort)
        out.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ArrayListSerializer(typeSerial0), IntSerializer, IntSerializer, BooleanSerializer, PaginatedResult.childSerializers[4], StringSerializer.nullable)
    }
}
