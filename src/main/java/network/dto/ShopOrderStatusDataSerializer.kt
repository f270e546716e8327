/*
 * Converts ShopOrderStatusData, an order's status with payment details, to and from a structured
 * encoding. order_id and status are required and always written. amount, plan_name and paid_at are
 * nullable and optional, and is_renewal is an optional Boolean that defaults to false. deserialize
 * collects values in nullable locals, then builds the object with every presence bit set, using
 * false for an is_renewal that was never read.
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
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ShopOrderStatusDataSerializer : GeneratedSerializer<ShopOrderStatusData> {
  /**
   * Elements 0 and 1 are required and 2–5 are optional. These indices match the encode and decode
   * branches below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ShopOrderStatusData", this, 6).apply {
      addElement("order_id", isOptional = false)
      addElement("status", isOptional = false)
      addElement("amount", isOptional = true)
      addElement("plan_name", isOptional = true)
      addElement("paid_at", isOptional = true)
      addElement("is_renewal", isOptional = true)
  }

  public override fun serialize(encoder: Encoder, `value`: ShopOrderStatusData) {
    val structEncoder = encoder.beginStructure(descriptor)
    // The two required strings are written unconditionally, before the optional ones.
    structEncoder.encodeStringElement(descriptor, 0, value.orderId)
    structEncoder.encodeStringElement(descriptor, 1, value.status)
    // A non-null amount is always written. A null amount is written only when the format asks for
    // defaults, and then it goes out as an explicit null. plan_name and paid_at follow the same
    // rule.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.amount != null) {
      structEncoder.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.amount)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || value.planName != null) {
      structEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.planName)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || value.paidAt != null) {
      structEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.paidAt)
    }
    // is_renewal is written when it is true or when defaults are requested; a false value
    // otherwise leaves the key out.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || value.isRenewal) {
      structEncoder.encodeBooleanElement(descriptor, 5, value.isRenewal)
    }
    structEncoder.endStructure(descriptor)
  }

  /**
   * Nullable wrappers on elements 2–4 let the format accept null values for them.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Long.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer())

  public override fun deserialize(decoder: Decoder): ShopOrderStatusData {
    val structDecoder = decoder.beginStructure(descriptor)

    // null here means "not read". For orderId and status, that state triggers the required-field
    // checks at the end.
    var orderId: String? = null
    var status: String? = null
    var amount: Long? = null
    var planName: String? = null
    var paidAt: String? = null
    var isRenewal: Boolean? = null

    decodeLoop@while (true) {
      val elementIndex = structDecoder.decodeElementIndex(descriptor)
      when (elementIndex) {
        CompositeDecoder.DECODE_DONE -> break@decodeLoop

        0 -> {
          orderId = structDecoder.decodeStringElement(descriptor, 0)
        }

        1 -> {
          status = structDecoder.decodeStringElement(descriptor, 1)
        }

        2 -> {
          // An explicit null in the input stores null, which gives the same result as an absent
          // key.
          amount =
              structDecoder.decodeNullableSerializableElement(descriptor, 2,
              Long.serializer(), amount)
        }

        3 -> {
          planName =
              structDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
              planName)
        }

        4 -> {
          paidAt =
              structDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
              paidAt)
        }

        5 -> {
          // Unlike amount, is_renewal is read as a plain non-null Boolean.
          isRenewal = structDecoder.decodeBooleanElement(descriptor, 5)
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // endStructure closes the object before the required-field checks run.
    structDecoder.endStructure(descriptor)

    // Missing order_id or status throws MissingFieldException naming the field and serial name;
    // the other fields fall back to null or false, so every element counts as seen.
    return ShopOrderStatusData(seen = 0x3F, orderId = orderId ?: throw MissingFieldException("order_id", descriptor.serialName),
        status = status ?: throw MissingFieldException("status", descriptor.serialName), amount = amount, planName =
        planName, paidAt = paidAt, isRenewal = isRenewal ?: false)
  }

  /**
   * ShopOrderStatusData has no type parameters, so there are no argument serializers.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
