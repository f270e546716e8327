/*
 * Converts AiSummarizeListingRequest to and from a structure holding one required string element,
 * listing_token. serialize always writes that element. deserialize reads elements in whatever
 * order the decoder reports them and records each one in a bit mask. After the loop it fails with
 * a missing-field error unless bit 0x1 is set, so a built request always holds a token read from
 * the input.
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
public object AiSummarizeListingRequestSerializer : GeneratedSerializer<AiSummarizeListingRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "ir.ellezo.mobile.core.network.AiSummarizeListingRequest",
      AiSummarizeListingRequestSerializer,
      1
    ).apply {
          // false marks listing_token as not optional in the descriptor, which is what makes its
          // absence an error instead of a default.
          addElement("listing_token", false)
    }
    override fun serialize(encoder: Encoder, value: AiSummarizeListingRequest) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.listingToken)
        compositeOutput.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
      )
    override fun deserialize(decoder: Decoder): AiSummarizeListingRequest {
        var listingToken: String? = null
          var seenMask = 0
          val input = decoder.beginStructure(descriptor)
          while (true) {
            val idx = input.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal. Any index other than 0 is not part of
            // this descriptor and is rejected with UnknownFieldException.
            if (idx == -1) break
            when (idx) {
              0 -> {
                listingToken = input.decodeStringElement(descriptor, 0)
                  seenMask = 0x1
              }
              else -> throw UnknownFieldException(idx)
            }
          }
          input.endStructure(descriptor)
          // Example: input with no listing_token leaves seenMask at 0, so this throws before the
          // !! below could meet null. If the decoder reports index 0 twice, the later value wins.
          if ((seenMask and 0x1) != 0x1) throwMissingFieldException(seenMask, 0x1, descriptor)
          return AiSummarizeListingRequest(
              listingToken = listingToken!!
          )
    }
}
