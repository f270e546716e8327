/*
 * Serializes TeamActionRequest as an optional action string and an optional, nullable notification
 * id. serialize omits action when it equals "read" and notification_id when it is null, unless the
 * format encodes defaults. deserialize records bit 1 for action and bit 2 for notification_id in
 * seen. It then passes the mask with the values to the TeamActionRequest constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

public object TeamActionRequestSerializer : GeneratedSerializer<TeamActionRequest> {
  public override val descriptor: SerialDescriptor

  init {
    val pluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamActionRequest",
        TeamActionRequestSerializer, 2)
    // Both elements are optional, so {} decodes without error, with seen = 0.
    pluginGeneratedSerialDescriptor.addElement("action", true)
    pluginGeneratedSerialDescriptor.addElement("notification_id", true)
    this.descriptor = pluginGeneratedSerialDescriptor
  }

  public override fun serialize(encoder: Encoder, `value`: TeamActionRequest) {
    val output = encoder.beginStructure(descriptor)
    // "read" is the default action and is left out; any other string is written.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.action != "read") {
      output.encodeStringElement(descriptor, 0, value.action)
    }
    // A null notification id is skipped.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.notificationId != null) {
      // A non-null id is written as a Long through the nullable path.
      output.encodeNullableSerializableElement(descriptor, 1, LongSerializer, value.notificationId)
    }
    output.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // The nullable wrapper lets notification_id carry an explicit JSON null.
    val notificationIdSerializer = LongSerializer.nullable
    return arrayOf(StringSerializer, notificationIdSerializer)
  }

  public override fun deserialize(decoder: Decoder): TeamActionRequest {
    // The null placeholder stands in for action until it is decoded; bit 1 of seen marks whether
    // that happened.
    var action: String? = null
    var notificationId: Long? = null
    var seen: Int = 0
    var decoding: Boolean = true
    val input = decoder.beginStructure(descriptor)
    while (decoding) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          action = input.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          // An explicit null still sets bit 2, so the constructor can tell a present null from an
          // absent element.
          notificationId = input.decodeNullableSerializableElement(descriptor, 1, LongSerializer, notificationId) as Long?
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Arguments follow the constructor's order: the seen mask first, then action and
    // notificationId.
    return TeamActionRequest(seen, action, notificationId)
  }

  /**
   * There are no type parameters, so the array is empty.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray<KSerializer<*>>()
}
