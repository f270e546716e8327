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
 * Hand-written serializer with a single optional "count" field, index 0.
 */
@OptIn(InternalSerializationApi::class)
object MarkAllReadDataSerializer : GeneratedSerializer<MarkAllReadData> {
   override val descriptor: SerialDescriptor

   init {
      // The serial name differs from this package; keep it unchanged so the descriptor stays the
      // same.
      val classSerialDescriptorBuilder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.data.repository.MarkAllReadData", this, 1)
      classSerialDescriptorBuilder.addElement("count", true)
      this.descriptor = classSerialDescriptorBuilder
   }


   override fun childSerializers(): Array<KSerializer<*>> {
      return arrayOf(Int.serializer())
   }

   override fun deserialize(decoder: Decoder): MarkAllReadData {
      var loop = true
      var count: Int
      var inputIndex = 0
      // inputIndex is 0 here, so a missing "count" decodes as 0.
      count = inputIndex
      val input = decoder.beginStructure(descriptor)

      while (loop) {
         val index = input.decodeElementIndex(descriptor)
         when (index) {
            -1 -> {
               loop = false
            }
            0 -> {
               // inputIndex never changes, so this always reads element 0.
               count = input.decodeIntElement(descriptor, inputIndex)
            }
            else -> {
               // Any index other than 0 or -1 fails decoding instead of being skipped.
               throw UnknownFieldException(index)
            }
         }
      }

      input.endStructure(descriptor)
      return MarkAllReadData(count)
   }

   override fun typeParametersSerializers(): Array<KSerializer<*>> {
      return emptyArray()
   }

   override fun serialize(encoder: Encoder, value: MarkAllReadData) {
      val output = encoder.beginStructure(descriptor)
      // A count of 0 is omitted unless the encoder is set to encode defaults.
      if (output.shouldEncodeElementDefault(this.descriptor, 0) || value.count != 0) {
         output.encodeIntElement(this.descriptor, 0, value.count)
      }

      output.endStructure(descriptor)
   }
}
