/*
 * Converts SavedFilterCreateRequest to and from any structured format by element index. The init
 * block fixes name, scope, params and is_pinned as indices 0 to 3, and deserialize and serialize
 * both address elements by those indices, so the descriptor order and the methods must change
 * together. Decoding collects values plus a presence bit mask for the class's mask-taking
 * constructor. Encoding always writes the first three elements and writes is_pinned only
 * conditionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object SavedFilterCreateRequestSerializer : GeneratedSerializer<SavedFilterCreateRequest> {
	override val descriptor: SerialDescriptor

	override fun childSerializers(): Array<KSerializer<*>> {
		// The params serializer comes from the class's companion, so the descriptor, decoding and
		// encoding all share one instance at index 2.
		val childSerializers = SavedFilterCreateRequest.childSerializers
		return arrayOf(String.serializer(), String.serializer(), childSerializers[2], Boolean.serializer())
	}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): SavedFilterCreateRequest {
		val descriptor = this.descriptor
		val composite: CompositeDecoder = decoder.beginStructure(descriptor)
		val childSerializers = SavedFilterCreateRequest.childSerializers
		// bit i of seen marks element i as present in the input
		var seen = 0
		// isPinned starts false, so input without is_pinned reaches the constructor as false.
		var isPinned = false
		var name: String? = null
		var scope: String? = null
		var params: Map<String, String>? = null
		var decoding = true
		while (decoding) {
			// Elements may arrive in any order; the loop ends only when the decoder reports
			// DECODE_DONE.
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				CompositeDecoder.DECODE_DONE -> decoding = false
				0 -> {
					name = composite.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					scope = composite.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}
				2 -> {
					// The current params is passed as the previous value for a repeated key; the
					// cast to a string map is unchecked.
					params = composite.decodeSerializableElement(descriptor, 2, childSerializers[2], params) as Map<String, String>?
					seen = seen or 4
				}
				3 -> {
					isPinned = composite.decodeBooleanElement(descriptor, 3)
					seen = seen or 8
				}
				else -> throw SerializationException("An unknown field for index $index")
			}
		}
		composite.endStructure(descriptor)
		// Example: input holding only name and params gives seen = 1 or 4 = 5, and the constructor
		// reads those bits to handle absent fields.
		return SavedFilterCreateRequest(seen, name, scope, params, isPinned)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: SavedFilterCreateRequest) {
		val descriptor = this.descriptor
		val composite: CompositeEncoder = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.name)
		composite.encodeStringElement(descriptor, 1, value.scope)
		composite.encodeSerializableElement(descriptor, 2, SavedFilterCreateRequest.childSerializers[2] as KSerializer<Any?>, value.params)
		// is_pinned is optional: written when set or when the format encodes defaults
		if (composite.shouldEncodeElementDefault(descriptor, 3) || value.isPinned) {
			// With isPinned false and a format that skips defaults, this write is skipped and
			// is_pinned is absent from the output.
			composite.encodeBooleanElement(descriptor, 3, value.isPinned)
		}
		composite.endStructure(descriptor)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	init {
		descriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.SavedFilterCreateRequest") {
			element("name", String.serializer().descriptor)
			element("scope", String.serializer().descriptor)
			element("params", SavedFilterCreateRequest.childSerializers[2].descriptor)
			// Only is_pinned is optional, matching its conditional write in serialize.
			element("is_pinned", Boolean.serializer().descriptor, isOptional = true)
		}
	}
}
