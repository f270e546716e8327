/*
 * Converts OtpVerifyBody, which carries phone, purpose and code strings, to and from an encoded
 * structure. All three elements are declared required, and serialize writes each one
 * unconditionally. deserialize gathers them in any input order, marks each one found in a
 * three-bit mask and passes the mask with the values to the seen-taking constructor.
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
object OtpVerifyBodySerializer : GeneratedSerializer<OtpVerifyBody> {
  /**
   * The false flag on each element makes it required, so formats expect phone, purpose and code in
   * every input.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.OtpVerifyBody", this, 3).apply {
      addElement("phone", false)
      addElement("purpose", false)
      addElement("code", false)
    }

  override fun serialize(encoder: Encoder, value: OtpVerifyBody) {
    value as OtpVerifyBody
    val output = encoder.beginStructure(descriptor)
    // No default check precedes these writes, so an empty string is still written.
    output.encodeStringElement(descriptor, 0, value.phone)
    output.encodeStringElement(descriptor, 1, value.purpose)
    output.encodeStringElement(descriptor, 2, value.code)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer,
      StringSerializer,
      StringSerializer)

  override fun deserialize(decoder: Decoder): OtpVerifyBody {
    // one bit per element that was present in the input
    var seen = 0
    var phone: String? = null
    var purpose: String? = null
    var code: String? = null
    val input = decoder.beginStructure(descriptor)
    var done = false
    while (!done) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> done = true
        0 -> {
          phone = input.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          purpose = input.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          code = input.decodeStringElement(descriptor, 2)
          // With all three present, seen ends as 1 or 2 or 4 = 7. Input lacking code leaves seen =
          // 3, with bit 4 clear.
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return OtpVerifyBody(seen, phone, purpose, code)
  }

}
