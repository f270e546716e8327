/*
 * Converts ListingDto to and from any kotlinx.serialization format as a 35-element structure in
 * which only token is required. The descriptor fixes each element's serial name and index.
 * serialize walks the indices in order and writes each optional element only when it differs from
 * its default or the format asks for defaults. deserialize accepts elements in any order and
 * stores each in a typed local. It records presence in two Int masks, bitField0 for indices 0–31
 * and bitField1 for 32–34, then hands all of them to ListingDto's mask constructor.
 * childSerializers must list the element serializers in the same index order.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ListingDtoSerializer : GeneratedSerializer<ListingDto> {
  /**
   * The count 35 must equal the number of addElement calls, so indices run 0..34. Adding, removing
   * or reordering an element means changing serialize, deserialize, the masks and childSerializers
   * together, because all of them address elements by these positions.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingDto", this, 35).apply {
      // token is the only element marked not optional. Every other entry here may be missing from
      // the input.
      addElement("token", isOptional = false)
      addElement("title", isOptional = true)
      addElement("price", isOptional = true)
      addElement("deposit", isOptional = true)
      addElement("rent", isOptional = true)
      addElement("area", isOptional = true)
      addElement("rooms", isOptional = true)
      addElement("district", isOptional = true)
      addElement("city", isOptional = true)
      addElement("latitude", isOptional = true)
      addElement("longitude", isOptional = true)
      addElement("share_link", isOptional = true)
      addElement("advertiser_type", isOptional = true)
      addElement("advertiser_signal", isOptional = true)
      addElement("advertiser_signal_label", isOptional = true)
      addElement("business_type", isOptional = true)
      addElement("thumbnail_url", isOptional = true)
      addElement("dataset_id", isOptional = true)
      addElement("dataset_name", isOptional = true)
      addElement("price_per_sqm", isOptional = true)
      addElement("year_built", isOptional = true)
      addElement("floor", isOptional = true)
      addElement("transaction_type", isOptional = true)
      // feature_highlights is a non-nullable list whose default is an empty list, not null. That
      // is why it is handled differently from its neighbours below.
      addElement("feature_highlights", isOptional = true)
      addElement("scraped_at", isOptional = true)
      addElement("unit_status", isOptional = true)
      addElement("has_parking", isOptional = true)
      addElement("has_storage", isOptional = true)
      addElement("has_elevator", isOptional = true)
      addElement("value_score", isOptional = true)
      addElement("market_tier", isOptional = true)
      addElement("verdict", isOptional = true)
      // is_added_to_personal is a plain Boolean with default false. It is the only optional
      // element here that is not nullable.
      addElement("is_added_to_personal", isOptional = true)
      addElement("personal_property_id", isOptional = true)
      // retention is a nested object handled by ListingRetentionDtoSerializer, not by a builtin
      // serializer.
      addElement("retention", isOptional = true)
  }

  /**
   * Writes the elements strictly in index order, from 0 to 34, between beginStructure and
   * endStructure.
   */
  public override fun serialize(encoder: Encoder, `value`: ListingDto) {
    val descriptor = ListingDtoSerializer.descriptor
    val output = encoder.beginStructure(descriptor)
    // token is written unconditionally as a string. It has no default to compare against.
    output.encodeStringElement(descriptor, index = 0, value = value.token)
    // Each optional element follows the same pattern. Ask the encoder whether defaults should be
    // written (for Json this follows encodeDefaults), and write the element if so or if the value
    // is not its default. With encodeDefaults off, a listing holding only token and rooms = 3
    // writes just token and rooms. With it on, every null is written as an explicit null.
    val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, index = 1)
    if (shouldEncodeElementDefault || value.title != null) {
      output.encodeNullableSerializableElement(descriptor, index = 1, serializer = String.serializer(),
          value = value.title)
    }
    val shouldEncodeElementDefault1 = output.shouldEncodeElementDefault(descriptor, index = 2)
    if (shouldEncodeElementDefault1 || value.price != null) {
      output.encodeNullableSerializableElement(descriptor, index = 2, serializer = Long.serializer(),
          value = value.price)
    }
    val shouldEncodeElementDefault2 = output.shouldEncodeElementDefault(descriptor, index = 3)
    if (shouldEncodeElementDefault2 || value.deposit != null) {
      output.encodeNullableSerializableElement(descriptor, index = 3, serializer = Long.serializer(),
          value = value.deposit)
    }
    val shouldEncodeElementDefault3 = output.shouldEncodeElementDefault(descriptor, index = 4)
    if (shouldEncodeElementDefault3 || value.rent != null) {
      output.encodeNullableSerializableElement(descriptor, index = 4, serializer = Long.serializer(),
          value = value.rent)
    }
    val shouldEncodeElementDefault4 = output.shouldEncodeElementDefault(descriptor, index = 5)
    if (shouldEncodeElementDefault4 || value.area != null) {
      output.encodeNullableSerializableElement(descriptor, index = 5, serializer = Int.serializer(),
          value = value.area)
    }
    val shouldEncodeElementDefault5 = output.shouldEncodeElementDefault(descriptor, index = 6)
    if (shouldEncodeElementDefault5 || value.rooms != null) {
      output.encodeNullableSerializableElement(descriptor, index = 6, serializer = Int.serializer(),
          value = value.rooms)
    }
    val shouldEncodeElementDefault6 = output.shouldEncodeElementDefault(descriptor, index = 7)
    if (shouldEncodeElementDefault6 || value.district != null) {
      output.encodeNullableSerializableElement(descriptor, index = 7, serializer = String.serializer(),
          value = value.district)
    }
    val shouldEncodeElementDefault7 = output.shouldEncodeElementDefault(descriptor, index = 8)
    if (shouldEncodeElementDefault7 || value.city != null) {
      output.encodeNullableSerializableElement(descriptor, index = 8, serializer = String.serializer(),
          value = value.city)
    }
    val shouldEncodeElementDefault8 = output.shouldEncodeElementDefault(descriptor, index = 9)
    if (shouldEncodeElementDefault8 || value.latitude != null) {
      output.encodeNullableSerializableElement(descriptor, index = 9, serializer = Double.serializer(),
          value = value.latitude)
    }
    val shouldEncodeElementDefault9 = output.shouldEncodeElementDefault(descriptor, index = 10)
    if (shouldEncodeElementDefault9 || value.longitude != null) {
      output.encodeNullableSerializableElement(descriptor, index = 10,
          serializer = Double.serializer(), value = value.longitude)
    }
    val shouldEncodeElementDefault10 = output.shouldEncodeElementDefault(descriptor, index = 11)
    if (shouldEncodeElementDefault10 || value.shareLink != null) {
      output.encodeNullableSerializableElement(descriptor, index = 11, serializer = String.serializer(),
          value = value.shareLink)
    }
    val shouldEncodeElementDefault11 = output.shouldEncodeElementDefault(descriptor, index = 12)
    if (shouldEncodeElementDefault11 || value.advertiserType != null) {
      output.encodeNullableSerializableElement(descriptor, index = 12, serializer = String.serializer(),
          value = value.advertiserType)
    }
    val shouldEncodeElementDefault12 = output.shouldEncodeElementDefault(descriptor, index = 13)
    if (shouldEncodeElementDefault12 || value.advertiserSignal != null) {
      output.encodeNullableSerializableElement(descriptor, index = 13, serializer = String.serializer(),
          value = value.advertiserSignal)
    }
    val shouldEncodeElementDefault13 = output.shouldEncodeElementDefault(descriptor, index = 14)
    if (shouldEncodeElementDefault13 || value.advertiserSignalLabel != null) {
      output.encodeNullableSerializableElement(descriptor, index = 14,
          serializer = String.serializer(), value = value.advertiserSignalLabel)
    }
    val shouldEncodeElementDefault14 = output.shouldEncodeElementDefault(descriptor, index = 15)
    if (shouldEncodeElementDefault14 || value.businessType != null) {
      output.encodeNullableSerializableElement(descriptor, index = 15, serializer = String.serializer(),
          value = value.businessType)
    }
    val shouldEncodeElementDefault15 = output.shouldEncodeElementDefault(descriptor, index = 16)
    if (shouldEncodeElementDefault15 || value.thumbnailUrl != null) {
      output.encodeNullableSerializableElement(descriptor, index = 16, serializer = String.serializer(),
          value = value.thumbnailUrl)
    }
    val shouldEncodeElementDefault16 = output.shouldEncodeElementDefault(descriptor, index = 17)
    if (shouldEncodeElementDefault16 || value.datasetId != null) {
      output.encodeNullableSerializableElement(descriptor, index = 17, serializer = String.serializer(),
          value = value.datasetId)
    }
    val shouldEncodeElementDefault17 = output.shouldEncodeElementDefault(descriptor, index = 18)
    if (shouldEncodeElementDefault17 || value.datasetName != null) {
      output.encodeNullableSerializableElement(descriptor, index = 18, serializer = String.serializer(),
          value = value.datasetName)
    }
    val shouldEncodeElementDefault18 = output.shouldEncodeElementDefault(descriptor, index = 19)
    if (shouldEncodeElementDefault18 || value.pricePerSqm != null) {
      output.encodeNullableSerializableElement(descriptor, index = 19, serializer = Long.serializer(),
          value = value.pricePerSqm)
    }
    val shouldEncodeElementDefault19 = output.shouldEncodeElementDefault(descriptor, index = 20)
    if (shouldEncodeElementDefault19 || value.yearBuilt != null) {
      output.encodeNullableSerializableElement(descriptor, index = 20, serializer = String.serializer(),
          value = value.yearBuilt)
    }
    val shouldEncodeElementDefault20 = output.shouldEncodeElementDefault(descriptor, index = 21)
    if (shouldEncodeElementDefault20 || value.floor != null) {
      output.encodeNullableSerializableElement(descriptor, index = 21, serializer = String.serializer(),
          value = value.floor)
    }
    val shouldEncodeElementDefault21 = output.shouldEncodeElementDefault(descriptor, index = 22)
    if (shouldEncodeElementDefault21 || value.transactionType != null) {
      output.encodeNullableSerializableElement(descriptor, index = 22, serializer = String.serializer(),
          value = value.transactionType)
    }
    val shouldEncodeElementDefault22 = output.shouldEncodeElementDefault(descriptor, index = 23)
    // The default check uses list equality, so any empty list, mutable or not, counts as the
    // default and is skipped when defaults are off. A list such as ["balcony"] is always written.
    if (shouldEncodeElementDefault22 || value.featureHighlights != emptyList<String>()) {
      // This uses encodeSerializableElement rather than the nullable variant because
      // featureHighlights can never be null.
      output.encodeSerializableElement(descriptor, index = 23,
          serializer = ListSerializer(String.serializer()), value = value.featureHighlights)
    }
    val shouldEncodeElementDefault23 = output.shouldEncodeElementDefault(descriptor, index = 24)
    if (shouldEncodeElementDefault23 || value.scrapedAt != null) {
      output.encodeNullableSerializableElement(descriptor, index = 24, serializer = String.serializer(),
          value = value.scrapedAt)
    }
    val shouldEncodeElementDefault24 = output.shouldEncodeElementDefault(descriptor, index = 25)
    if (shouldEncodeElementDefault24 || value.unitStatus != null) {
      output.encodeNullableSerializableElement(descriptor, index = 25, serializer = String.serializer(),
          value = value.unitStatus)
    }
    val shouldEncodeElementDefault25 = output.shouldEncodeElementDefault(descriptor, index = 26)
    if (shouldEncodeElementDefault25 || value.hasParking != null) {
      output.encodeNullableSerializableElement(descriptor, index = 26, serializer = Boolean.serializer(),
          value = value.hasParking)
    }
    val shouldEncodeElementDefault26 = output.shouldEncodeElementDefault(descriptor, index = 27)
    if (shouldEncodeElementDefault26 || value.hasStorage != null) {
      output.encodeNullableSerializableElement(descriptor, index = 27, serializer = Boolean.serializer(),
          value = value.hasStorage)
    }
    val shouldEncodeElementDefault27 = output.shouldEncodeElementDefault(descriptor, index = 28)
    if (shouldEncodeElementDefault27 || value.hasElevator != null) {
      output.encodeNullableSerializableElement(descriptor, index = 28, serializer = Boolean.serializer(),
          value = value.hasElevator)
    }
    val shouldEncodeElementDefault28 = output.shouldEncodeElementDefault(descriptor, index = 29)
    if (shouldEncodeElementDefault28 || value.valueScore != null) {
      output.encodeNullableSerializableElement(descriptor, index = 29, serializer = Double.serializer(),
          value = value.valueScore)
    }
    val shouldEncodeElementDefault29 = output.shouldEncodeElementDefault(descriptor, index = 30)
    if (shouldEncodeElementDefault29 || value.marketTier != null) {
      output.encodeNullableSerializableElement(descriptor, index = 30, serializer = String.serializer(),
          value = value.marketTier)
    }
    val shouldEncodeElementDefault30 = output.shouldEncodeElementDefault(descriptor, index = 31)
    if (shouldEncodeElementDefault30 || value.verdict != null) {
      output.encodeNullableSerializableElement(descriptor, index = 31, serializer = String.serializer(),
          value = value.verdict)
    }
    val shouldEncodeElementDefault31 = output.shouldEncodeElementDefault(descriptor, index = 32)
    // Here the default is false, so with defaults off the element appears only when
    // isAddedToPersonal is true. It is written through encodeBooleanElement, since the value is
    // never null.
    if (shouldEncodeElementDefault31 || value.isAddedToPersonal) {
      output.encodeBooleanElement(descriptor, index = 32, value = value.isAddedToPersonal)
    }
    val shouldEncodeElementDefault32 = output.shouldEncodeElementDefault(descriptor, index = 33)
    if (shouldEncodeElementDefault32 || value.personalPropertyId != null) {
      output.encodeNullableSerializableElement(descriptor, index = 33, serializer = Long.serializer(),
          value = value.personalPropertyId)
    }
    val shouldEncodeElementDefault33 = output.shouldEncodeElementDefault(descriptor, index = 34)
    // retention is written with the nested serializer. A null retention is omitted unless defaults
    // are requested.
    if (shouldEncodeElementDefault33 || value.retention != null) {
      output.encodeNullableSerializableElement(descriptor, index = 34,
          serializer = ListingRetentionDtoSerializer, value = value.retention)
    }
    // endStructure closes the structure opened by beginStructure. Leaving it out would leave the
    // output unterminated in structured formats such as Json.
    output.endStructure(descriptor)
  }

  /**
   * Reads elements in whatever order the decoder reports them. Every local starts at null, or
   * false for is_added_to_personal, so an absent element arrives at the constructor with that
   * starting value and a clear presence bit.
   */
  public override fun deserialize(decoder: Decoder): ListingDto {
    val input = decoder.beginStructure(descriptor)
    // Bit i of bitField0 is set when element i (0..31) was read. For example, an input with only
    // token and price gives 1 or 4 = 5.
    var bitField0 = 0
  
    var value0: String? = null
    var value1: String? = null
    var value2: Long? = null
    var value3: Long? = null
    var value4: Long? = null
    var value5: Int? = null
    var value6: Int? = null
    var value7: String? = null
    var value8: String? = null
    var value9: Double? = null
    var value10: Double? = null
    var value11: String? = null
    var value12: String? = null
    var value13: String? = null
    var value14: String? = null
    var value15: String? = null
    var value16: String? = null
    var value17: String? = null
    var value18: String? = null
    var value19: Long? = null
    var value20: String? = null
    var value21: String? = null
    var value22: String? = null
    // This local is nullable even though the field is not, so that "not read" can be told apart
    // until the constructor runs.
    var value23: List<String>? = null
    var value24: String? = null
    var value25: String? = null
    var value26: Boolean? = null
    var value27: Boolean? = null
    var value28: Boolean? = null
    var value29: Double? = null
    var value30: String? = null
    var value31: String? = null
    // bitField1 takes over for indices 32..34, since one Int holds only 32 bits. Bit 0 stands for
    // is_added_to_personal, bit 1 for personal_property_id and bit 2 for retention.
    var bitField1 = 0
    // This starts at false, the field's default, rather than null, because it is decoded as a
    // non-nullable Boolean.
    var value32 = false
    var value33: Long? = null
    var value34: ListingRetentionDto? = null
    // The loop runs until decodeElementIndex returns -1, meaning no more elements. Any index
    // outside 0..34 throws UnknownFieldException. A repeated key is decoded again, and the later
    // value replaces the earlier one in its local.
    loop@while (true) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          // Setting bit 0 marks token as present. If the input lacks token, the loop still
          // finishes normally with value0 null and this bit clear.
          bitField0 = bitField0 or 1
          value0 = input.decodeStringElement(descriptor, index = 0)
        }
        1 -> {
          bitField0 = bitField0 or 2
          // An explicit null in the input still sets the bit and leaves value1 null, so "present
          // but null" and "absent" differ only in the mask.
          value1 = input.decodeNullableSerializableElement(descriptor, index = 1,
              deserializer = String.serializer(), previousValue = value1)
        }
        2 -> {
          bitField0 = bitField0 or 4
          value2 = input.decodeNullableSerializableElement(descriptor, index = 2,
              deserializer = Long.serializer(), previousValue = value2)
        }
        3 -> {
          bitField0 = bitField0 or 8
          value3 = input.decodeNullableSerializableElement(descriptor, index = 3,
              deserializer = Long.serializer(), previousValue = value3)
        }
        4 -> {
          bitField0 = bitField0 or 16
          value4 = input.decodeNullableSerializableElement(descriptor, index = 4,
              deserializer = Long.serializer(), previousValue = value4)
        }
        5 -> {
          bitField0 = bitField0 or 32
          value5 = input.decodeNullableSerializableElement(descriptor, index = 5,
              deserializer = Int.serializer(), previousValue = value5)
        }
        6 -> {
          bitField0 = bitField0 or 64
          value6 = input.decodeNullableSerializableElement(descriptor, index = 6,
              deserializer = Int.serializer(), previousValue = value6)
        }
        7 -> {
          bitField0 = bitField0 or 128
          value7 = input.decodeNullableSerializableElement(descriptor, index = 7,
              deserializer = String.serializer(), previousValue = value7)
        }
        8 -> {
          bitField0 = bitField0 or 256
          value8 = input.decodeNullableSerializableElement(descriptor, index = 8,
              deserializer = String.serializer(), previousValue = value8)
        }
        9 -> {
          bitField0 = bitField0 or 512
          value9 = input.decodeNullableSerializableElement(descriptor, index = 9,
              deserializer = Double.serializer(), previousValue = value9)
        }
        10 -> {
          bitField0 = bitField0 or 1024
          value10 = input.decodeNullableSerializableElement(descriptor, index = 10,
              deserializer = Double.serializer(), previousValue = value10)
        }
        11 -> {
          bitField0 = bitField0 or 2048
          value11 = input.decodeNullableSerializableElement(descriptor, index = 11,
              deserializer = String.serializer(), previousValue = value11)
        }
        12 -> {
          bitField0 = bitField0 or 4096
          value12 = input.decodeNullableSerializableElement(descriptor, index = 12,
              deserializer = String.serializer(), previousValue = value12)
        }
        13 -> {
          bitField0 = bitField0 or 8192
          value13 = input.decodeNullableSerializableElement(descriptor, index = 13,
              deserializer = String.serializer(), previousValue = value13)
        }
        14 -> {
          bitField0 = bitField0 or 16384
          value14 = input.decodeNullableSerializableElement(descriptor, index = 14,
              deserializer = String.serializer(), previousValue = value14)
        }
        15 -> {
          bitField0 = bitField0 or 32768
          value15 = input.decodeNullableSerializableElement(descriptor, index = 15,
              deserializer = String.serializer(), previousValue = value15)
        }
        16 -> {
          bitField0 = bitField0 or 65536
          value16 = input.decodeNullableSerializableElement(descriptor, index = 16,
              deserializer = String.serializer(), previousValue = value16)
        }
        17 -> {
          bitField0 = bitField0 or 131072
          value17 = input.decodeNullableSerializableElement(descriptor, index = 17,
              deserializer = String.serializer(), previousValue = value17)
        }
        18 -> {
          bitField0 = bitField0 or 262144
          value18 = input.decodeNullableSerializableElement(descriptor, index = 18,
              deserializer = String.serializer(), previousValue = value18)
        }
        19 -> {
          // Each bit value is 1 shl index. Here 524288 = 1 shl 19, which marks price_per_sqm.
          bitField0 = bitField0 or 524288
          value19 = input.decodeNullableSerializableElement(descriptor, index = 19,
              deserializer = Long.serializer(), previousValue = value19)
        }
        20 -> {
          bitField0 = bitField0 or 1048576
          value20 = input.decodeNullableSerializableElement(descriptor, index = 20,
              deserializer = String.serializer(), previousValue = value20)
        }
        21 -> {
          bitField0 = bitField0 or 2097152
          value21 = input.decodeNullableSerializableElement(descriptor, index = 21,
              deserializer = String.serializer(), previousValue = value21)
        }
        22 -> {
          bitField0 = bitField0 or 4194304
          value22 = input.decodeNullableSerializableElement(descriptor, index = 22,
              deserializer = String.serializer(), previousValue = value22)
        }
        23 -> {
          // feature_highlights is read with the non-nullable decode path, so the input must hold a
          // list at this key rather than null.
          bitField0 = bitField0 or 8388608
          value23 = input.decodeSerializableElement(descriptor, index = 23,
              deserializer = ListSerializer(String.serializer()), previousValue = value23)
        }
        24 -> {
          bitField0 = bitField0 or 16777216
          value24 = input.decodeNullableSerializableElement(descriptor, index = 24,
              deserializer = String.serializer(), previousValue = value24)
        }
        25 -> {
          bitField0 = bitField0 or 33554432
          value25 = input.decodeNullableSerializableElement(descriptor, index = 25,
              deserializer = String.serializer(), previousValue = value25)
        }
        26 -> {
          bitField0 = bitField0 or 67108864
          value26 = input.decodeNullableSerializableElement(descriptor, index = 26,
              deserializer = Boolean.serializer(), previousValue = value26)
        }
        27 -> {
          bitField0 = bitField0 or 134217728
          value27 = input.decodeNullableSerializableElement(descriptor, index = 27,
              deserializer = Boolean.serializer(), previousValue = value27)
        }
        28 -> {
          bitField0 = bitField0 or 268435456
          value28 = input.decodeNullableSerializableElement(descriptor, index = 28,
              deserializer = Boolean.serializer(), previousValue = value28)
        }
        29 -> {
          bitField0 = bitField0 or 536870912
          value29 = input.decodeNullableSerializableElement(descriptor, index = 29,
              deserializer = Double.serializer(), previousValue = value29)
        }
        30 -> {
          bitField0 = bitField0 or 1073741824
          value30 = input.decodeNullableSerializableElement(descriptor, index = 30,
              deserializer = String.serializer(), previousValue = value30)
        }
        31 -> {
          // Index 31 uses Int.MIN_VALUE, which is 1 shl 31, the sign bit. bitField0 turns negative
          // whenever verdict was read, so it should be tested bitwise and never by comparing with
          // zero.
          bitField0 = bitField0 or Int.MIN_VALUE
          value31 = input.decodeNullableSerializableElement(descriptor, index = 31,
              deserializer = String.serializer(), previousValue = value31)
        }
        32 -> {
          // is_added_to_personal is read with decodeBooleanElement, so it has no null case. When
          // absent it keeps its starting false.
          bitField1 = bitField1 or 1
          value32 = input.decodeBooleanElement(descriptor, index = 32)
        }
        33 -> {
          bitField1 = bitField1 or 2
          value33 = input.decodeNullableSerializableElement(descriptor, index = 33,
              deserializer = Long.serializer(), previousValue = value33)
        }
        34 -> {
          bitField1 = bitField1 or 4
          // The previous retention value is passed along in the same way as for the builtin
          // element types.
          value34 = input.decodeNullableSerializableElement(descriptor, index = 34,
              deserializer = ListingRetentionDtoSerializer, previousValue = value34)
        }
        -1 -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
  
    // endStructure must follow the loop before the object is built, so the decoder can finish
    // reading the structure.
    input.endStructure(descriptor)
    // Both masks travel with the values so ListingDto's mask constructor can see which elements
    // the input actually carried. For an input with only token and is_added_to_personal, that
    // gives bitField0 = 1 and bitField1 = 1.
    return ListingDto(bitField0 = bitField0, bitField1 = bitField1, token = value0, title = value1, price = value2,
        deposit = value3, rent = value4, area = value5, rooms = value6, district = value7, city = value8,
        latitude = value9, longitude = value10, shareLink = value11, advertiserType = value12,
        advertiserSignal = value13, advertiserSignalLabel = value14, businessType = value15, thumbnailUrl = value16,
        datasetId = value17, datasetName = value18, pricePerSqm = value19, yearBuilt = value20, floor = value21,
        transactionType = value22, featureHighlights = value23, scrapedAt = value24, unitStatus = value25, hasParking =
        value26, hasStorage = value27, hasElevator = value28, valueScore = value29, marketTier = value30, verdict =
        value31, isAddedToPersonal = value32, personalPropertyId = value33, retention = value34)
  }

  /**
   * Entry i must be the serializer for element i. The descriptor takes its element descriptors
   * from this array by position, so a misplaced entry would describe the wrong type for that name.
   * Indices 23 and 32 are not wrapped in nullable, because those fields cannot be null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer().nullable,
      Long.serializer().nullable,
      Long.serializer().nullable,
      Long.serializer().nullable,
      Int.serializer().nullable,
      Int.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      Double.serializer().nullable,
      Double.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      Long.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      ListSerializer(String.serializer()),
      String.serializer().nullable,
      String.serializer().nullable,
      Boolean.serializer().nullable,
      Boolean.serializer().nullable,
      Boolean.serializer().nullable,
      Double.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      Boolean.serializer(),
      Long.serializer().nullable,
      ListingRetentionDtoSerializer.nullable,
  )

  /**
   * ListingDto has no type parameters, so there are no type-argument serializers to report.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
