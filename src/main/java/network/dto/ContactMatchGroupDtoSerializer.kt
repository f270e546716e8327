/*
 * Converts a contact match group to and from a six-element keyed structure: two strings, a
 * nullable hint, two lists of property matches and an integer total. serialize writes an element
 * only when it differs from its default or when the format encodes defaults. deserialize starts
 * every local at that same default and fills whichever indices the decoder reports until it
 * signals the end, so input that omits an element yields the default. The list serializers at
 * indices 3 and 4 come from the group's companion childSerializers, and childSerializers() exposes
 * the same array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@InternalSerializationApi
public object ContactMatchGroupDtoSerializer : GeneratedSerializer<ContactMatchGroupDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContactMatchGroupDto", this, 6).apply {
    addElement("id", true)
    addElement("title", true)
    addElement("hint", true)
    addElement("crm_matches", true)
    addElement("divar_matches", true)
    addElement("total_count", true)
  }

  public override fun serialize(encoder: Encoder, `value`: ContactMatchGroupDto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.id != "") {
      compositeOutput.encodeStringElement(descriptor, 0, value.id)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
      compositeOutput.encodeStringElement(descriptor, 1, value.title)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.hint != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 2, StringSerializer,
          value.hint)
    }
    val childSerializers = ContactMatchGroupDto.childSerializers
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.crmMatches !=
        emptyList<Any>()) {
      compositeOutput.encodeSerializableElement(descriptor, 3, childSerializers[3], value.crmMatches)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.divarMatches !=
        emptyList<Any>()) {
      compositeOutput.encodeSerializableElement(descriptor, 4, childSerializers[4],
          value.divarMatches)
    }
    // A total of 0 is dropped unless defaults are encoded. Reading it back still gives 0, because
    // deserialize starts totalCount at 0.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.totalCount != 0) {
      compositeOutput.encodeIntElement(descriptor, 5, value.totalCount)
    }
    compositeOutput.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = ContactMatchGroupDto.childSerializers
    // The index order must match the descriptor. hint is the only entry wrapped with nullable,
    // matching its String? type.
    return arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable,
        childSerializers[3], childSerializers[4], IntSerializer)
  }

  public override fun deserialize(decoder: Decoder): ContactMatchGroupDto {
    val compositeInput = decoder.beginStructure(descriptor)
    val childSerializers = ContactMatchGroupDto.childSerializers
    var id: String = ""
    var title: String = ""
    var hint: String? = null
    // null here means the list has not been read yet. The value is passed as previousValue on a
    // read and is replaced by emptyList() at construction if the key never arrives.
    var crmMatches: List<PropertyMatchDto>? = null
    var divarMatches: List<PropertyMatchDto>? = null
    var totalCount: Int = 0
    var shouldContinue = true
    loop@ while (shouldContinue) {
      val decodedIndex = compositeInput.decodeElementIndex(descriptor)
      // -1 is the decoder's end-of-structure signal. An index outside 0..5 throws
      // UnknownFieldException, and a repeated index overwrites the earlier local.
      when (decodedIndex) {
        -1 -> shouldContinue = false
        0 -> id = compositeInput.decodeStringElement(descriptor, 0)
        1 -> title = compositeInput.decodeStringElement(descriptor, 1)
        2 -> hint = compositeInput.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 2,
            deserializer = StringSerializer,
            previousValue = hint)
        3 -> crmMatches =
            compositeInput.decodeSerializableElement(descriptor, 3, childSerializers[3], crmMatches) as List<PropertyMatchDto>?
        4 -> divarMatches = compositeInput.decodeSerializableElement(descriptor, 4,
            childSerializers[4], divarMatches) as List<PropertyMatchDto>?
        5 -> totalCount = compositeInput.decodeIntElement(descriptor, 5)
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    compositeInput.endStructure(descriptor)
    return ContactMatchGroupDto(
        id = id,
        title = title,
        hint = hint,
        crmMatches = crmMatches ?: emptyList(),
        divarMatches = divarMatches ?: emptyList(),
        totalCount = totalCount
        )
  }
}
