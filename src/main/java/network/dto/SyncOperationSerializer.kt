/*
 * Converts SyncOperation to and from a four-element structure with kotlinx.serialization. op_id,
 * entity and action are marked required and are always written. payload is optional and is left
 * out when it is an empty JSON object, unless the encoder asks for defaults. Reading collects
 * elements in any order and passes a bitmask of the ones seen, together with the values, to the
 * class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonObject

public object SyncOperationSerializer : GeneratedSerializer<SyncOperation> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SyncOperation", this, 4).also { sd ->
        sd.addElement("op_id", isOptional = false)
        sd.addElement("entity", isOptional = false)
        sd.addElement("action", isOptional = false)
        sd.addElement("payload", isOptional = true)
      }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * The order matches the descriptor indices; payload is carried as a raw JsonObject.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
     String.serializer(),
     String.serializer(),
     String.serializer(),
     JsonObject.serializer(),
  )

  public override fun serialize(encoder: Encoder, `value`: SyncOperation): Unit {
    val desc = descriptor
    val out = encoder.beginStructure(desc)
    out.encodeStringElement(desc, 0, value.opId)
    out.encodeStringElement(desc, 1, value.entity)
    out.encodeStringElement(desc, 2, value.action)
    // JsonObject compares by content, so any payload with no keys counts as the default and is
    // skipped.
    if (out.shouldEncodeElementDefault(desc, 3) || value.payload != JsonObject(emptyMap())) out.encodeSerializableElement(desc, 3, JsonObject.serializer(), value.payload)
    out.endStructure(desc)
  }

  public override fun deserialize(decoder: Decoder): SyncOperation {
    val desc = descriptor
    val inp = decoder.beginStructure(desc)
    var fSet = 0
    var opId: String? = null
    var entity: String? = null
    var action: String? = null
    var payload: JsonObject? = null
    // Reading stops when decodeElementIndex returns -1; any index above 3 throws
    // UnknownFieldException.
    loop@ while(true) {
      val idx = inp.decodeElementIndex(desc)
      when (idx) {
        -1 -> break@loop
        0 -> {
          opId = inp.decodeStringElement(desc, 0)
          // For input with only op_id, entity and action, fSet ends as 0x1 or 0x2 or 0x4 = 0x7.
          fSet = fSet or 0x1
        }
        1 -> {
          entity = inp.decodeStringElement(desc, 1)
          fSet = fSet or 0x2
        }
        2 -> {
          action = inp.decodeStringElement(desc, 2)
          fSet = fSet or 0x4
        }
        3 -> {
          payload = inp.decodeSerializableElement(desc, 3, JsonObject.serializer(), payload)
          fSet = fSet or 0x8
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    inp.endStructure(desc)
    // A required element absent from the input arrives here as null, with its fSet bit clear.
    return SyncOperation(
      fSet,
      opId,
      entity,
      action,
      payload,
    )
  }
}
