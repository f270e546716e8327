/*
 * Converts AgencyInvitationDto to and from an encoded structure, mapping seven properties onto
 * snake_case element names. serialize always writes id, and writes each string only when it is
 * non-empty or the encoder asks for defaults. deserialize reads elements in whatever order the
 * input gives them and records which ones appeared in a bitmask. It then hands that bitmask and
 * the raw values to the DTO's seen-taking constructor. The descriptor, childSerializers and both
 * methods share one index order, 0 for id through 6 for created_at, so adding or reordering an
 * element means changing all four together.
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
object AgencyInvitationDtoSerializer : GeneratedSerializer<AgencyInvitationDto> {
  override fun serialize(encoder: Encoder, value: AgencyInvitationDto) {
    value as AgencyInvitationDto
    val output = encoder.beginStructure(descriptor)
    // id is never skipped, because it has no default check and the descriptor marks it required.
    output.encodeLongElement(descriptor, 0, value.id)
    // Empty strings are left out unless the encoder is set to write defaults, so a value with
    // phone = "" yields no phone key.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.phone != "") output.encodeStringElement(descriptor, 1, value.phone)
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.role != "") output.encodeStringElement(descriptor, 2, value.role)
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.roleLabel != "") output.encodeStringElement(descriptor, 3, value.roleLabel)
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.status != "") output.encodeStringElement(descriptor, 4, value.status)
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.expiresAt != "") output.encodeStringElement(descriptor, 5, value.expiresAt)
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.createdAt != "") output.encodeStringElement(descriptor, 6, value.createdAt)
    output.endStructure(descriptor)
  }

  /**
   * The second argument of addElement marks an element optional, and only id is required here.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyInvitationDto", this, 7).apply {
      addElement("id", false)
      addElement("phone", true)
      addElement("role", true)
      addElement("role_label", true)
      addElement("status", true)
      addElement("expires_at", true)
      addElement("created_at", true)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf<KSerializer<*>>(LongSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer,
      StringSerializer, StringSerializer)

  override fun deserialize(decoder: Decoder): AgencyInvitationDto {
    // one bit per element that was present in the input
    var seen = 0
    var id: Long = 0L
    var phone: String? = null
    var role: String? = null
    var roleLabel: String? = null
    var status: String? = null
    var expiresAt: String? = null
    var createdAt: String? = null
    val input = decoder.beginStructure(descriptor)
    var done = false
    while (!done) {
      // decodeElementIndex returns -1 once the structure is exhausted. Any index other than 0..6
      // is rejected with UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> done = true
        0 -> {
          id = input.decodeLongElement(descriptor, 0)
          // Bit n of seen stands for element n, so input holding only id and status leaves seen =
          // 1 or 16 = 17. A repeated key overwrites the value and leaves its bit set.
          seen = seen or 1
        }
        1 -> {
          phone = input.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          role = input.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          roleLabel = input.decodeStringElement(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          status = input.decodeStringElement(descriptor, 4)
          seen = seen or 16
        }
        5 -> {
          expiresAt = input.decodeStringElement(descriptor, 5)
          seen = seen or 32
        }
        6 -> {
          createdAt = input.decodeStringElement(descriptor, 6)
          seen = seen or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return AgencyInvitationDto(seen, id, phone, role, roleLabel, status, expiresAt, createdAt)
  }

}
