/*
 * Converts TeamMembershipDto to and from a structure of four optional elements: a Long id and
 * three strings. serialize leaves out each element equal to its default unless the format asks for
 * defaults. deserialize reads elements in input order, sets one mask bit per element read, and
 * passes the mask and values to the class's mask constructor. The descriptor order fixes the
 * indices and mask bits that both methods use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
/** Serializer for [TeamMembershipDto]. */
object TeamMembershipDtoSerializer : GeneratedSerializer<TeamMembershipDto> {
  /**
   * Wire keys such as role_label differ from property names such as roleLabel; all four elements
   * are optional on input.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamMembershipDto", this, 4).apply {
        addElement("id", true)
        addElement("role", true)
        addElement("role_label", true)
        addElement("title", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      LongSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
  )

  override fun serialize(encoder: Encoder, value: TeamMembershipDto) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // An id of 0 matches the default and is not written; an id of 7 is written as id.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
      output.encodeLongElement(descriptor, 0, value.id)
    }
    // Each string is compared with its own default and dropped when equal.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.role != "") {
      output.encodeStringElement(descriptor, 1, value.role)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.roleLabel != "") {
      output.encodeStringElement(descriptor, 2, value.roleLabel)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.title != "") {
      output.encodeStringElement(descriptor, 3, value.title)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TeamMembershipDto {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var mask0 = 0
    // The id starts at 0 and the strings at null, so only the mask shows which were read; for
    // example, role and title present give 2 or 8 = 10.
    var id: Long = 0
    var role: String? = null
    var roleLabel: String? = null
    var title: String? = null
    var done = false
    while (!done) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> { id = input.decodeLongElement(descriptor, 0); mask0 = mask0 or 1 }
        1 -> { role = input.decodeStringElement(descriptor, 1); mask0 = mask0 or 2 }
        2 -> { roleLabel = input.decodeStringElement(descriptor, 2); mask0 = mask0 or 4 }
        3 -> { title = input.decodeStringElement(descriptor, 3); mask0 = mask0 or 8 }
        -1 -> done = true
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask goes first, then the values in descriptor order.
    return TeamMembershipDto(mask0, id, role, roleLabel, title)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
