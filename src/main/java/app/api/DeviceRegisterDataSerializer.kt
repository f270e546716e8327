@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.dto.LicenseDto
import network.dto.LicenseDtoSerializer

/**
 * Serializer for DeviceRegisterData, with "device_id" at index 0 and "license" at index 1.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DeviceRegisterDataSerializer : GeneratedSerializer<DeviceRegisterData> {
   override val descriptor: SerialDescriptor

   init {
      // This serial name must match the one used when the descriptor was first built, even though
      // the package differs.
      val classSerialDescriptorBuilder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.data.repository.DeviceRegisterData", this, 2)
      classSerialDescriptorBuilder.addElement("device_id", true)
      // Both elements are optional, which matches the null defaults in the data class.
      classSerialDescriptorBuilder.addElement("license", true)
      this.descriptor = classSerialDescriptorBuilder
   }


   override fun childSerializers(): Array<KSerializer<*>> {
      return arrayOf(String.serializer().nullable, LicenseDtoSerializer.nullable)
   }

   override fun deserialize(decoder: Decoder): DeviceRegisterData {
      var loop = true
      var license: LicenseDto?
      var deviceId: String?
      var inputIndex = 0
      // Missing keys leave these nulls, which matches the constructor defaults.
      deviceId = null
      license = null
      val input = decoder.beginStructure(descriptor)

      while (loop) {
         val index = input.decodeElementIndex(descriptor)
         when (index) {
            -1 -> {
               loop = false
            }
            0 -> {
               // The previous value is passed in, so if a key appears twice the later value wins.
               deviceId = input.decodeNullableSerializableElement(descriptor, inputIndex, String.serializer().nullable, deviceId)
            }
            1 -> {
               // The license is decoded through LicenseDtoSerializer wrapped as nullable, so a
               // JSON null gives a null license.
               license = input.decodeNullableSerializableElement(descriptor, 1, LicenseDtoSerializer.nullable, license)
            }
            else -> {
               // Unknown indices fail decoding, so this serializer does not skip unexpected fields
               // on its own.
               throw UnknownFieldException(index)
            }
         }
      }

      input.endStructure(descriptor)
      return DeviceRegisterData(deviceId, license)
   }

   override fun typeParametersSerializers(): Array<KSerializer<*>> {
      return emptyArray()
   }

   override fun serialize(encoder: Encoder, value: DeviceRegisterData) {
      val output = encoder.beginStructure(descriptor)
      // Null fields are left out of the output unless the encoder encodes defaults.
      if (output.shouldEncodeElementDefault(this.descriptor, 0) || value.deviceId != null) {
         output.encodeNullableSerializableElement(this.descriptor, 0, String.serializer().nullable, value.deviceId)
      }

      if (output.shouldEncodeElementDefault(this.descriptor, 1) || value.license != null) {
         output.encodeNullableSerializableElement(this.descriptor, 1, LicenseDtoSerializer.nullable, value.license)
      }

      output.endStructure(descriptor)
   }
}
