/*
 * Reads and writes DeviceRegisterRequest as five string elements: device_id, device_model,
 * os_version and app_version are required, and fcm_token is optional. deserialize gathers elements
 * in any order, marks each one in seenMask, and passes the mask and values to
 * DeviceRegisterRequest's mask-taking constructor. serialize writes the four required strings in
 * index order and writes fcm_token only under a condition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object DeviceRegisterRequestSerializer : GeneratedSerializer<DeviceRegisterRequest> {
    /**
     * The position of each element gives the index both methods use; the second addElement
     * argument makes fcm_token the only optional element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DeviceRegisterRequest", this, 5).apply {
        addElement("device_id", false)
        addElement("device_model", false)
        addElement("os_version", false)
        addElement("app_version", false)
        addElement("fcm_token", true)
    }

    /**
     * All five elements are non-nullable strings, so every index maps to StringSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): DeviceRegisterRequest {
        val descriptor = descriptor
        val continueLoading = decoder.beginStructure(descriptor)
        var fcmToken: String? = null
        var appVersion: String? = null
        var osVersion: String? = null
        var deviceModel: String? = null
        var deviceId: String? = null
        // Index i sets bit 1 shl i. For example, the four required fields without fcm_token give
        // 1+2+4+8 = 15, and bit 16 is set only when fcm_token was read.
        var seenMask = 0
        var reading = true
        while (reading) {
            val idx = continueLoading.decodeElementIndex(descriptor)
            // -1 ends the loop, and any index past 4 or below -1 throws UnknownFieldException.
            when (idx) {
                -1 -> reading = false
                0 -> { deviceId = continueLoading.decodeStringElement(descriptor, 0); seenMask = seenMask or 1 }
                1 -> { deviceModel = continueLoading.decodeStringElement(descriptor, 1); seenMask = seenMask or 2 }
                2 -> { osVersion = continueLoading.decodeStringElement(descriptor, 2); seenMask = seenMask or 4 }
                3 -> { appVersion = continueLoading.decodeStringElement(descriptor, 3); seenMask = seenMask or 8 }
                // fcm_token is decoded as a plain string, so when it is present it arrives
                // non-null like the other four.
                4 -> { fcmToken = continueLoading.decodeStringElement(descriptor, 4); seenMask = seenMask or 16 }
                else -> throw UnknownFieldException(idx)
            }
        }
        continueLoading.endStructure(descriptor)
        // Arguments follow descriptor order after the mask, even though the locals were declared
        // in reverse order.
        return DeviceRegisterRequest(seenMask, deviceId, deviceModel, osVersion, appVersion, fcmToken)
    }

    override fun serialize(encoder: Encoder, value: DeviceRegisterRequest) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.deviceId)
        output.encodeStringElement(descriptor, 1, value.deviceModel)
        output.encodeStringElement(descriptor, 2, value.osVersion)
        output.encodeStringElement(descriptor, 3, value.appVersion)
        // fcm_token is written when the encoder asks for defaults or the token differs from the
        // literal compared here; otherwise it is left out.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.fcmToken != "") {
            output.encodeStringElement(descriptor, 4, value.fcmToken)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

}
