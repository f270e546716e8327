/*
 * Converts ContactTeamAssignRequest to and from a structure with a single required long element,
 * member_id. serialize always writes the id. deserialize loops over the element indices the
 * decoder reports, stores the id and sets bit 0x1, then rejects input lacking that bit before
 * calling the constructor.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object ContactTeamAssignRequestSerializer : GeneratedSerializer<ContactTeamAssignRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "ir.ellezo.mobile.core.network.ContactTeamAssignRequest",
      ContactTeamAssignRequestSerializer,
      1
    ).apply {
          addElement("member_id", false)
    }
    override fun serialize(encoder: Encoder, value: ContactTeamAssignRequest) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeLongElement(descriptor, 0, value.memberId)
        compositeOutput.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer()
      )
    override fun deserialize(decoder: Decoder): ContactTeamAssignRequest {
        // 0L is only a starting value for the primitive local and is never returned unread,
        // because a missing member_id fails the mask check below. An id of 0 in the result
        // therefore means the input really held 0.
        var memberId = 0L
          var seenMask = 0
          val input = decoder.beginStructure(descriptor)
          while (true) {
            val idx = input.decodeElementIndex(descriptor)
            // -1 ends the loop when the decoder has no more elements. Indices other than 0 raise
            // UnknownFieldException.
            if (idx == -1) break
            when (idx) {
              0 -> {
                memberId = input.decodeLongElement(descriptor, 0)
                  seenMask = 0x1
              }
              else -> throw UnknownFieldException(idx)
            }
          }
          input.endStructure(descriptor)
          if ((seenMask and 0x1) != 0x1) throwMissingFieldException(seenMask, 0x1, descriptor)
          // The id is passed positionally, so this call relies on memberId being the constructor's
          // first parameter.
          return ContactTeamAssignRequest(
              memberId
          )
    }
}
