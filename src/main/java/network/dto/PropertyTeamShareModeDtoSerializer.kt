/*
 * Converts PropertyTeamShareModeDto to and from a structure of two optional strings, value and
 * label, both defaulting to "". serialize skips an element equal to "" unless the encoder asks for
 * defaults through shouldEncodeElementDefault. deserialize fills any element it did not see with
 * "", so an empty object is accepted and a write followed by a read gives back the same values.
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

@OptIn(InternalSerializationApi::class)
public object PropertyTeamShareModeDtoSerializer : GeneratedSerializer<PropertyTeamShareModeDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "ir.ellezo.mobile.core.network.PropertyTeamShareModeDto",
      PropertyTeamShareModeDtoSerializer,
      2
    ).apply {
          // true marks both elements optional, which is why deserialize has no missing-field
          // check.
          addElement("value", true)
          addElement("label", true)
    }
    override fun serialize(encoder: Encoder, value: PropertyTeamShareModeDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Example: value "" and label "Team" writes only label, unless the encoder is set to
        // encode defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.value != "") {
              compositeOutput.encodeStringElement(descriptor, 0, value.value)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.label != "") {
              compositeOutput.encodeStringElement(descriptor, 1, value.label)
        }
        compositeOutput.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer()
      )
    override fun deserialize(decoder: Decoder): PropertyTeamShareModeDto {
        var shareValue: String? = null
          var label: String? = null
          // One bit per element, 0x1 for value and 0x2 for label. Below, these bits decide whether
          // the decoded string or the "" default is used. For example, input holding only label
          // gives 0x2, value "" and the read label.
          var seenMask = 0
          val input = decoder.beginStructure(descriptor)
          while (true) {
            val idx = input.decodeElementIndex(descriptor)
            // -1 ends the loop. An index outside 0..1 raises UnknownFieldException.
            if (idx == -1) break
            when (idx) {
              0 -> {
                shareValue = input.decodeStringElement(descriptor, 0)
                  seenMask = seenMask or 0x1
              }
              1 -> {
                label = input.decodeStringElement(descriptor, 1)
                  seenMask = seenMask or 0x2
              }
              else -> throw UnknownFieldException(idx)
            }
          }
          input.endStructure(descriptor)
          // Fields absent from the input keep their defaults.
          return PropertyTeamShareModeDto(
              value = if ((seenMask and 0x1) == 0) "" else shareValue!!,
              label = if ((seenMask and 0x2) == 0) "" else label!!
          )
    }
}
