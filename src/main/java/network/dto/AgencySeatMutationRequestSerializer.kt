/*
 * Converts AgencySeatMutationRequest to and from a three-element structure: action, license_id and
 * member_user_id. serialize always writes license_id and writes the other two only when they
 * differ from their defaults or the format asks for defaults. deserialize collects whichever
 * elements arrive, in any order, into locals plus a presence mask. It hands both to the class's
 * mask-taking constructor, which decides what absent fields become.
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
object AgencySeatMutationRequestSerializer : GeneratedSerializer<AgencySeatMutationRequest> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencySeatMutationRequest",
                this, 3).also {

            // The second argument marks an element as optional; license_id is the only one marked
            // required.
            it.addElement("action", true)


            it.addElement("license_id", false)


            it.addElement("member_user_id", true)


        }

    /**
     * Array positions must match the element indices declared above, since each element's
     * serializer is looked up by its index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            LongSerializer,
            LongSerializer.nullable)

    override fun serialize(encoder: Encoder, `value`: AgencySeatMutationRequest) {
        val compositeOutput = encoder.beginStructure(descriptor)

        // Example: action "assign" with licenseId 7 and no member, under a format that skips
        // defaults, writes only license_id.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.action != "assign") {
            compositeOutput.encodeStringElement(descriptor, 0, value.action)
        }
        compositeOutput.encodeLongElement(descriptor, 1, value.licenseId)

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.memberUserId != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2, LongSerializer, value.memberUserId)
        }


        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AgencySeatMutationRequest {
        val compositeInput = decoder.beginStructure(descriptor)
        // Each bit marks a field that was present in the input.
        var seen = 0
        var memberUserId: Long? = null
        var action: String? = null
        var licenseId = 0L
        var decoding = true
        while (decoding) {
            // -1 signals the end of the structure; other indices follow descriptor order.
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    action = compositeInput.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    licenseId = compositeInput.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    memberUserId = compositeInput.decodeNullableSerializableElement(descriptor, 2, LongSerializer, memberUserId)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Constructor arguments come in a different order from the element indices (license,
        // member, action), so a new field must be placed by name, not by index.
        return AgencySeatMutationRequest(seen, licenseId, memberUserId, action)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
