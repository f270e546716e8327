/*
 * Converts SupportTicketCreateRequest to and from kotlinx.serialization formats as four string
 * elements, of which subject and body are required and category and priority optional. The init
 * block builds the descriptor that childSerializers, deserialize and serialize all index into.
 * deserialize collects the elements it finds into a bit mask and passes it to the request's
 * mask-taking constructor. serialize always writes subject and body, and writes category or
 * priority only when they differ from "other" and "normal" or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object SupportTicketCreateRequestSerializer :
    GeneratedSerializer<SupportTicketCreateRequest> {
    /**
     * Assigned once in the init block below, which runs when the object is initialized, so it is
     * set before any method reads it.
     */
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer: KSerializer<String> = StringSerializer
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer)
    }

    /**
     * Example: input with only subject and priority gives mask 1 or 8 = 9. Body's bit (2) stays
     * clear, and body and category reach the constructor as null.
     */
    override fun deserialize(decoder: Decoder): SupportTicketCreateRequest {
        var reading = 1
        val composite = decoder.beginStructure(descriptor)
        var subject: String? = null
        var body: String? = null
        var category: String? = null
        var priority: String? = null
        // Bit n is set once element n has been read.
        var mask = 0
        while (reading != 0) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    reading = 0
                }

                0 -> {
                    subject = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    body = composite.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }

                2 -> {
                    category = composite.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                }

                3 -> {
                    priority = composite.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return SupportTicketCreateRequest(mask, subject, body, category, priority)
    }

    fun serialDescriptor(): SerialDescriptor {
        return descriptor
    }

    override fun serialize(encoder: Encoder, obj: SupportTicketCreateRequest) {
        val composite = encoder.beginStructure(descriptor)
        // Subject and body are required in the descriptor, so they are written unconditionally.
        composite.encodeStringElement(descriptor, 0, obj.subject)
        composite.encodeStringElement(descriptor, 1, obj.body)
        // Skipped when equal to "other" unless the format encodes defaults; priority follows the
        // same rule with "normal".
        if (composite.shouldEncodeElementDefault(descriptor, 2) || obj.category != "other") {
            composite.encodeStringElement(descriptor, 2, obj.category)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || obj.priority != "normal") {
            composite.encodeStringElement(descriptor, 3, obj.priority)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>>
        = EMPTY_SERIALIZER_ARRAY

    init {
        val createGeneratedSerialDescriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "ir.ellezo.mobile.core.network.SupportTicketCreateRequest",
                this, 4
            )
        // The false flag makes subject and body required, and the order of these calls fixes
        // indices 0 to 3.
        createGeneratedSerialDescriptor.addElement("subject", false)
        createGeneratedSerialDescriptor.addElement("body", false)
        createGeneratedSerialDescriptor.addElement("category", true)
        createGeneratedSerialDescriptor.addElement("priority", true)
        descriptor = createGeneratedSerialDescriptor
    }
}
