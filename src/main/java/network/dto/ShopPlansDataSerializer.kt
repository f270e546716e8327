/*
 * Converts ShopPlansData to and from five optional elements: nullable product_slug and
 * product_name strings, a plans list of ShopPlanDto, a nullable renewable_license read by
 * RenewableLicenseDtoSerializer, and a plain phone_verified boolean. deserialize collects values
 * in the order the decoder reports them and tracks which were seen in a five-bit mask. It passes
 * the mask and values to the ShopPlansData constructor. serialize writes each element unless it
 * matches a skip value: null for the nullable ones, an empty list for plans, and true for
 * phone_verified. When the format encodes defaults, all five are written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
object ShopPlansDataSerializer : GeneratedSerializer<ShopPlansData> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ShopPlansData", ShopPlansDataSerializer, 5).apply {
                addElement("product_slug", true)
                addElement("product_name", true)
                addElement("plans", true)
                addElement("renewable_license", true)
                addElement("phone_verified", true)
            }

    override
    fun childSerializers(): Array<KSerializer<*>> {
        // Only phone_verified uses a non-nullable serializer, matching decodeBooleanElement below.
        // plans takes its list serializer from ShopPlansData.childSerializers at index 2.
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            ShopPlansData.childSerializers[2],
            RenewableLicenseDtoSerializer.nullable,
            BooleanSerializer
        )
    }

    override
    fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override
    fun deserialize(decoder: Decoder): ShopPlansData {
        val descriptor : SerialDescriptor = this.descriptor
        var productSlug_1: String? = null
        var productName_1: String? = null
        var plans_1: List<ShopPlanDto>? = null
        var renewableLicense_1: RenewableLicenseDto? = null
        // phoneVerified_1 starts at false and stays false when phone_verified is absent, in which
        // case mask bit 16 stays clear.
        var phoneVerified_1: Boolean = false
        var reading = 1
        // Bits 1, 2, 4, 8 and 16 cover the five elements in descriptor order. plans plus
        // phone_verified alone give 4 or 16 = 20.
        var descriptor_change_index = 0
        val  composite : CompositeDecoder = decoder.beginStructure(descriptor)
        while(reading  != 0){
            var index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    productSlug_1 = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, productSlug_1)
                    descriptor_change_index = descriptor_change_index or 1
                }
                1 -> {
                    productName_1 = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, productName_1)
                    descriptor_change_index = descriptor_change_index or 2
                }
                2 -> {
                    plans_1 = composite.decodeSerializableElement(descriptor, 2, ShopPlansData.childSerializers[2], plans_1) as List<ShopPlanDto>?
                    descriptor_change_index = descriptor_change_index or 4
                }
                3 -> {
                    // A null renewable_license still sets bit 8, so the mask separates an explicit
                    // null from a missing key.
                    renewableLicense_1 = composite.decodeNullableSerializableElement(descriptor, 3, RenewableLicenseDtoSerializer, renewableLicense_1)
                    descriptor_change_index = descriptor_change_index or 8
                }
                4 -> {
                    phoneVerified_1 = composite.decodeBooleanElement(descriptor, 4)
                    descriptor_change_index = descriptor_change_index or 16
                }
                -1 -> reading = 0
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return  ShopPlansData(descriptor_change_index,productSlug_1,productName_1,plans_1,renewableLicense_1,phoneVerified_1)
    }

    override
    fun serialize(encoder: Encoder, value: ShopPlansData) {
        val descriptor : SerialDescriptor  = this.descriptor
        val composite : CompositeEncoder = encoder.beginStructure(descriptor)
        // A null productSlug is skipped rather than written as null when defaults are off.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.productSlug != null) {
            composite.encodeNullableSerializableElement(descriptor, 0,StringSerializer, value.productSlug)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.productName != null) {
            composite.encodeNullableSerializableElement(descriptor, 1,StringSerializer, value.productName)
        }
        // plans equal to any empty list is treated as the default and omitted when defaults are
        // off.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.plans != EmptyList) {
            composite.encodeSerializableElement(descriptor, 2,ShopPlansData.childSerializers[2], value.plans)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.renewableLicense != null) {
            composite.encodeNullableSerializableElement(descriptor, 3,RenewableLicenseDtoSerializer, value.renewableLicense)
        }
        // This test is inverted compared with the others. false is always written, while true is
        // left out unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || !value.phoneVerified) {
            composite.encodeBooleanElement(descriptor, 4, value.phoneVerified)
        }
        composite.endStructure(descriptor)
    }
}
