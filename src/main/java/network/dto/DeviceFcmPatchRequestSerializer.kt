/*
 * Converts DeviceFcmPatchRequest, a single required fcm_token string, to and from a structured
 * encoding. serialize always writes the token. deserialize reads it in a loop and throws if it
 * never arrived.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DeviceFcmPatchRequestSerializer : GeneratedSerializer<DeviceFcmPatchRequest> {
  /**
   * fcm_token is element 0 and is not optional, so formats treat it as required.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DeviceFcmPatchRequest", this, 1).apply {
      addElement("fcm_token", isOptional = false)
  }

  public override fun serialize(encoder: Encoder, `value`: DeviceFcmPatchRequest) {
    val structEncoder = encoder.beginStructure(descriptor)
    // There is no default check here, so the token is always encoded, even when it is empty.
    structEncoder.encodeStringElement(descriptor, 0, value.fcmToken)
    structEncoder.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  public override fun deserialize(decoder: Decoder): DeviceFcmPatchRequest {
    val structDecoder = decoder.beginStructure(descriptor)

    // Starts as null to mark "not read yet", since the property itself is non-null.
    var fcmToken: String? = null

    decodeLoop@while (true) {
      val elementIndex = structDecoder.decodeElementIndex(descriptor)
      // Repeated keys leave the last value, and any index other than 0 throws
      // UnknownFieldException.
      when (elementIndex) {
        CompositeDecoder.DECODE_DONE -> break@decodeLoop

        0 -> {
          fcmToken = structDecoder.decodeStringElement(descriptor, 0)
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    structDecoder.endStructure(descriptor)

    // A key that was never read throws MissingFieldException, naming fcm_token and the
    // descriptor's serial name, instead of building a request.
    return DeviceFcmPatchRequest(fcmToken = fcmToken ?: throw MissingFieldException("fcm_token", descriptor.serialName))
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
