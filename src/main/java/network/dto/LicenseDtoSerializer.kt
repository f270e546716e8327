/*
 * Converts LicenseDto to and from a structure of five optional elements: two booleans, two
 * nullable strings, and a nested features object handled by LicenseFeaturesDtoSerializer.
 * serialize omits each element that holds its default unless the format asks for defaults.
 * deserialize takes elements in any order and passes its locals straight to the constructor, so an
 * absent element arrives as false or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object LicenseDtoSerializer : GeneratedSerializer<LicenseDto> {
  override public val descriptor: SerialDescriptor

  init {
    // Five elements, indexed 0 to 4 in addElement order. Every element is optional, so an empty
    // structure still decodes.
    val serialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.LicenseDto", this, 5)
    serialDescriptor.addElement("valid", true)
    serialDescriptor.addElement("plan", true)
    serialDescriptor.addElement("mobile_extract_enabled", true)
    serialDescriptor.addElement("expires_at", true)
    serialDescriptor.addElement("features", true)
    descriptor = serialDescriptor
  }

  override public fun serialize(encoder: Encoder, `value`: LicenseDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // Booleans default to false, so valid is written only when it is true or when the format
    // encodes defaults.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.valid) {
      compositeOutput.encodeBooleanElement(descriptor, 0, value.valid)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.plan != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.plan)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) ||
            value.mobileExtractEnabled) {
      compositeOutput.encodeBooleanElement(descriptor, 2, value.mobileExtractEnabled)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.expiresAt != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 3, StringSerializer,
          value.expiresAt)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.features != null) {
      // The nested object is delegated to LicenseFeaturesDtoSerializer through the nullable path,
      // so a null features value is written as null rather than as a nested structure.
      compositeOutput.encodeNullableSerializableElement(descriptor, 4, LicenseFeaturesDtoSerializer,
          value.features)
    }
    compositeOutput.endStructure(descriptor)
  }

  /**
   * Entries follow descriptor indexes; entry 4 must stay the nullable form of the same features
   * serializer that serialize and deserialize use.
   */
  override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      BooleanSerializer,
      StringSerializer.nullable,
      BooleanSerializer,
      StringSerializer.nullable,
      LicenseFeaturesDtoSerializer.nullable,
      )

  override public fun deserialize(decoder: Decoder): LicenseDto {
    var bitMask0 = 0
    // Starting values are false and null, the same values serialize treats as defaults, so an
    // omitted element round-trips unchanged.
    var local0 = false
    var local1: String? = null
    var local2 = false
    var local3: String? = null
    var local4: LicenseFeaturesDto? = null
    val compositeDecoder = decoder.beginStructure(descriptor)
    var loop = true
    while (loop) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when(index) {
        -1 -> loop = false
        0 -> {
          local0 = compositeDecoder.decodeBooleanElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          local1 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
              local1 ) as String?
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = compositeDecoder.decodeBooleanElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer,
              local3 ) as String?
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          // The previous local is passed along for the decoder to use when features appears more
          // than once.
          local4 =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
              LicenseFeaturesDtoSerializer, local4 ) as LicenseFeaturesDto?
          bitMask0 = bitMask0 or 0x10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // No element is required, so construction follows the loop directly. For example, input
    // holding only valid = true yields plan, expiresAt and features as null and
    // mobileExtractEnabled as false.
    return LicenseDto(local0, local1, local2, local3, local4)
  }

  override public fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
