/*
 * Converts WorkspaceBridgeData to and from a structure with a required bridge_url string, an
 * optional path defaulting to "", and an optional expires_in integer defaulting to 300. serialize
 * always writes bridge_url and omits the other two when they hold their defaults, unless the
 * encoder asks for defaults. deserialize reads elements in any order, tracks them in a bit mask,
 * and fails if bridge_url is missing. It fills absent optional elements with the same defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object WorkspaceBridgeDataSerializer : GeneratedSerializer<WorkspaceBridgeData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "ir.ellezo.mobile.core.network.WorkspaceBridgeData",
      WorkspaceBridgeDataSerializer,
      3
    ).apply {
          // Only bridge_url is non-optional; path and expires_in may be absent from the input.
          addElement("bridge_url", false)
          addElement("path", true)
          addElement("expires_in", true)
    }
    override fun serialize(encoder: Encoder, value: WorkspaceBridgeData) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.bridgeUrl)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.path != "") {
              compositeOutput.encodeStringElement(descriptor, 1, value.path)
        }
        // This 300 must match the one in deserialize. An expiresIn of 300 is left out on write and
        // comes back as 300 on read, while 600 is written and read back as 600. Changing only one
        // side would alter values that were omitted.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.expiresIn != 300) {
              compositeOutput.encodeIntElement(descriptor, 2, value.expiresIn)
        }
        compositeOutput.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), Int.serializer()
      )
    override fun deserialize(decoder: Decoder): WorkspaceBridgeData {
        var bridgeUrl: String? = null
          var path: String? = null
          var expiresIn: Int? = null
          // Bits 0x1, 0x2 and 0x4 track bridge_url, path and expires_in. For example, input with
          // only bridge_url leaves 0x1, giving path "" and expiresIn 300.
          var seenMask = 0
          val input = decoder.beginStructure(descriptor)
          while (true) {
            val idx = input.decodeElementIndex(descriptor)
            // -1 ends the loop. Indices beyond 2 raise UnknownFieldException.
            if (idx == -1) break
            when (idx) {
              0 -> {
                bridgeUrl = input.decodeStringElement(descriptor, 0)
                  seenMask = seenMask or 0x1
              }
              1 -> {
                path = input.decodeStringElement(descriptor, 1)
                  seenMask = seenMask or 0x2
              }
              2 -> {
                expiresIn = input.decodeIntElement(descriptor, 2)
                  seenMask = seenMask or 0x4
              }
              else -> throw UnknownFieldException(idx)
            }
          }
          input.endStructure(descriptor)
          // "bridge_url" is required; the other fields keep their defaults when absent.
          if ((seenMask and 0x1) != 0x1) throwMissingFieldException(seenMask, 0x1, descriptor)
          return WorkspaceBridgeData(
              bridgeUrl = bridgeUrl!!,
              path = if ((seenMask and 0x2) == 0) "" else path!!,
              expiresIn = if ((seenMask and 0x4) == 0) 300 else expiresIn!!
          )
    }
}
