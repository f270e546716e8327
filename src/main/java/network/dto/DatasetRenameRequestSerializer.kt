/*
 * Converts DatasetRenameRequest to and from a structure holding one required string element, name,
 * at index 0. Encoding always writes the name. Decoding collects it in a nullable local so that an
 * absent name can be told apart from an empty string and rejected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DatasetRenameRequestSerializer : GeneratedSerializer<DatasetRenameRequest> {
    /**
     * Passing false to addElement marks name as required. The element count 1 must stay equal to
     * the number of added elements and to the size of childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DatasetRenameRequest", this, 1).apply {
        addElement("name", false)
    }

    override fun serialize(encoder: Encoder, value: DatasetRenameRequest) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DatasetRenameRequest {
        val composite = decoder.beginStructure(descriptor)
        // Null means the name has not been seen yet; an explicit empty string in the input still
        // counts as present.
        var name: String? = null

        var index = 0
        var nextIndex: Int
        loop@ while (true) {
            nextIndex = composite.decodeElementIndex(descriptor)
            // A value of -1 signals that the structure has no more elements; any index other than
            // 0 throws UnknownFieldException.
            if (nextIndex == -1) break@loop
            index = nextIndex
            when (index) {
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the missing-field check, so the decoder has consumed the whole
        // object by the time the exception is raised.
        composite.endStructure(descriptor)
        // Throws MissingFieldException when the payload has no name.
        if (name == null) throw MissingFieldException("name", descriptor.serialName)
        return DatasetRenameRequest(name = name)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer()
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
