/*
 * Converts ShopCheckoutRequest to and from any kotlinx.serialization format by hand, using a
 * four-element descriptor whose indices link descriptor, childSerializers, deserialize and
 * serialize. plan_id is required and always written; renew_license_id and discount_code default to
 * null and quantity defaults to 1, and serialize leaves out any of these that still holds its
 * default unless the format asks for defaults.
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
object ShopCheckoutRequestSerializer : GeneratedSerializer<ShopCheckoutRequest> {
    /**
     * The serial name given here is the one MissingFieldException reports; element order fixes the
     * indices used everywhere else in this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ir.ellezo.mobile.core.network.ShopCheckoutRequest", this, 4
    ).apply {
        addElement("plan_id", false)
        addElement("renew_license_id", true)
        addElement("discount_code", true)
        addElement("quantity", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val longSerializer: KSerializer<Long> = Long.serializer()
        // Positions match descriptor indices: index 1 is a nullable Long, index 2 a nullable
        // String and index 3 a plain Int.
        return arrayOf<KSerializer<*>>(longSerializer, longSerializer.nullable, String.serializer().nullable, Int.serializer())
    }

    override fun deserialize(decoder: Decoder): ShopCheckoutRequest {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var planId: Long = 0L
        var renewLicenseId: Long? = null
        var discountCode: String? = null
        // 1 is the quantity default and must match the comparison in serialize, so an omitted
        // quantity reads back as 1.
        var quantity = 1
        var reading = true

        while (reading) {
            val index: Int = composite.decodeElementIndex(descriptor)
            // -1 signals the end of the structure; every other index decodes one element and sets
            // bit i of seen.
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                planId = composite.decodeLongElement(descriptor, 0)
                seen = seen or 1
            } else if (index == 1) {
                renewLicenseId = composite.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), renewLicenseId)
                seen = seen or 2
            } else if (index == 2) {
                discountCode = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), discountCode)
                seen = seen or 4
            } else {
                // Any index other than 0 to 3 reaching this branch throws UnknownFieldException,
                // so an index of 4 fails here.
                if (index != 3) {
                    throw UnknownFieldException(index)
                }

                quantity = composite.decodeIntElement(descriptor, 3)
                seen = seen or 8
            }
        }

        composite.endStructure(descriptor)
        // Only bit 0 is checked: input with just discount_code gives seen = 4 and fails because
        // plan_id is missing.
        if ((seen and 1) == 0) {
            throw MissingFieldException("plan_id", descriptor.serialName)
        }
        return ShopCheckoutRequest(planId, renewLicenseId, discountCode, quantity)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(
        encoder: Encoder,
        value: ShopCheckoutRequest
    ) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, value.planId)
        // Default values are only written when the format asks for them.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.renewLicenseId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.renewLicenseId)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.discountCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.discountCode)
        }

        // A quantity of 1 is skipped because deserialize restores it as the default.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.quantity != 1) {
            composite.encodeIntElement(descriptor, 3, value.quantity)
        }

        composite.endStructure(descriptor)
    }
}
