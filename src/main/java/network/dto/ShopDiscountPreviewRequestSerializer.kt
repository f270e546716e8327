/*
 * Serializes ShopDiscountPreviewRequest through a three-element descriptor: a required plan id
 * plus an optional discount code and quantity. serialize leaves out the code when it is empty and
 * the quantity when it is 1, unless the format asks for defaults. deserialize collects whichever
 * elements arrive and records each one in a bit mask that is passed to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
object ShopDiscountPreviewRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<ShopDiscountPreviewRequest> {
    override val descriptor: SerialDescriptor

    init {
        // The order plan_id, discount_code, quantity fixes indices 0, 1 and 2, which are used
        // throughout this file.
        val builder = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ShopDiscountPreviewRequest", this, 3)
        builder.addElement("plan_id", false)
        builder.addElement("discount_code", true)
        builder.addElement("quantity", true)
        this.descriptor = builder
    }

    override fun serialize(encoder: Encoder, value: ShopDiscountPreviewRequest) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)

        output.encodeLongElement(descriptor, 0, value.planId)

        if (output.shouldEncodeElementDefault(descriptor, 1) || value.discountCode != "") {
            output.encodeStringElement(descriptor, 1, value.discountCode)
        }

        // With quantity 3 the element is written. With quantity 1 and defaults off, the output
        // holds only plan_id and any non-empty code.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.quantity != 1) {
            output.encodeIntElement(descriptor, 2, value.quantity)
        }

        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            kotlinx.serialization.internal.LongSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.IntSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ShopDiscountPreviewRequest {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)

        // The holders start at 0, 0L and null. Input containing only plan_id 7 leaves the mask at
        // 1, so the constructor receives 1, 0, 7 and null.
        var quantityValue = 0
        // One bit per field that was present in the input.
        var bitMask = 0
        var planIdValue = 0L
        var discountCodeValue: String? = null

        var continueLoop = true
        while (continueLoop) {
            // An index of -1 ends the loop, and any index above 2 raises UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> continueLoop = false
                0 -> {
                    planIdValue = input.decodeLongElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    discountCodeValue = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    quantityValue = input.decodeIntElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The arguments go in the order mask, quantity, plan id, code, which is not descriptor
        // order, so any change must keep this sequence.
        return ShopDiscountPreviewRequest(bitMask, quantityValue, planIdValue, discountCodeValue)
    }

    /**
     * There are no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
    }
}
