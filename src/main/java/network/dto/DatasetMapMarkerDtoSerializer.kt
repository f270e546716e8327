/*
 * Converts DatasetMapMarkerDto to and from any kotlinx.serialization format through a fixed table
 * of 33 named elements, each optional on input. The descriptor fixes each element's wire name and
 * index. serialize writes the elements in index order, deserialize maps each index the decoder
 * reports back to a local, and childSerializers lists the value serializer for each index. All
 * four must keep the same order and count, so a new field has to be added in every place under the
 * same index. The object holds no state between calls, so one instance serves every encode and
 * decode.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Singleton serializer that formats use for DatasetMapMarkerDto. Through the GeneratedSerializer
 * interface it also exposes its per-element serializers, which formats can read alongside the
 * descriptor.
 */
object DatasetMapMarkerDtoSerializer : GeneratedSerializer<DatasetMapMarkerDto> {
    /**
     * The string passed here is the serial name formats report for this type. The 33 is the
     * element count the descriptor reserves, and the number of addElement calls below must match
     * it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DatasetMapMarkerDto", this, 33).apply {
        // Each addElement registers a wire name at the next index, starting at 0: "lat" is index
        // 0, "lng" is 1, and so on down to "note" at 32. The true flag marks the element optional,
        // so a missing key on decode leaves the field at its default instead of being reported as
        // absent.
        addElement("lat", true)
        addElement("lng", true)
        addElement("token", true)
        addElement("title", true)
        addElement("price", true)
        addElement("price_label", true)
        addElement("deposit_label", true)
        addElement("rent_label", true)
        addElement("area", true)
        addElement("area_label", true)
        addElement("rooms", true)
        addElement("pps_label", true)
        addElement("neighborhood", true)
        addElement("city", true)
        addElement("thumb", true)
        // is_consultant and is_disguised, at indices 15 and 16, are the only non-nullable
        // elements. They hold Booleans whose default is false rather than null.
        addElement("is_consultant", true)
        addElement("is_disguised", true)
        addElement("seller_type", true)
        addElement("advertiser_signal", true)
        addElement("market_tier", true)
        addElement("verdict", true)
        addElement("value_score", true)
        addElement("filter_value", true)
        addElement("location_label", true)
        addElement("property_id", true)
        addElement("transaction_status", true)
        addElement("dataset_id", true)
        addElement("dataset_name", true)
        addElement("color", true)
        addElement("quartile", true)
        // The marker card's year, property type and note (MarkerCardContent; elements 30-32).
        addElement("year", true)
        addElement("property_type", true)
        addElement("note", true)
    }

    /**
     * Emits an element only when the format asks for defaults to be written or the value differs
     * from its default, which is null for nullable fields and false for the two flags. With Json's
     * encodeDefaults off, a marker with lat = 35.7 and every other field null or false produces
     * only the lat key.
     */
    override fun serialize(encoder: Encoder, value: DatasetMapMarkerDto) {
        // Every element below is written into the structure opened here, and the endStructure call
        // at the bottom closes it.
        val compositeOutput = encoder.beginStructure(descriptor)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.lat != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer, value.lat)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.lng != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.lng)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.token != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.token)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.title != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.title)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.price != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4, LongSerializer, value.price)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.priceLabel != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.priceLabel)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.depositLabel != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.depositLabel)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || value.rentLabel != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.rentLabel)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || value.area != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer, value.area)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 9) || value.areaLabel != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.areaLabel)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 10) || value.rooms != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.rooms)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 11) || value.ppsLabel != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.ppsLabel)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 12) || value.neighborhood != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.neighborhood)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 13) || value.city != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.city)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 14) || value.thumb != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.thumb)
        }

        // Booleans are compared against false rather than null, so true is always written and
        // false only when defaults are requested. encodeBooleanElement writes the raw value
        // without a nullable wrapper, matching BooleanSerializer at this index in
        // childSerializers.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 15) || value.isConsultant) {
            compositeOutput.encodeBooleanElement(descriptor, 15, value.isConsultant)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 16) || value.isDisguised) {
            compositeOutput.encodeBooleanElement(descriptor, 16, value.isDisguised)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 17) || value.sellerType != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.sellerType)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 18) || value.advertiserSignal != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.advertiserSignal)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 19) || value.marketTier != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.marketTier)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 20) || value.verdict != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.verdict)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 21) || value.valueScore != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 21, DoubleSerializer, value.valueScore)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 22) || value.filterValue != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 22, LongSerializer, value.filterValue)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 23) || value.locationLabel != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.locationLabel)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 24) || value.propertyId != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 24, LongSerializer, value.propertyId)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 25) || value.transactionStatus != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.transactionStatus)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 26) || value.datasetId != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 26, StringSerializer, value.datasetId)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 27) || value.datasetName != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 27, StringSerializer, value.datasetName)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 28) || value.color != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 28, StringSerializer, value.color)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 29) || value.quartile != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 29, IntSerializer, value.quartile)
        }
        // The last three elements follow the same null-or-default rule, and their indices 30 to 32
        // must stay in step with the last three addElement calls.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 30) || value.year != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 30, StringSerializer, value.year)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 31) || value.propertyType != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 31, StringSerializer, value.propertyType)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 32) || value.note != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 32, StringSerializer, value.note)
        }

        // Closes the structure opened at the top once every element has had its chance to be
        // written.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Lists the value serializer for each index, in the same order as the descriptor. Nullable
     * elements use the .nullable wrapper, while indices 15 and 16 use BooleanSerializer directly,
     * matching how serialize and deserialize treat them. Any shift in this array gives formats a
     * wrong type for every element after the shift.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(DoubleSerializer.nullable, DoubleSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, LongSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, DoubleSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, BooleanSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, DoubleSerializer.nullable, LongSerializer.nullable, StringSerializer.nullable, LongSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * DatasetMapMarkerDto has no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Reads elements in whatever order the decoder presents them, storing each into a local that
     * starts at the field's default, and builds the DTO once the structure ends. For input {"lat":
     * 35.7, "is_consultant": true}, the result has lat 35.7, isConsultant true, and every other
     * field null or false.
     */
    override fun deserialize(decoder: Decoder): DatasetMapMarkerDto {
        val compositeInput = decoder.beginStructure(descriptor)
        var decoding = true
        // The flags start at false, so a flag missing from the input reaches the DTO as false.
        var isConsultant = false
        var isDisguised = false
        // Nullable locals start at null, which is also the previous value handed to the first
        // decode call for each element.
        var lat: Double? = null
        var lng: Double? = null
        var token: String? = null
        var title: String? = null
        var price: Long? = null
        var priceLabel: String? = null
        var depositLabel: String? = null
        var rentLabel: String? = null
        var area: Double? = null
        var areaLabel: String? = null
        var rooms: String? = null
        var ppsLabel: String? = null
        var neighborhood: String? = null
        var city: String? = null
        var thumb: String? = null
        var sellerType: String? = null
        var advertiserSignal: String? = null
        var marketTier: String? = null
        var verdict: String? = null
        var valueScore: Double? = null
        var filterValue: Long? = null
        var locationLabel: String? = null
        var propertyId: Long? = null
        var transactionStatus: String? = null
        var datasetId: String? = null
        var datasetName: String? = null
        var color: String? = null
        var quartile: Int? = null
        var year: String? = null
        var propertyType: String? = null
        var note: String? = null
        // Loops until decodeElementIndex returns -1, the library's end-of-structure value
        // (CompositeDecoder.DECODE_DONE).
        while (decoding) {
            val elementIndex = compositeInput.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> decoding = false
                // An explicit null in the input decodes to null, the same result as a missing key.
                // A key that appears twice leaves the later value in the local.
                0 -> lat = compositeInput.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer, lat)
                1 -> lng = compositeInput.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, lng)
                2 -> token = compositeInput.decodeNullableSerializableElement(descriptor, 2, StringSerializer, token)
                3 -> title = compositeInput.decodeNullableSerializableElement(descriptor, 3, StringSerializer, title)
                4 -> price = compositeInput.decodeNullableSerializableElement(descriptor, 4, LongSerializer, price)
                5 -> priceLabel = compositeInput.decodeNullableSerializableElement(descriptor, 5, StringSerializer, priceLabel)
                6 -> depositLabel = compositeInput.decodeNullableSerializableElement(descriptor, 6, StringSerializer, depositLabel)
                7 -> rentLabel = compositeInput.decodeNullableSerializableElement(descriptor, 7, StringSerializer, rentLabel)
                8 -> area = compositeInput.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer, area)
                9 -> areaLabel = compositeInput.decodeNullableSerializableElement(descriptor, 9, StringSerializer, areaLabel)
                10 -> rooms = compositeInput.decodeNullableSerializableElement(descriptor, 10, StringSerializer, rooms)
                11 -> ppsLabel = compositeInput.decodeNullableSerializableElement(descriptor, 11, StringSerializer, ppsLabel)
                12 -> neighborhood = compositeInput.decodeNullableSerializableElement(descriptor, 12, StringSerializer, neighborhood)
                13 -> city = compositeInput.decodeNullableSerializableElement(descriptor, 13, StringSerializer, city)
                14 -> thumb = compositeInput.decodeNullableSerializableElement(descriptor, 14, StringSerializer, thumb)
                // The flags use decodeBooleanElement, so a null sent for is_consultant or
                // is_disguised is rejected by the decoder instead of becoming false.
                15 -> isConsultant = compositeInput.decodeBooleanElement(descriptor, 15)
                16 -> isDisguised = compositeInput.decodeBooleanElement(descriptor, 16)
                17 -> sellerType = compositeInput.decodeNullableSerializableElement(descriptor, 17, StringSerializer, sellerType)
                18 -> advertiserSignal = compositeInput.decodeNullableSerializableElement(descriptor, 18, StringSerializer, advertiserSignal)
                19 -> marketTier = compositeInput.decodeNullableSerializableElement(descriptor, 19, StringSerializer, marketTier)
                20 -> verdict = compositeInput.decodeNullableSerializableElement(descriptor, 20, StringSerializer, verdict)
                21 -> valueScore = compositeInput.decodeNullableSerializableElement(descriptor, 21, DoubleSerializer, valueScore)
                22 -> filterValue = compositeInput.decodeNullableSerializableElement(descriptor, 22, LongSerializer, filterValue)
                23 -> locationLabel = compositeInput.decodeNullableSerializableElement(descriptor, 23, StringSerializer, locationLabel)
                24 -> propertyId = compositeInput.decodeNullableSerializableElement(descriptor, 24, LongSerializer, propertyId)
                25 -> transactionStatus = compositeInput.decodeNullableSerializableElement(descriptor, 25, StringSerializer, transactionStatus)
                26 -> datasetId = compositeInput.decodeNullableSerializableElement(descriptor, 26, StringSerializer, datasetId)
                27 -> datasetName = compositeInput.decodeNullableSerializableElement(descriptor, 27, StringSerializer, datasetName)
                28 -> color = compositeInput.decodeNullableSerializableElement(descriptor, 28, StringSerializer, color)
                29 -> quartile = compositeInput.decodeNullableSerializableElement(descriptor, 29, IntSerializer, quartile)
                30 -> year = compositeInput.decodeNullableSerializableElement(descriptor, 30, StringSerializer, year)
                31 -> propertyType = compositeInput.decodeNullableSerializableElement(descriptor, 31, StringSerializer, propertyType)
                32 -> note = compositeInput.decodeNullableSerializableElement(descriptor, 32, StringSerializer, note)
                else -> {
                    // Any index other than -1 or 0 to 32 raises UnknownFieldException, ending the
                    // decode without a result.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        // Runs after the loop has consumed every element and before the DTO is built, so the
        // decoder finishes this object in its input before control returns to the caller.
        compositeInput.endStructure(descriptor)
        // Named arguments tie each local to its constructor parameter, so the DTO's parameter
        // order does not have to follow the element indices.
        return DatasetMapMarkerDto(
            lat = lat,
            lng = lng,
            token = token,
            title = title,
            price = price,
            priceLabel = priceLabel,
            depositLabel = depositLabel,
            rentLabel = rentLabel,
            area = area,
            areaLabel = areaLabel,
            rooms = rooms,
            ppsLabel = ppsLabel,
            neighborhood = neighborhood,
            city = city,
            thumb = thumb,
            isConsultant = isConsultant,
            isDisguised = isDisguised,
            sellerType = sellerType,
            advertiserSignal = advertiserSignal,
            marketTier = marketTier,
            verdict = verdict,
            valueScore = valueScore,
            filterValue = filterValue,
            locationLabel = locationLabel,
            propertyId = propertyId,
            transactionStatus = transactionStatus,
            datasetId = datasetId,
            datasetName = datasetName,
            color = color,
            quartile = quartile,
            year = year,
            propertyType = propertyType,
            note = note
        )
    }
}
