/*
 * Reads and writes ContractNextActionDto as a structure of four optional strings: label, action,
 * web_path and native_target. deserialize loops over element indices and records each string with
 * one bit per field, then builds the DTO with empty strings for any field not seen. serialize
 * writes a field only when it is non-empty or the format asks for defaults. So a DTO whose four
 * strings are all empty encodes as an empty structure unless defaults are encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ContractNextActionDtoSerializer : GeneratedSerializer<ContractNextActionDto> {
    /**
     * The true flag on each element marks it optional; indices 0–3 here are the numbers that the
     * decode loop and serialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContractNextActionDto", this, 4).apply { 
        addElement("label", true)
        addElement("action", true)
        addElement("web_path", true)
        addElement("native_target", true)
    }

    override fun deserialize(decoder: Decoder): ContractNextActionDto = decoder.decodeStructure(descriptor) {
        var _label: String = ""
        var _action: String = ""
        var _webPath: String = ""
        var _nativeTarget: String = ""
        // bit n is set once element n has been read
        var flags = 0
        // Any index outside 0–3 throws UnknownFieldException, and a repeated key simply overwrites
        // the earlier value.
        while (true) { when (val idx = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> { _label = decodeStringElement(descriptor, idx); flags = flags or 1 }
            1 -> { _action = decodeStringElement(descriptor, idx); flags = flags or 2 }
            2 -> { _webPath = decodeStringElement(descriptor, idx); flags = flags or 4 }
            3 -> { _nativeTarget = decodeStringElement(descriptor, idx); flags = flags or 8 }
            else -> throw UnknownFieldException(idx)
        } }
        // seenMask is passed as 0xF regardless of flags, because each argument below already has
        // its default applied. For example, input with only label gives flags = 1 and leaves
        // action, webPath and nativeTarget empty.
        val _result = ContractNextActionDto(
            seenMask = 0xF,
            label = if ((flags and 1) != 0) _label else "",
            action = if ((flags and 2) != 0) _action else "",
            webPath = if ((flags and 4) != 0) _webPath else "",
            nativeTarget = if ((flags and 8) != 0) _nativeTarget else "",
        )
        _result
    }

    override fun serialize(encoder: Encoder, value: ContractNextActionDto) { encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.label != "") {
            encodeStringElement(descriptor, 0, value.label)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.action != "") {
            encodeStringElement(descriptor, 1, value.action)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.webPath != "") {
            encodeStringElement(descriptor, 2, value.webPath)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.nativeTarget != "") {
            encodeStringElement(descriptor, 3, value.nativeTarget)
        }
    } }

    /**
     * Four String serializers, one per descriptor element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer())
}
