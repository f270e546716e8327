/*
 * Converts DealFinanceDefaultsDto to and from six optional double elements: buyer and seller rates
 * for sale and rent, plus advisor and agency share percentages. serialize compares each value with
 * its fixed default and skips the ones that match, unless the format asks for defaults.
 * deserialize reads elements in whatever order the input gives them and records each one in a bit
 * of seen. It then passes the mask and the values to the class's mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
object DealFinanceDefaultsDtoSerializer : GeneratedSerializer<DealFinanceDefaultsDto> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealFinanceDefaultsDto",
                this, 6).also {

            // All six elements are marked optional, so an empty object is accepted here. Every
            // value then depends on how the constructor handles seen = 0.
            it.addElement("sale_buyer_rate", true)


            it.addElement("sale_seller_rate", true)


            it.addElement("rent_buyer_rate", true)


            it.addElement("rent_seller_rate", true)


            it.addElement("advisor_share_percent", true)


            it.addElement("agency_share_percent", true)


        }

    /**
     * There is one serializer per element, in index order 0 to 5. Reordering this array without
     * changing the descriptor would pair elements with the wrong positions.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer,
            DoubleSerializer)

    override fun serialize(encoder: Encoder, `value`: DealFinanceDefaultsDto) {
        val compositeOutput = encoder.beginStructure(descriptor)

        // Each rate is written only when it differs from its default, unless the format wants defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.saleBuyerRate != 0.5) {
            compositeOutput.encodeDoubleElement(descriptor, 0, value.saleBuyerRate)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.saleSellerRate != 0.5) {
            compositeOutput.encodeDoubleElement(descriptor, 1, value.saleSellerRate)
        }
        // Rent defaults are 50.0 while sale defaults are 0.5, a factor of 100 apart. The
        // comparisons are exact, so a rent rate of 0.5 is not treated as a default and is written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.rentBuyerRate != 50.0) {
            compositeOutput.encodeDoubleElement(descriptor, 2, value.rentBuyerRate)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.rentSellerRate != 50.0) {
            compositeOutput.encodeDoubleElement(descriptor, 3, value.rentSellerRate)
        }
        // Default shares are 70.0 and 30.0, summing to 100, but nothing here checks what any pair
        // of values sums to. Example: advisor 60.0 and agency 40.0 are both written, while advisor
        // 70.0 alone is skipped.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.advisorSharePercent != 70.0) {
            compositeOutput.encodeDoubleElement(descriptor, 4, value.advisorSharePercent)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.agencySharePercent != 30.0) {
            compositeOutput.encodeDoubleElement(descriptor, 5, value.agencySharePercent)
        }


        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DealFinanceDefaultsDto {
        val compositeInput = decoder.beginStructure(descriptor)
        // Each bit marks a field that was present in the input.
        var seen = 0
        // These locals start at 0.0, not at the defaults compared in serialize. A field absent
        // from the input is told apart only by its missing bit in seen.
        var saleBuyerRate = 0.0
        var saleSellerRate = 0.0
        var rentBuyerRate = 0.0
        var rentSellerRate = 0.0
        var advisorSharePercent = 0.0
        var agencySharePercent = 0.0
        var decoding = true
        while (decoding) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    saleBuyerRate = compositeInput.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    saleSellerRate = compositeInput.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    rentBuyerRate = compositeInput.decodeDoubleElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    rentSellerRate = compositeInput.decodeDoubleElement(descriptor, 3)
                    // Bits go 1, 2, 4, 8, 16, 32 by index. Input with only sale_buyer_rate and
                    // agency_share_percent yields seen = 1 or 32 = 33.
                    seen = seen or 8
                }
                4 -> {
                    advisorSharePercent = compositeInput.decodeDoubleElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    agencySharePercent = compositeInput.decodeDoubleElement(descriptor, 5)
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return DealFinanceDefaultsDto(seen, saleBuyerRate, saleSellerRate, rentBuyerRate, rentSellerRate, advisorSharePercent, agencySharePercent)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
