/*
 * Converts PropertyStatusRequest to and from an object holding one required transaction_status
 * string. serialize writes that value every time, with no default check. deserialize throws a
 * missing-field error when the key never appears, so the constructor only ever receives a decoded
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.throwMissingFieldException

internal object PropertyStatusRequestSerializer : GeneratedSerializer<PropertyStatusRequest> {
    /**
     * isOptional false marks element 0 as required, and formats consult the descriptor when
     * reporting it missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyStatusRequest", this, 1).apply {
        addElement("transaction_status", isOptional = false)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer
        )
    }
    override fun serialize(encoder: Encoder, value: PropertyStatusRequest) {
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        // The field has no default, so nothing is skipped: the string is written whatever its
        // content.
        compositeOutput.encodeStringElement(descriptor, 0, value.transactionStatus)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): PropertyStatusRequest {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var transactionStatus: String? = null
        var transactionStatus_e = 0
        var notDone = true
        while (notDone) {
            // Index -1 ends the loop once the input has no more keys. Any index other than 0
            // throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> notDone = false
                // The missing-field check below reads bit 0x1. If the key repeats, the last
                // decoded value wins.
                0 -> { transactionStatus = compositeDecoder.decodeStringElement(descriptor, 0); transactionStatus_e = transactionStatus_e or 0x1 }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // transaction_status is required
        if ((transactionStatus_e and 0x1) == 0) throwMissingFieldException(transactionStatus_e, 0x1, descriptor)
        // The non-null assertion holds because the check above only lets control through when the
        // bit is set.
        return PropertyStatusRequest(transactionStatus = transactionStatus!!)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> { return emptyArray() }
}
