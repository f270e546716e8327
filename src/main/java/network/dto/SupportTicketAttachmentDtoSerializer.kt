/*
 * Converts SupportTicketAttachmentDto to and from four elements: a required Long id and three
 * optional non-null values. serialize omits originalFilename, fileSize and url when they equal the
 * empty string or zero and the format does not ask for defaults. deserialize gathers whatever
 * arrives into locals and a presence mask for the mask-taking constructor.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object SupportTicketAttachmentDtoSerializer : GeneratedSerializer<SupportTicketAttachmentDto>  {

	/**
	 * Only id, at index 0, is flagged required; indices 1 to 3 are optional.
	 */
	public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SupportTicketAttachmentDto", SupportTicketAttachmentDtoSerializer, 4).apply {
		addElement("id", false)
		addElement("original_filename", true)
		addElement("file_size", true)
		addElement("url", true)
	}

	public override fun serialize(encoder: Encoder, value: SupportTicketAttachmentDto) {
		val _serialDesc = descriptor
		val _output = encoder.beginStructure(descriptor)
		_output.encodeLongElement(_serialDesc, 0, value.id)
		// Optional elements are written only when they differ from their defaults or the format asks for defaults.
		if (_output.shouldEncodeElementDefault(_serialDesc, 1) || value.originalFilename != "") {
			_output.encodeStringElement(_serialDesc, 1, value.originalFilename)
		}
		// fileSize is compared with 0L, so a zero size is omitted just like an absent one when
		// defaults are not encoded.
		if (_output.shouldEncodeElementDefault(_serialDesc, 2) || value.fileSize != 0L) {
			_output.encodeLongElement(_serialDesc, 2, value.fileSize)
		}
		if (_output.shouldEncodeElementDefault(_serialDesc, 3) || value.url != "") {
			_output.encodeStringElement(_serialDesc, 3, value.url)
		}
		_output.endStructure(_serialDesc)
	}

	public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	/**
	 * All four element serializers are non-nullable, matching the non-null properties.
	 */
	public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer,
	StringSerializer,
	LongSerializer,
	StringSerializer)

	public override fun deserialize(decoder: Decoder): SupportTicketAttachmentDto {
		val _serialDesc = descriptor
		val _input = decoder.beginStructure(descriptor)
		// Each set bit marks an element that was present in the input.
		var _bitMask_0 = 0
		var _field_id = 0L
		// Starts as null even though the property is a non-null String. Bit 1 of the mask tells
		// the constructor whether a value was actually read.
		var _field_originalFilename: String? = null
		var _field_fileSize = 0L
		var _field_url: String? = null
		var _doDecode = true
		while (_doDecode) {
			when (val _index = _input.decodeElementIndex(_serialDesc)) {
				CompositeDecoder.DECODE_DONE -> _doDecode = false
				0 -> {
					_field_id = _input.decodeLongElement(_serialDesc, 0)
					_bitMask_0 = _bitMask_0 or 0b1
				}
				1 -> {
					_field_originalFilename = _input.decodeStringElement(_serialDesc, 1)
					_bitMask_0 = _bitMask_0 or 0b10
				}
				2 -> {
					_field_fileSize = _input.decodeLongElement(_serialDesc, 2)
					_bitMask_0 = _bitMask_0 or 0b100
				}
				3 -> {
					_field_url = _input.decodeStringElement(_serialDesc, 3)
					// Example: input with id, file_size and url but no original_filename gives a
					// mask of 0b1101, which is 13.
					_bitMask_0 = _bitMask_0 or 0b1000
				}
				else -> throw UnknownFieldException(_index)
			}
		}
		// Closes the object once DECODE_DONE is seen, before the result is built.
		_input.endStructure(_serialDesc)
		// An absent fileSize reaches the constructor as 0L with bit 2 clear.
		return SupportTicketAttachmentDto(seen = _bitMask_0, id = _field_id, originalFilename = _field_originalFilename, fileSize = _field_fileSize, url = _field_url)
	}
}
