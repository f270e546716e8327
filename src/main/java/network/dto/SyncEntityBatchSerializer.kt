/*
 * Converts SyncEntityBatch values of any element type to and from kotlinx.serialization formats,
 * using a serializer for T supplied at construction. upserted is handled as a list through that
 * element serializer. deleted_ids goes through the serializer at index 1 of
 * SyncEntityBatch.CHILD_SERIALIZERS. Both elements are optional and fall back to empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
public class SyncEntityBatchSerializer<T>(typeSerial0: KSerializer<T>) : GeneratedSerializer<SyncEntityBatch<T>> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SyncEntityBatch",
      this, 2).apply {
      addElement("upserted", true)
      addElement("deleted_ids", true)
      }

  /**
   * Each instance serves one element type. This serializer is reused by serialize, deserialize,
   * childSerializers and typeParametersSerializers.
   */
  public val elementSerializer: KSerializer<T> = typeSerial0

  public override fun serialize(encoder: Encoder, `value`: SyncEntityBatch<T>) {
    val descriptor: SerialDescriptor = descriptor
    encoder.beginStructure(descriptor).apply {
      // The check uses list equality, so any empty upserted list is skipped, not only the
      // emptyList instance, unless the format asks for defaults. A new list serializer wrapping
      // elementSerializer is built on each call.
      if (shouldEncodeElementDefault(descriptor, 0) || value.upserted != emptyList<T>())
          encodeSerializableElement(descriptor, 0, ArrayListSerializer(elementSerializer), value.upserted)
      if (shouldEncodeElementDefault(descriptor, 1) || value.deletedIds != emptyList<Long>())
          encodeSerializableElement(descriptor, 1, SyncEntityBatch.CHILD_SERIALIZERS[1],
              value.deletedIds)
      endStructure(descriptor)
    }
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ArrayListSerializer(elementSerializer)
      , SyncEntityBatch.CHILD_SERIALIZERS[1])

  /**
   * No presence mask is kept. An element missing from the input leaves its empty-list starting
   * value, and the constructor receives just the two lists.
   */
  public override fun deserialize(decoder: Decoder): SyncEntityBatch<T> {
    val descriptor: SerialDescriptor = descriptor
    var index: Int
    var upserted: List<T> = emptyList()
    var deletedIds: List<Long> = emptyList()
    return decoder.beginStructure(descriptor).run {
      var shouldDecode: Boolean = true
      while (shouldDecode) {
        index = decodeElementIndex(descriptor)
        when (index) {
          -1-> {
            shouldDecode = false
          }
          0-> {
            upserted = decodeSerializableElement(descriptor, 0, ArrayListSerializer(elementSerializer),
                upserted)
          }
          1-> {
            deletedIds = decodeSerializableElement(descriptor, 1,
                SyncEntityBatch.CHILD_SERIALIZERS[1], deletedIds) as List<Long>
          }
          else-> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
      SyncEntityBatch(upserted, deletedIds)
    }
  }

  /**
   * Returning elementSerializer exposes the serializer for T to callers that inspect type
   * arguments.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      arrayOf(elementSerializer)

}
