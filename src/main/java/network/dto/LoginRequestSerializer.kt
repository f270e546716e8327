/*
 * Encodes and decodes LoginRequest as two required strings, username and password. serialize
 * writes both unconditionally. deserialize gathers them into nullable locals, records each one it
 * reads as a bit in a mask, and refuses to build the request unless both bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LoginRequestSerializer : GeneratedSerializer<LoginRequest> {
    /**
     * Passing false marks each element required, which lets the missing-field error report it by
     * name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.LoginRequest", LoginRequestSerializer, 2).apply {
        addElement("username", false)
        addElement("password", false)
    }

    override fun serialize(encoder: Encoder, value: LoginRequest) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.username)
        composite.encodeStringElement(descriptor, 1, value.password)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): LoginRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var username: String? = null
        var password: String? = null
        // Bit 1 records username and bit 2 records password, so a value of 3 means both were read.
        var seen = 0
        var reading = true
        while (reading) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false

                0 -> {
                    username = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    password = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // Both fields are required
        if ((seen and 3) != 3) {
            // For example, input carrying only username leaves seen at 1. Since 1 and 3 is 1, not
            // 3, this throws with the mask and descriptor, from which the absent password can be
            // named.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The non-null assertions cannot fail here, because the mask check above guarantees both
        // locals were assigned.
        return LoginRequest(username = username!!, password = password!!)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
