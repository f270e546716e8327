/*
 * Converts a property match to and from a keyed structure of one required source string and
 * fifteen optional elements. serialize always writes source. It writes every other element only
 * when that element differs from its default (0 for score, null for the nullable fields, an empty
 * list for reasons) or when the format encodes defaults. deserialize collects elements into locals
 * in whatever order the decoder reports them, then requires that source was seen and fills reasons
 * with an empty list when it is absent. Index positions tie the descriptor, the childSerializers()
 * array and both methods together, so adding or moving an element means changing all of them in
 * step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@InternalSerializationApi
public object PropertyMatchDtoSerializer : GeneratedSerializer<PropertyMatchDto> {
  /**
   * The 16 passed here must equal the number of addElement calls. Index 0, source, is the only
   * element flagged false, meaning input must carry it.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyMatchDto", this, 16).apply {
    addElement("source", false)
    addElement("score", true)
    addElement("title", true)
    addElement("price_label", true)
    addElement("neighborhood", true)
    addElement("city", true)
    addElement("area", true)
    addElement("rooms", true)
    addElement("link", true)
    addElement("token", true)
    addElement("property_id", true)
    addElement("listing_id", true)
    addElement("property_type", true)
    addElement("match_intent", true)
    addElement("intent_label", true)
    addElement("reasons", true)
  }

  public override fun serialize(encoder: Encoder, `value`: PropertyMatchDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // There is no default check here because source has no default, so it is written on every
    // call. That keeps encoded output readable by deserialize, which throws when source is
    // missing.
    compositeOutput.encodeStringElement(descriptor, 0, value.source)
    // A score of 0 is dropped unless defaults are encoded, and deserialize restores 0 because its
    // local starts at 0.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.score != 0) {
      compositeOutput.encodeIntElement(descriptor, 1, value.score)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 2, StringSerializer,
          value.title)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.priceLabel != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 3, StringSerializer,
          value.priceLabel)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.neighborhood != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 4, StringSerializer,
          value.neighborhood)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.city != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 5, StringSerializer,
          value.city)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.area != null) {
      // area is a nullable Double, and only null counts as its default. A null area is omitted,
      // while 0.0 is written.
      compositeOutput.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer, value.area)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || value.rooms != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 7, StringSerializer,
          value.rooms)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || value.link != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 8, StringSerializer,
          value.link)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 9) || value.token != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 9, StringSerializer,
          value.token)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 10) || value.propertyId != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 10, LongSerializer,
          value.propertyId)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 11) || value.listingId != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 11, LongSerializer,
          value.listingId)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 12) || value.propertyType != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 12, StringSerializer,
          value.propertyType)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 13) || value.matchIntent != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 13, StringSerializer,
          value.matchIntent)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 14) || value.intentLabel != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 14, StringSerializer,
          value.intentLabel)
    }
    // The comparison with an empty list is structural, so a reasons list holding one entry is
    // written and an empty one is skipped. Its serializer is index 15 of the companion
    // childSerializers.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 15) || value.reasons != emptyList<Any>()) {
      compositeOutput.encodeSerializableElement(descriptor, 15, PropertyMatchDto.childSerializers[15],
          value.reasons)
    }
    compositeOutput.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = PropertyMatchDto.childSerializers
    // The positions mirror the descriptor. Only the first two entries and the last are not wrapped
    // with nullable, since source and score are non-null and reasons uses the companion's list
    // serializer.
    return arrayOf(StringSerializer, IntSerializer, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, DoubleSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, LongSerializer.nullable,
        LongSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, childSerializers[15])
  }

  public override fun deserialize(decoder: Decoder): PropertyMatchDto {
    val compositeInput = decoder.beginStructure(descriptor)
    val childSerializers = PropertyMatchDto.childSerializers
    // source starts as null, so an absent source can be told apart from one that was read, and the
    // check after the loop can throw.
    var source: String? = null
    // score starts at its default of 0, so a missing score needs no later check.
    var score: Int = 0
    var title: String? = null
    var priceLabel: String? = null
    var neighborhood: String? = null
    var city: String? = null
    var area: Double? = null
    var rooms: String? = null
    var link: String? = null
    var token: String? = null
    var propertyId: Long? = null
    var listingId: Long? = null
    var propertyType: String? = null
    var matchIntent: String? = null
    var intentLabel: String? = null
    var reasons: List<String>? = null
    var shouldContinue = true
    // Each pass asks the decoder for the next index. -1 ends the loop, and an index past 15 throws
    // UnknownFieldException. Absent elements keep their starting values.
    loop@ while (shouldContinue) {
      val decodedIndex = compositeInput.decodeElementIndex(descriptor)
      when (decodedIndex) {
        -1 -> shouldContinue = false
        0 -> source = compositeInput.decodeStringElement(descriptor, 0)
        1 -> score = compositeInput.decodeIntElement(descriptor, 1)
        // For a single string, previousValue carries nothing to merge, so a repeated title key
        // leaves the value read later.
        2 -> title = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 2,
            deserializer = StringSerializer,
            previousValue = title)
        3 -> priceLabel = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 3,
            deserializer = StringSerializer,
            previousValue = priceLabel)
        4 -> neighborhood = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 4,
            deserializer = StringSerializer,
            previousValue = neighborhood)
        5 -> city = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 5,
            deserializer = StringSerializer,
            previousValue = city)
        6 -> area = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 6,
            deserializer = DoubleSerializer,
            previousValue = area)
        7 -> rooms = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 7,
            deserializer = StringSerializer,
            previousValue = rooms)
        8 -> link = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 8,
            deserializer = StringSerializer,
            previousValue = link)
        9 -> token = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 9,
            deserializer = StringSerializer,
            previousValue = token)
        // propertyId and listingId decode as nullable Longs, so both an explicit null and an
        // absent key leave null.
        10 -> propertyId = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 10,
            deserializer = LongSerializer,
            previousValue = propertyId)
        11 -> listingId = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 11,
            deserializer = LongSerializer,
            previousValue = listingId)
        12 -> propertyType = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 12,
            deserializer = StringSerializer,
            previousValue = propertyType)
        13 -> matchIntent = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 13,
            deserializer = StringSerializer,
            previousValue = matchIntent)
        14 -> intentLabel = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 14,
            deserializer = StringSerializer,
            previousValue = intentLabel)
        // The cast is unchecked because childSerializers holds KSerializer<*>. The serializer at
        // index 15 must produce List<String>.
        15 -> reasons =
            compositeInput.decodeSerializableElement(descriptor, 15, childSerializers[15],
            reasons) as List<String>?
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    // The structure is closed before the source check, so a missing source throws only after
    // endStructure has run.
    compositeInput.endStructure(descriptor)
    // A missing source throws MissingFieldException when the input had no source; a missing reasons becomes
    // an empty list.
    return PropertyMatchDto(
        source = source ?: throw MissingFieldException("source", descriptor.serialName),
        score = score,
        title = title,
        priceLabel = priceLabel,
        neighborhood = neighborhood,
        city = city,
        area = area,
        rooms = rooms,
        link = link,
        token = token,
        propertyId = propertyId,
        listingId = listingId,
        propertyType = propertyType,
        matchIntent = matchIntent,
        intentLabel = intentLabel,
        reasons = reasons ?: emptyList()
        )
  }
}
