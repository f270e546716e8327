/*
 * Converts PasswordCompleteRequest to and from four required string elements: phone,
 * challenge_token, password and password_confirm. serialize always writes all four in index order,
 * with no default checks. deserialize reads them in any order into nullable locals and asserts
 * each one non-null when building the request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object PasswordCompleteRequestSerializer : GeneratedSerializer<PasswordCompleteRequest> {
  override public val descriptor: SerialDescriptor

  init {
    // All four elements are added with optional set to false, so the descriptor marks each one as
    // required.
    val serialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PasswordCompleteRequest", this, 4)
    serialDescriptor.addElement("phone", false)
    serialDescriptor.addElement("challenge_token", false)
    serialDescriptor.addElement("password", false)
    serialDescriptor.addElement("password_confirm", false)
    descriptor = serialDescriptor
  }

  override public fun serialize(encoder: Encoder, `value`: PasswordCompleteRequest) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // No element has a default, so every value is written unconditionally in index order.
    compositeOutput.encodeStringElement(descriptor, 0, value.phone)
    compositeOutput.encodeStringElement(descriptor, 1, value.challengeToken)
    compositeOutput.encodeStringElement(descriptor, 2, value.password)
    compositeOutput.encodeStringElement(descriptor, 3, value.passwordConfirm)
    compositeOutput.endStructure(descriptor)
  }

  override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      )

  override public fun deserialize(decoder: Decoder): PasswordCompleteRequest {
    var bitMask0 = 0
    // Each local stays null until its element is read; a repeated element overwrites the earlier
    // value.
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    val compositeDecoder = decoder.beginStructure(descriptor)
    var loop = true
    while (loop) {
      // Elements may arrive in any order. The loop ends on -1, and an index above 3 throws
      // UnknownFieldException.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when(index) {
        -1 -> loop = false
        0 -> {
          local0 = compositeDecoder.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          local1 = compositeDecoder.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = compositeDecoder.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 = compositeDecoder.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // If any element was absent, its local is still null and the !! assertion throws
    // NullPointerException before a request is built. For example, input lacking password_confirm
    // fails here.
    return PasswordCompleteRequest(local0!!, local1!!, local2!!, local3!!)
  }

  /**
   * The type has no type parameters, so this array is empty.
   */
  override public fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
