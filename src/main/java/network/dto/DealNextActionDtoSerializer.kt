/*
 * Converts DealNextActionDto to and from a structure of nine optional elements, type through
 * at_input, all described once in serialFormat. When writing, serialize skips each element that
 * holds its empty value unless the encoder asks for defaults. When reading, deserialize takes
 * elements in whatever order the decoder offers them and records each one in a presence mask. It
 * then passes that mask, together with the collected values, to the DTO's mask-taking constructor.
 * serialFormat, childSerializers and both methods share the element order by index, so all four
 * must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object DealNextActionDtoSerializer : GeneratedSerializer<DealNextActionDto> {
  /**
   * Each addElement call's index is its position in this block, 0 through 8. Every element is
   * marked optional, so input may leave out any of them.
   */
  private val serialFormat: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealNextActionDto", this, 9).apply {
    addElement("type", true)
    addElement("label", true)
    addElement("at", true)
    addElement("note", true)
    addElement("is_overdue", true)
    addElement("schedule_label", true)
    addElement("compact_label", true)
    addElement("icon", true)
    addElement("at_input", true)
  }

  override val descriptor: SerialDescriptor
    get() = serialFormat

  /**
   * An element is written when shouldEncodeElementDefault returns true for it, or when its value
   * is not the empty case. For the strings that means non-null, and for isOverdue it means true,
   * so a false isOverdue is left out unless the encoder writes defaults.
   */
  override fun serialize(encoder: Encoder, value: DealNextActionDto) {
    val target = encoder.beginStructure(serialFormat)
    if (target.shouldEncodeElementDefault(serialFormat, 0) || value.type != null) target.encodeNullableSerializableElement(serialFormat, 0, StringSerializer, value.type)
    if (target.shouldEncodeElementDefault(serialFormat, 1) || value.label != null) target.encodeNullableSerializableElement(serialFormat, 1, StringSerializer, value.label)
    if (target.shouldEncodeElementDefault(serialFormat, 2) || value.at != null) target.encodeNullableSerializableElement(serialFormat, 2, StringSerializer, value.at)
    if (target.shouldEncodeElementDefault(serialFormat, 3) || value.note != null) target.encodeNullableSerializableElement(serialFormat, 3, StringSerializer, value.note)
    if (target.shouldEncodeElementDefault(serialFormat, 4) || value.isOverdue) target.encodeBooleanElement(serialFormat, 4, value.isOverdue)
    if (target.shouldEncodeElementDefault(serialFormat, 5) || value.scheduleLabel != null) target.encodeNullableSerializableElement(serialFormat, 5, StringSerializer, value.scheduleLabel)
    if (target.shouldEncodeElementDefault(serialFormat, 6) || value.compactLabel != null) target.encodeNullableSerializableElement(serialFormat, 6, StringSerializer, value.compactLabel)
    if (target.shouldEncodeElementDefault(serialFormat, 7) || value.icon != null) target.encodeNullableSerializableElement(serialFormat, 7, StringSerializer, value.icon)
    if (target.shouldEncodeElementDefault(serialFormat, 8) || value.atInput != null) target.encodeNullableSerializableElement(serialFormat, 8, StringSerializer, value.atInput)
    target.endStructure(serialFormat)
  }

  /**
   * One serializer per element, in the same index order as serialFormat. The eight strings use
   * nullable serializers, and isOverdue uses the plain boolean one.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      BooleanSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
    )

  /**
   * Each index returned by decodeElementIndex sets its own bit, 1 shl index, in bitMask0. For
   * input carrying only label and is_overdue, the mask ends as 0b10 or 0b10000 = 18, and the bits
   * of the seven absent elements stay clear.
   */
  override fun deserialize(decoder: Decoder): DealNextActionDto {
    val composite = decoder.beginStructure(serialFormat)
    var flag = true
    var bitMask0 = 0
    var type: String? = null
    var label: String? = null
    var at: String? = null
    var note: String? = null
    var isOverdue = false
    var scheduleLabel: String? = null
    var compactLabel: String? = null
    var icon: String? = null
    var atInput: String? = null
    // The loop ends when decodeElementIndex returns -1, meaning no elements are left. Any index
    // outside 0 to 8 throws UnknownFieldException instead of being skipped.
    while (flag) {
      when (val index = composite.decodeElementIndex(serialFormat)) {
        -1 -> flag = false
        0 -> {
          type = composite.decodeNullableSerializableElement(serialFormat, 0, StringSerializer, type)
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          label = composite.decodeNullableSerializableElement(serialFormat, 1, StringSerializer, label)
          bitMask0 = bitMask0 or 0b10
        }
        2 -> {
          at = composite.decodeNullableSerializableElement(serialFormat, 2, StringSerializer, at)
          bitMask0 = bitMask0 or 0b100
        }
        3 -> {
          note = composite.decodeNullableSerializableElement(serialFormat, 3, StringSerializer, note)
          bitMask0 = bitMask0 or 0b1000
        }
        4 -> {
          // isOverdue starts as false, so when is_overdue is absent it stays false and bit 4 stays
          // clear.
          isOverdue = composite.decodeBooleanElement(serialFormat, 4)
          bitMask0 = bitMask0 or 0b10000
        }
        5 -> {
          scheduleLabel = composite.decodeNullableSerializableElement(serialFormat, 5, StringSerializer, scheduleLabel)
          bitMask0 = bitMask0 or 0b100000
        }
        6 -> {
          compactLabel = composite.decodeNullableSerializableElement(serialFormat, 6, StringSerializer, compactLabel)
          bitMask0 = bitMask0 or 0b1000000
        }
        7 -> {
          icon = composite.decodeNullableSerializableElement(serialFormat, 7, StringSerializer, icon)
          bitMask0 = bitMask0 or 0b10000000
        }
        8 -> {
          atInput = composite.decodeNullableSerializableElement(serialFormat, 8, StringSerializer, atInput)
          bitMask0 = bitMask0 or 0b100000000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(serialFormat)
    // The mask goes first, followed by the nine values in element order, the same order the
    // constructor's parameters must follow.
    return DealNextActionDto(
      bitMask0,
      type,
      label,
      at,
      note,
      isOverdue,
      scheduleLabel,
      compactLabel,
      icon,
      atInput,
    )
  }
}
