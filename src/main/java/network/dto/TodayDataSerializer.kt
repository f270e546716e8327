/*
 * Converts TodayData, made up of an optional date, three TodayItemDto lists (overdue, today, done)
 * and optional stats, using a five-element descriptor. Every element is optional, so encoding
 * drops values still at their null or empty-list default and decoding accepts any subset of keys.
 * serialize, childSerializers and the decode loop all share the descriptor's index order. Decoded
 * values go into nullable locals, a bitmask records which indices appeared, and the mask-taking
 * TodayData constructor receives both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TodayDataSerializer : GeneratedSerializer<TodayData> {
  /**
   * All five elements are marked optional (true), so an empty object is accepted and yields a
   * TodayData built entirely from defaults.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TodayData", this, 5).apply {
    addElement("date", true)
    addElement("overdue", true)
    addElement("today", true)
    addElement("done", true)
    addElement("stats", true)
  }
  /**
   * Each element is written only when it differs from its default, unless the format asks for
   * defaults to be encoded.
   */
  override fun serialize(encoder: Encoder, value: TodayData) = encoder.encodeStructure(descriptor) {
    if (shouldEncodeElementDefault(descriptor, 0) || value.date != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.date)
    // List equality compares contents, so any empty list counts as the default and is skipped,
    // while a list holding one item is written.
    if (shouldEncodeElementDefault(descriptor, 1) || value.overdue != emptyList<TodayItemDto>()) encodeSerializableElement(descriptor, 1, ListSerializer(TodayItemDto.serializer()), value.overdue)
    if (shouldEncodeElementDefault(descriptor, 2) || value.today != emptyList<TodayItemDto>()) encodeSerializableElement(descriptor, 2, ListSerializer(TodayItemDto.serializer()), value.today)
    if (shouldEncodeElementDefault(descriptor, 3) || value.done != emptyList<TodayItemDto>()) encodeSerializableElement(descriptor, 3, ListSerializer(TodayItemDto.serializer()), value.done)
    // Stats go through TodayStatsDtoSerializer, and the nullable encode call lets a null value be
    // written when defaults are encoded.
    if (shouldEncodeElementDefault(descriptor, 4) || value.stats != null) encodeNullableSerializableElement(descriptor, 4, TodayStatsDtoSerializer, value.stats)
  }
  /**
   * Index order must match the descriptor: date, three TodayItemDto lists, then nullable stats.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, ListSerializer(TodayItemDto.serializer()), ListSerializer(TodayItemDto.serializer()), ListSerializer(TodayItemDto.serializer()), TodayStatsDtoSerializer.nullable)
  /**
   * TodayData takes no type parameters, so this array stays empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  // seen0 marks the fields that were present so the constructor can apply defaults for the rest.
  override fun deserialize(decoder: Decoder): TodayData = decoder.decodeStructure(descriptor) { var seen0 = 0; var _date: String? = null; var _overdue: List<TodayItemDto>? = null; var _today: List<TodayItemDto>? = null; var _done: List<TodayItemDto>? = null; var _stats: TodayStatsDto? = null; loop@ while(true) { when(val index = decodeElementIndex(descriptor)) { CompositeDecoder.DECODE_DONE -> break@loop; 0 -> { _date = decodeNullableSerializableElement(descriptor, 0, String.serializer(), _date); seen0 = seen0 or 0x1 }; 1 -> { _overdue = decodeSerializableElement(descriptor, 1, ListSerializer(TodayItemDto.serializer()), _overdue); seen0 = seen0 or 0x2 }; 2 -> { _today = decodeSerializableElement(descriptor, 2, ListSerializer(TodayItemDto.serializer()), _today); seen0 = seen0 or 0x4 }; 3 -> { _done = decodeSerializableElement(descriptor, 3, ListSerializer(TodayItemDto.serializer()), _done); seen0 = seen0 or 0x8 }; 4 -> { _stats = decodeNullableSerializableElement(descriptor, 4, TodayStatsDtoSerializer, _stats); seen0 = seen0 or 0x10 }; else -> throw UnknownFieldException(index) } }
    // Example: input holding only "today" sets seen0 = 0x4 and leaves _date, _overdue, _done and
    // _stats null for the constructor to handle. Any index outside 0 to 4 other than DECODE_DONE
    // throws UnknownFieldException before this call is reached.
    TodayData(seen0, _date, _overdue, _today, _done, _stats) }
}
