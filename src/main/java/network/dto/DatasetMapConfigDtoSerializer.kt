/*
 * Converts DatasetMapConfigDto to and from serialized form through four optional elements: two
 * nullable strings, a Boolean and a third nullable string. serialize skips each element whose
 * value is null or false unless the format asks for defaults. deserialize collects whichever
 * elements appear into locals and a presence bitmask, then builds the object through its
 * mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object DatasetMapConfigDtoSerializer : GeneratedSerializer<DatasetMapConfigDto>  {

	/**
	 * All four elements are flagged optional, so an empty object is accepted. The order here fixes
	 * the indices 0 to 3.
	 */
	public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DatasetMapConfigDto", DatasetMapConfigDtoSerializer, 4).apply {
		addElement("dataset_name", true)
		addElement("dataset_city", true)
		addElement("is_rent", true)
		addElement("filter_value_label", true)
	}

	public override fun serialize(encoder: Encoder, value: DatasetMapConfigDto) {
		val _serialDesc = descriptor
		val _output = encoder.beginStructure(descriptor)
		// Optional elements are written only when they differ from their defaults or the format asks for defaults.
		if (_output.shouldEncodeElementDefault(_serialDesc, 0) || value.datasetName !== null) {
			_output.encodeNullableSerializableElement(_serialDesc, 0, StringSerializer, value.datasetName)
		}
		if (_output.shouldEncodeElementDefault(_serialDesc, 1) || value.datasetCity !== null) {
			_output.encodeNullableSerializableElement(_serialDesc, 1, StringSerializer, value.datasetCity)
		}
		// isRent is a non-null Boolean, so it is compared against false rather than null. When
		// defaults are not encoded, false is skipped and true is always written.
		if (_output.shouldEncodeElementDefault(_serialDesc, 2) || value.isRent) {
			_output.encodeBooleanElement(_serialDesc, 2, value.isRent)
		}
		if (_output.shouldEncodeElementDefault(_serialDesc, 3) || value.filterValueLabel !== null) {
			_output.encodeNullableSerializableElement(_serialDesc, 3, StringSerializer, value.filterValueLabel)
		}
		_output.endStructure(_serialDesc)
	}

	public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	/**
	 * Index 2 uses the plain BooleanSerializer because isRent cannot be null; the other three are
	 * nullable.
	 */
	public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
	StringSerializer.nullable,
	BooleanSerializer,
	StringSerializer.nullable)

	public override fun deserialize(decoder: Decoder): DatasetMapConfigDto {
		val _serialDesc = descriptor
		val _input = decoder.beginStructure(descriptor)
		// Each set bit marks an element that was present in the input.
		var _bitMask_0 = 0
		var _field_datasetName: String? = null
		var _field_datasetCity: String? = null
		// Starts at false and is passed on unchanged when is_rent is absent. In that case bit 2
		// stays clear, so the constructor can tell the value was not read.
		var _field_isRent = false
		var _field_filterValueLabel: String? = null
		var _doDecode = true
		while (_doDecode) {
			when (val _index = _input.decodeElementIndex(_serialDesc)) {
				CompositeDecoder.DECODE_DONE -> _doDecode = false
				0 -> {
					_field_datasetName = _input.decodeNullableSerializableElement(_serialDesc, 0, StringSerializer, _field_datasetName)
					_bitMask_0 = _bitMask_0 or 0b1
				}
				1 -> {
					_field_datasetCity = _input.decodeNullableSerializableElement(_serialDesc, 1, StringSerializer, _field_datasetCity)
					_bitMask_0 = _bitMask_0 or 0b10
				}
				2 -> {
					_field_isRent = _input.decodeBooleanElement(_serialDesc, 2)
					_bitMask_0 = _bitMask_0 or 0b100
				}
				3 -> {
					_field_filterValueLabel = _input.decodeNullableSerializableElement(_serialDesc, 3, StringSerializer, _field_filterValueLabel)
					// Example: input with only is_rent and filter_value_label sets bits 2 and 3,
					// giving a mask of 0b1100, which is 12.
					_bitMask_0 = _bitMask_0 or 0b1000
				}
				else -> throw UnknownFieldException(_index)
			}
		}
		_input.endStructure(_serialDesc)
		// The arguments are named, so their order here can differ from the element order without
		// changing which value goes where.
		return DatasetMapConfigDto(seen = _bitMask_0, datasetName = _field_datasetName, datasetCity = _field_datasetCity, filterValueLabel = _field_filterValueLabel, isRent = _field_isRent)
	}
}
