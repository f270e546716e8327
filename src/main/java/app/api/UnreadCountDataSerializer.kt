@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Same layout as MarkAllReadDataSerializer: a single optional "count" field at index 0.
 */
@OptIn(InternalSerializationApi::class)
object UnreadCountDataSerializer : GeneratedSerializer<UnreadCountData> {
   override val descriptor: SerialDescriptor

   init {
      // The serial name does not follow this package; changing it changes the descriptor.
      val classSerialDescriptorBuilder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.data.repository.UnreadCountData", this, 1)
      classSerialDescriptorBuilder.addElement("count", true)
      this.descriptor = classSerialDescriptorBuilder
   }


   override fun childSerializers(): Array<KSerializer<*>> {
      return arrayOf(Int.serializer())
   }

   override fun deserialize(decoder: Decoder): UnreadCountData {
      var loop = true
      var count: Int
      var inputIndex = 0
      // inputIndex is 0, so a missing "count" gives an unread count of 0.
      count = inputIndex
      val input = decoder.beginStructure(descriptor)

      while (loop) {
         val index = input.decodeElementIndex(descriptor)
         when (index) {
            -1 -> {
               loop = false
            }
            0 -> {
               // inputIndex stays 0 for the whole loop, so this only ever reads element 0.
               count = input.decodeIntElement(descriptor, inputIndex)
            }
            else -> {
               // Any index other than 0 or -1 throws, so no unexpected field is silently dropped
               // here.
               throw UnknownFieldException(index)
            }
         }
      }

      input.endStructure(descriptor)
      return UnreadCountData(count)
   }

   override fun typeParametersSerializers(): Array<KSerializer<*>> {
      return emptyArray()
   }

   override fun serialize(encoder: Encoder, value: UnreadCountData) {
      val output = encoder.beginStructure(descriptor)
      // A count of 0 is written only when the encoder encodes defaults.
      if (output.shouldEncodeElementDefault(this.descriptor, 0) || value.count != 0) {
         output.encodeIntElement(this.descriptor, 0, value.count)
      }

      output.endStructure(descriptor)
   }
}
