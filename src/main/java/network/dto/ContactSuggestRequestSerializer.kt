/*
 * Serializes ContactSuggestRequest by hand with two elements: matches, a required list whose
 * serializer comes from ContactSuggestRequest.childSerializers, and note, an optional nullable
 * string. serialize always writes matches, and writes note only when it is set or when the encoder
 * asks for defaults. deserialize reads both elements in any order into locals, records a presence
 * mask, and passes it to the mask-taking constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object ContactSuggestRequestSerializer : GeneratedSerializer<ContactSuggestRequest> {

    override val descriptor: SerialDescriptor

    init {
        val descName = "ir.ellezo.mobile.core.network.ContactSuggestRequest"
        val builder = PluginGeneratedSerialDescriptor(descName, ContactSuggestRequestSerializer, 2)
        // The false flag marks matches as required, so serialize does not guard it with
        // shouldEncodeElementDefault and writes it on every call.
        builder.addElement("matches", false)
        builder.addElement("note", true)
        descriptor = builder
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ContactSuggestRequest.childSerializers
        // Index 1 uses the nullable wrapper because note may be null. Index 0 reuses the same list
        // serializer that serialize and deserialize use.
        return arrayOf(
            childSerializers[0],
            StringSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: ContactSuggestRequest) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ContactSuggestRequest.childSerializers[0], value.matches)
        // note is skipped when null unless shouldEncodeElementDefault(descriptor, 1) is true.
        val e2 = false || output.shouldEncodeElementDefault(descriptor, 1) || value.note != null
        // When shouldEncodeElementDefault forces the write, a null note is written as an explicit
        // null element.
        if (e2) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.note)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContactSuggestRequest {
        @Suppress("UNCHECKED_CAST")
        var matches: List<String>? = null
        @Suppress("UNCHECKED_CAST")
        var note: String? = null
        var seenProperties = 0
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val childSerializers = ContactSuggestRequest.childSerializers
        var shouldDecode = true
        // This loop behaves like a labelled break: -1 clears shouldDecode, and any index other
        // than 0 or 1 throws UnknownFieldException.
        while (shouldDecode) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    shouldDecode = false
                }
                0 -> {
                    // The current matches is passed as the previous value, so a format that meets
                    // the key twice may build on the earlier result instead of starting fresh.
                    matches = input.decodeSerializableElement(descriptor, 0, childSerializers[0], matches) as List<String>?
                    seenProperties = seenProperties or 0x1
                }
                1 -> {
                    note = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, note)
                    seenProperties = seenProperties or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask bits follow the index: 0x1 is matches and 0x2 is note.
        return ContactSuggestRequest(seenProperties, matches, note)
    }


}
