/*
 * Converts TodayStatsDto to and from a structured format with two integer elements, total and
 * done. Encoding writes each one only when the format asks for defaults or the value is not 0.
 * Decoding reads whichever of the two the decoder reports, in any order. It starts both at 0 and
 * records arrivals in a bit mask that is passed positionally as the first constructor argument.
 * Nothing here checks that done stays at or below total.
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
object TodayStatsDtoSerializer : GeneratedSerializer<TodayStatsDto> {
  override val descriptor: SerialDescriptor

  init {
    val classSerial = PluginGeneratedSerialDescriptor(serialName =
        "ir.ellezo.mobile.core.network.TodayStatsDto", generatedSerializer =
        TodayStatsDtoSerializer, elementsCount = 2)
    // Both elements are optional, so an input object with no keys decodes to total 0, done 0 and a
    // mask of 0.
    classSerial.addElement(name = "total", isOptional = true)
    classSerial.addElement(name = "done", isOptional = true)
    descriptor = classSerial
  }

  override fun serialize(encoder: Encoder, value: TodayStatsDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    val shouldEncodeTotal = compositeOutput.shouldEncodeElementDefault(descriptor, 0)
    // The first let passes the value through unchanged, and the second is the real test against
    // the default of 0.
    val totalNotDefault = value.total.let      {
      it
    }
    .let      {
      it != 0
    }
    // Example: with defaults off, total 5 and done 0 write only total, and the output lacks done
    // entirely.
    if (shouldEncodeTotal || totalNotDefault) {
      compositeOutput.encodeIntElement(descriptor, 0, value.total)
    }

    val shouldEncodeDone = compositeOutput.shouldEncodeElementDefault(descriptor, 1)
    val doneNotDefault = value.done.let      {
      it
    }
    .let      {
      it != 0
    }
    if (shouldEncodeDone || doneNotDefault) {
      compositeOutput.encodeIntElement(descriptor, 1, value.done)
    }

    compositeOutput.endStructure(descriptor)
  }

  /**
   * Both entries are Int serializers, in descriptor order: total, then done.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Int.serializer(), Int.serializer())

  override fun deserialize(decoder: Decoder): TodayStatsDto {
    val serialDecoder = decoder.beginStructure(descriptor)
    var reading = true
    // Bit 0x1 marks total and bit 0x2 marks done. Reading only done gives 0x2.
    var seenMask = 0
    var total = 0
    var done = 0
    while(reading) {
      // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
      when(val elementIndex = serialDecoder.decodeElementIndex(descriptor)) {
        0-> {
            total = serialDecoder.decodeIntElement(descriptor, 0)
            seenMask = seenMask or 0x1
          }
        1-> {
            done = serialDecoder.decodeIntElement(descriptor, 1)
            seenMask = seenMask or 0x2
          }
        -1-> {
            reading = false
          }
        else->throw UnknownFieldException(elementIndex)
      }
    }
    serialDecoder.endStructure(descriptor)
    // Arguments are positional: the mask first, then total and done in descriptor order.
    return TodayStatsDto(seenMask, total, done)
  }

  /**
   * TodayStatsDto takes no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
