/*
 * Reads and writes AgencySeatsSummaryDto as a six-element structure of four Ints and two Strings.
 * serialize writes the elements in index order and skips any element that equals its default (0 or
 * an empty string), unless the format asks for defaults. deserialize accepts elements in any order
 * and records which ones arrived in a bit mask. It then passes the mask and the raw values to the
 * DTO's mask-taking constructor. The descriptor, the when branches and childSerializers all use
 * the same index numbering, 0 to 5, so adding or reordering a field means changing all three
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AgencySeatsSummaryDtoSerializer : GeneratedSerializer<AgencySeatsSummaryDto> {

	/**
	 * Every element is added as optional, so input that leaves any of them out still decodes. The
	 * `this` argument lets the descriptor take its element descriptors from childSerializers.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencySeatsSummaryDto",
			this, 6).apply {
		addElement("total", true)
		addElement("assigned", true)
		addElement("available", true)
		addElement("purchased", true)
		addElement("expires_at", true)
		addElement("status", true)
	}

	override fun serialize(encoder: Encoder, value: AgencySeatsSummaryDto) {
		val descriptor = descriptor
		val output = encoder.beginStructure(descriptor)
		// Example: with a JSON format that does not encode defaults, total = 0 is left out of the
		// output, while total = 5 is written.
		if (output.shouldEncodeElementDefault(descriptor, 0) || value.total != 0) {
			output.encodeIntElement(descriptor, 0, value.total)
		}
		if (output.shouldEncodeElementDefault(descriptor, 1) || value.assigned != 0) {
			output.encodeIntElement(descriptor, 1, value.assigned)
		}
		if (output.shouldEncodeElementDefault(descriptor, 2) || value.available != 0) {
			output.encodeIntElement(descriptor, 2, value.available)
		}
		if (output.shouldEncodeElementDefault(descriptor, 3) || value.purchased != 0) {
			output.encodeIntElement(descriptor, 3, value.purchased)
		}
		if (output.shouldEncodeElementDefault(descriptor, 4) || value.expiresAt != "") {
			output.encodeStringElement(descriptor, 4, value.expiresAt)
		}
		if (output.shouldEncodeElementDefault(descriptor, 5) || value.status != "") {
			output.encodeStringElement(descriptor, 5, value.status)
		}
		output.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): AgencySeatsSummaryDto {
		val descriptor = descriptor
		val input = decoder.beginStructure(descriptor)
		// bit n is set once element n has been read
		var bitMask0 = 0
		var total = 0
		var assigned = 0
		var available = 0
		var purchased = 0
		// Null here only means the element was not read. The mask bit, not the null, tells the
		// constructor whether a value arrived. Example: reading only total and status gives
		// bitMask0 = 1 or 32 = 33.
		var expiresAt: String? = null
		var status: String? = null
		var reading = true
		while (reading) {
			val index = input.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					reading = false
				}
				0 -> {
					total = input.decodeIntElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					assigned = input.decodeIntElement(descriptor, 1)
					bitMask0 = bitMask0 or 2
				}
				2 -> {
					available = input.decodeIntElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}
				3 -> {
					purchased = input.decodeIntElement(descriptor, 3)
					bitMask0 = bitMask0 or 8
				}
				4 -> {
					expiresAt = input.decodeStringElement(descriptor, 4)
					bitMask0 = bitMask0 or 16
				}
				5 -> {
					status = input.decodeStringElement(descriptor, 5)
					bitMask0 = bitMask0 or 32
				}
				else -> throw UnknownFieldException(index)
			}
		}
		input.endStructure(descriptor)
		return AgencySeatsSummaryDto(bitMask0, total, assigned, available, purchased, expiresAt, status)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(IntSerializer, IntSerializer, IntSerializer,
			IntSerializer, StringSerializer, StringSerializer)

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
