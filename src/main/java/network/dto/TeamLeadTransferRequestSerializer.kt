/*
 * Converts TeamLeadTransferRequest to and from a structure with a required member_id and an
 * optional, nullable note. serialize always writes member_id and writes note only when it is
 * non-null or the format asks for defaults. deserialize collects both into locals with a presence
 * mask and passes them to the class's mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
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
object TeamLeadTransferRequestSerializer : GeneratedSerializer<TeamLeadTransferRequest> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamLeadTransferRequest",
                this, 2).also {

            it.addElement("member_id", false)


            it.addElement("note", true)


        }

    /**
     * Index 0 pairs with the long serializer and index 1 with the nullable string serializer; the
     * order must follow the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            LongSerializer,
            StringSerializer.nullable)

    override fun serialize(encoder: Encoder, `value`: TeamLeadTransferRequest) {
        val compositeOutput = encoder.beginStructure(descriptor)

        compositeOutput.encodeLongElement(descriptor, 0, value.memberId)

        // Example: memberId 42 with a null note writes only member_id, so the output carries no
        // note element at all.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.note != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.note)
        }


        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TeamLeadTransferRequest {
        val compositeInput = decoder.beginStructure(descriptor)
        var note: String? = null
        // memberId starts at 0. If member_id is missing, the bit for index 0 stays clear and the
        // constructor receives 0 with seen lacking bit 1.
        var memberId = 0L
        var decoding = true
        // Each bit marks a field that was present in the input.
        var seen = 0
        while (decoding) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    memberId = compositeInput.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    note = compositeInput.decodeNullableSerializableElement(descriptor, 1, StringSerializer, note)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return TeamLeadTransferRequest(seen, memberId, note)
    }

    /**
     * There are no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
