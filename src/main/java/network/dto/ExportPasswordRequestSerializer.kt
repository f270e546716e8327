/*
 * Converts ExportPasswordRequest to and from a one-element structure carrying the password string.
 * Both directions use only index 0. serialize always writes it, and deserialize reads it, sets bit
 * 0 of a presence mask and passes the value with the mask to the request's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object ExportPasswordRequestSerializer : GeneratedSerializer<ExportPasswordRequest>  {

	/**
	 * The element count 1 matches the single addElement call, and false makes password required.
	 */
	public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ExportPasswordRequest", ExportPasswordRequestSerializer, 1).apply {
		addElement("password", false)
	}

	public override fun serialize(encoder: Encoder, value: ExportPasswordRequest) {
		val _serialDesc = descriptor
		val _output = encoder.beginStructure(descriptor)
		// Written without a default check because the element is not optional.
		_output.encodeStringElement(_serialDesc, 0, value.password)
		_output.endStructure(_serialDesc)
	}

	public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

	public override fun deserialize(decoder: Decoder): ExportPasswordRequest {
		val _serialDesc = descriptor
		val _input = decoder.beginStructure(descriptor)
		// Bit 0 marks the password element as present.
		var _bitMask_0 = 0
		// Stays null if the input has no password element; bit 0 then remains clear.
		var _field_password: String? = null
		var _doDecode = true
		while (_doDecode) {
			when (val _index = _input.decodeElementIndex(_serialDesc)) {
				CompositeDecoder.DECODE_DONE -> _doDecode = false
				0 -> {
					_field_password = _input.decodeStringElement(_serialDesc, 0)
					_bitMask_0 = _bitMask_0 or 0b1
				}
				else -> throw UnknownFieldException(_index)
			}
		}
		_input.endStructure(_serialDesc)
		// The mask is 1 when password was read and 0 otherwise.
		return ExportPasswordRequest(seen = _bitMask_0, password = _field_password)
	}
}
