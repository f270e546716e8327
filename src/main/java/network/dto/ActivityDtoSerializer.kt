/*
 * Converts ActivityDto to and from any kotlinx.serialization format through nine indexed elements
 * declared once in the descriptor. serialize always writes the id, and writes each nullable
 * element when it is non-null or when the format wants defaults. deserialize reads elements in
 * whatever order the decoder reports them and records each one in a presence bitmask. It then
 * hands the values and the mask to a mask-taking ActivityDto constructor. childSerializers and the
 * descriptor must list the elements in the same order, because every encode and decode call refers
 * to elements by that position.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object ActivityDtoSerializer : GeneratedSerializer<ActivityDto>  {

	/**
	 * The third argument, 9, is the element count and must equal the number of addElement calls.
	 * The order of those calls fixes the indices 0 to 8 used below. The boolean marks an element
	 * as optional, so only id is required.
	 */
	public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ActivityDto", ActivityDtoSerializer, 9).apply {
		addElement("id", false)
		addElement("activity_type", true)
		addElement("activity_type_label", true)
		addElement("title", true)
		addElement("content", true)
		addElement("token", true)
		addElement("created_at", true)
		addElement("customer_id", true)
		addElement("customer_name", true)
	}

	public override fun serialize(encoder: Encoder, value: ActivityDto) {
		val _serialDesc = descriptor
		val _output = encoder.beginStructure(descriptor)
		// id is not optional, so it is always written as a primitive Long with no default check.
		_output.encodeLongElement(_serialDesc, 0, value.id)
		// Optional elements are written only when non-null or when the format asks for defaults.
		if (_output.shouldEncodeElementDefault(_serialDesc, 1) || value.activityType !== null) {
			_output.encodeNullableSerializableElement(_serialDesc, 1, StringSerializer, value.activityType)
		}
		if (_output.shouldEncodeElementDefault(_serialDesc, 2) || value.activityTypeLabel !== null) {
			_output.encodeNullableSerializableElement(_serialDesc, 2, StringSerializer, value.activityTypeLabel)
		}
		if (_output.shouldEncodeElementDefault(_serialDesc, 3) || value.title !== null) {
			_output.encodeNullableSerializableElement(_serialDesc, 3, StringSerializer, value.title)
		}
		if (_output.shouldEncodeElementDefault(_serialDesc, 4) || value.content !== null) {
			_output.encodeNullableSerializableElement(_serialDesc, 4, StringSerializer, value.content)
		}
		if (_output.shouldEncodeElementDefault(_serialDesc, 5) || value.token !== null) {
			_output.encodeNullableSerializableElement(_serialDesc, 5, StringSerializer, value.token)
		}
		if (_output.shouldEncodeElementDefault(_serialDesc, 6) || value.createdAt !== null) {
			_output.encodeNullableSerializableElement(_serialDesc, 6, StringSerializer, value.createdAt)
		}
		if (_output.shouldEncodeElementDefault(_serialDesc, 7) || value.customerId !== null) {
			// customerId goes through LongSerializer because it is a nullable Long, not a String
			// like the elements around it.
			_output.encodeNullableSerializableElement(_serialDesc, 7, LongSerializer, value.customerId)
		}
		if (_output.shouldEncodeElementDefault(_serialDesc, 8) || value.customerName !== null) {
			_output.encodeNullableSerializableElement(_serialDesc, 8, StringSerializer, value.customerName)
		}
		_output.endStructure(_serialDesc)
	}

	public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	/**
	 * Lists the element types in index order. The nullable wrappers let a format accept an
	 * explicit null for elements 1 to 8, while id at index 0 is a plain Long.
	 */
	public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer,
	StringSerializer.nullable,
	StringSerializer.nullable,
	StringSerializer.nullable,
	StringSerializer.nullable,
	StringSerializer.nullable,
	StringSerializer.nullable,
	LongSerializer.nullable,
	StringSerializer.nullable)

	public override fun deserialize(decoder: Decoder): ActivityDto {
		val _serialDesc = descriptor
		val _input = decoder.beginStructure(descriptor)
		// Each set bit marks an element that was present in the input.
		var _bitMask_0 = 0
		var _field_id = 0L
		var _field_activityType: String? = null
		var _field_activityTypeLabel: String? = null
		var _field_title: String? = null
		var _field_content: String? = null
		var _field_token: String? = null
		var _field_createdAt: String? = null
		var _field_customerId: Long? = null
		var _field_customerName: String? = null
		var _doDecode = true
		while (_doDecode) {
			// decodeElementIndex returns element positions in input order, skipping absent ones,
			// and returns DECODE_DONE once the object ends. Any other number falls to the else
			// branch and fails with UnknownFieldException.
			when (val _index = _input.decodeElementIndex(_serialDesc)) {
				CompositeDecoder.DECODE_DONE -> _doDecode = false
				0 -> {
					_field_id = _input.decodeLongElement(_serialDesc, 0)
					// Example: input holding only id and title sets bits 0 and 3, giving a mask of
					// 0b1001, which is 9. Each clear bit tells the constructor that an element was
					// absent.
					_bitMask_0 = _bitMask_0 or 0b1
				}
				1 -> {
					_field_activityType = _input.decodeNullableSerializableElement(_serialDesc, 1, StringSerializer, _field_activityType)
					_bitMask_0 = _bitMask_0 or 0b10
				}
				2 -> {
					_field_activityTypeLabel = _input.decodeNullableSerializableElement(_serialDesc, 2, StringSerializer, _field_activityTypeLabel)
					_bitMask_0 = _bitMask_0 or 0b100
				}
				3 -> {
					_field_title = _input.decodeNullableSerializableElement(_serialDesc, 3, StringSerializer, _field_title)
					_bitMask_0 = _bitMask_0 or 0b1000
				}
				4 -> {
					_field_content = _input.decodeNullableSerializableElement(_serialDesc, 4, StringSerializer, _field_content)
					_bitMask_0 = _bitMask_0 or 0b10000
				}
				5 -> {
					_field_token = _input.decodeNullableSerializableElement(_serialDesc, 5, StringSerializer, _field_token)
					_bitMask_0 = _bitMask_0 or 0b100000
				}
				6 -> {
					_field_createdAt = _input.decodeNullableSerializableElement(_serialDesc, 6, StringSerializer, _field_createdAt)
					_bitMask_0 = _bitMask_0 or 0b1000000
				}
				7 -> {
					_field_customerId = _input.decodeNullableSerializableElement(_serialDesc, 7, LongSerializer, _field_customerId)
					_bitMask_0 = _bitMask_0 or 0b10000000
				}
				8 -> {
					_field_customerName = _input.decodeNullableSerializableElement(_serialDesc, 8, StringSerializer, _field_customerName)
					_bitMask_0 = _bitMask_0 or 0b100000000
				}
				else -> throw UnknownFieldException(_index)
			}
		}
		// endStructure must run after DECODE_DONE so the decoder closes this object before the
		// enclosing value continues.
		_input.endStructure(_serialDesc)
		// Locals for absent elements still hold their initial null or 0L. The seen mask is what
		// lets the constructor tell those apart from values actually read.
		return ActivityDto(seen = _bitMask_0, id = _field_id, activityType = _field_activityType, activityTypeLabel = _field_activityTypeLabel, title = _field_title, content = _field_content, token = _field_token, createdAt = _field_createdAt, customerId = _field_customerId, customerName = _field_customerName)
	}
}
