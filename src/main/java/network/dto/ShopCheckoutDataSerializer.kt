/*
 * Reads and writes ShopCheckoutData, a checkout result with eight elements, of which only order_id
 * is marked required. Four string elements and the long amount are nullable and go through the
 * nullable element calls, so an explicit JSON null is accepted on read and can be written back;
 * quantity and reused are plain Int and Boolean. The writer leaves out any element still at its
 * default (null, quantity 1, reused false) unless defaults are to be encoded. The reader rebuilds
 * those same defaults, so an omitted element and its default give the same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
internal object ShopCheckoutDataSerializer : GeneratedSerializer<ShopCheckoutData> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.ShopCheckoutData") {
            element<String>("order_id")
            element<String?>("status", isOptional = true)
            element<Long?>("amount", isOptional = true)
            element<Int>("quantity", isOptional = true)
            element<String?>("plan_name", isOptional = true)
            element<String?>("pay_url", isOptional = true)
            element<Boolean>("reused", isOptional = true)
            element<String?>("return_scheme", isOptional = true)
        }

    /**
     * Entries follow descriptor order. Each nullable element gets the .nullable wrapper here,
     * while deserialize and serialize pass the plain serializer to the nullable element calls,
     * which handle null themselves.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            Long.serializer().nullable,
            Int.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): ShopCheckoutData =
        decoder.decodeStructure(descriptor) {
            var orderId: String? = null
            var status: String? = null
            var amount: Long? = null
            // quantity starts as null so that absence can be told apart, and the constructor call
            // below turns a missing quantity into 1. For example, {"order_id":"A1"} yields
            // quantity 1, reused false and every nullable field null.
            var quantity: Int? = null
            var planName: String? = null
            var payUrl: String? = null
            var reused = false
            var returnScheme: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> orderId = decodeStringElement(descriptor, 0)
                    // decodeNullableSerializableElement returns null for a JSON null and otherwise
                    // decodes with String.serializer(). The current value is passed in as the
                    // previous value.
                    1 -> status = decodeNullableSerializableElement(descriptor, 1, String.serializer(), status)
                    2 -> amount = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), amount)
                    3 -> quantity = decodeIntElement(descriptor, 3)
                    4 -> planName = decodeNullableSerializableElement(descriptor, 4, String.serializer(), planName)
                    5 -> payUrl = decodeNullableSerializableElement(descriptor, 5, String.serializer(), payUrl)
                    6 -> reused = decodeBooleanElement(descriptor, 6)
                    7 -> returnScheme = decodeNullableSerializableElement(descriptor, 7, String.serializer(), returnScheme)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            ShopCheckoutData(
                orderId = orderId ?: "",
                status = status,
                amount = amount,
                quantity = quantity ?: 1,
                planName = planName,
                payUrl = payUrl,
                reused = reused,
                returnScheme = returnScheme,
            )
        }

    override fun serialize(encoder: Encoder, value: ShopCheckoutData) =
        encoder.encodeStructure(descriptor) {
            // order_id is written unconditionally, as the one required element.
            encodeStringElement(descriptor, 0, value.orderId)
            if (shouldEncodeElementDefault(descriptor, 1) || value.status != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.status)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.amount != null) {
                encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.amount)
            }
            // quantity is compared with 1, the default the reader applies: a quantity of 1 is
            // omitted, while 3 is written.
            if (shouldEncodeElementDefault(descriptor, 3) || value.quantity != 1) {
                encodeIntElement(descriptor, 3, value.quantity)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.planName != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.planName)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.payUrl != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.payUrl)
            }
            // reused is written only when true, because false is the value deserialize starts
            // from.
            if (shouldEncodeElementDefault(descriptor, 6) || value.reused) {
                encodeBooleanElement(descriptor, 6, value.reused)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.returnScheme != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.returnScheme)
            }
        }
}
