/*
 * Converts DealFinanceKpisDto to and from a twelve-element structure in which element 0 is an Int
 * count and elements 1 to 11 are Long amounts. serialize walks the elements in index order and
 * writes each one only if it is non-zero or the format asks for defaults. deserialize accepts the
 * elements in whatever order the decoder yields and keeps one bit per element in bitMask0. It then
 * passes the mask and values to the DTO's mask-taking constructor. The descriptor order, the when
 * branches, the constructor argument order and childSerializers must all agree on the same
 * indices.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DealFinanceKpisDtoSerializer : GeneratedSerializer<DealFinanceKpisDto> {

	/**
	 * Twelve elements fit in the low bits of one Int mask, from bit value 1 up to 2048. All of
	 * them are marked optional, so sparse input still decodes.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealFinanceKpisDto",
			this, 12).apply {
		addElement("closed_count", true)
		addElement("volume", true)
		addElement("commission_total", true)
		addElement("advisor_income", true)
		addElement("agency_income", true)
		addElement("costs", true)
		addElement("net_income", true)
		addElement("received", true)
		addElement("outstanding", true)
		addElement("avg_deal", true)
		addElement("avg_commission", true)
		addElement("avg_advisor", true)
	}

	override fun serialize(encoder: Encoder, value: DealFinanceKpisDto) {
		val descriptor = descriptor
		val output = encoder.beginStructure(descriptor)
		if (output.shouldEncodeElementDefault(descriptor, 0) || value.closedCount != 0) {
			output.encodeIntElement(descriptor, 0, value.closedCount)
		}
		// The comparison is against 0L because these elements are Long. On output, a real zero
		// amount therefore looks the same as an absent one unless defaults are encoded.
		if (output.shouldEncodeElementDefault(descriptor, 1) || value.volume != 0L) {
			output.encodeLongElement(descriptor, 1, value.volume)
		}
		if (output.shouldEncodeElementDefault(descriptor, 2) || value.commissionTotal != 0L) {
			output.encodeLongElement(descriptor, 2, value.commissionTotal)
		}
		if (output.shouldEncodeElementDefault(descriptor, 3) || value.advisorIncome != 0L) {
			output.encodeLongElement(descriptor, 3, value.advisorIncome)
		}
		if (output.shouldEncodeElementDefault(descriptor, 4) || value.agencyIncome != 0L) {
			output.encodeLongElement(descriptor, 4, value.agencyIncome)
		}
		if (output.shouldEncodeElementDefault(descriptor, 5) || value.costs != 0L) {
			output.encodeLongElement(descriptor, 5, value.costs)
		}
		if (output.shouldEncodeElementDefault(descriptor, 6) || value.netIncome != 0L) {
			output.encodeLongElement(descriptor, 6, value.netIncome)
		}
		if (output.shouldEncodeElementDefault(descriptor, 7) || value.received != 0L) {
			output.encodeLongElement(descriptor, 7, value.received)
		}
		if (output.shouldEncodeElementDefault(descriptor, 8) || value.outstanding != 0L) {
			output.encodeLongElement(descriptor, 8, value.outstanding)
		}
		if (output.shouldEncodeElementDefault(descriptor, 9) || value.avgDeal != 0L) {
			output.encodeLongElement(descriptor, 9, value.avgDeal)
		}
		if (output.shouldEncodeElementDefault(descriptor, 10) || value.avgCommission != 0L) {
			output.encodeLongElement(descriptor, 10, value.avgCommission)
		}
		if (output.shouldEncodeElementDefault(descriptor, 11) || value.avgAdvisor != 0L) {
			output.encodeLongElement(descriptor, 11, value.avgAdvisor)
		}
		output.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): DealFinanceKpisDto {
		val descriptor = descriptor
		val input = decoder.beginStructure(descriptor)
		// bit n is set once element n has been read
		var bitMask0 = 0
		// Locals start at zero, so an element the decoder never reports is passed as zero with its
		// mask bit clear.
		var closedCount = 0
		var volume = 0L
		var commissionTotal = 0L
		var advisorIncome = 0L
		var agencyIncome = 0L
		var costs = 0L
		var netIncome = 0L
		var received = 0L
		var outstanding = 0L
		var avgDeal = 0L
		var avgCommission = 0L
		var avgAdvisor = 0L
		var reading = true
		while (reading) {
			// decodeElementIndex returns -1 (the library's DECODE_DONE) once the structure is
			// exhausted, which ends the loop. An index beyond 11 throws UnknownFieldException.
			val index = input.decodeElementIndex(descriptor)
			when (index) {
				-1 -> {
					reading = false
				}
				0 -> {
					closedCount = input.decodeIntElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					volume = input.decodeLongElement(descriptor, 1)
					bitMask0 = bitMask0 or 2
				}
				2 -> {
					commissionTotal = input.decodeLongElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}
				3 -> {
					advisorIncome = input.decodeLongElement(descriptor, 3)
					bitMask0 = bitMask0 or 8
				}
				4 -> {
					agencyIncome = input.decodeLongElement(descriptor, 4)
					bitMask0 = bitMask0 or 16
				}
				5 -> {
					costs = input.decodeLongElement(descriptor, 5)
					bitMask0 = bitMask0 or 32
				}
				6 -> {
					netIncome = input.decodeLongElement(descriptor, 6)
					bitMask0 = bitMask0 or 64
				}
				7 -> {
					received = input.decodeLongElement(descriptor, 7)
					bitMask0 = bitMask0 or 128
				}
				8 -> {
					outstanding = input.decodeLongElement(descriptor, 8)
					bitMask0 = bitMask0 or 256
				}
				9 -> {
					avgDeal = input.decodeLongElement(descriptor, 9)
					bitMask0 = bitMask0 or 512
				}
				10 -> {
					avgCommission = input.decodeLongElement(descriptor, 10)
					bitMask0 = bitMask0 or 1024
				}
				11 -> {
					avgAdvisor = input.decodeLongElement(descriptor, 11)
					// Bit value 2048 is 1 shl 11, which matches index 11. If every element
					// arrives, the mask is 4095.
					bitMask0 = bitMask0 or 2048
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// Closes the structure opened by beginStructure. It must come after the loop so the format
		// can finish the object; for JSON, this consumes the closing brace.
		input.endStructure(descriptor)
		// The arguments follow descriptor order after the mask. Swapping two Long arguments would
		// still compile but would silently mix up the amounts.
		return DealFinanceKpisDto(bitMask0, closedCount, volume, commissionTotal, advisorIncome, agencyIncome, costs, netIncome,
				received, outstanding, avgDeal, avgCommission, avgAdvisor)
	}

	/**
	 * The Int serializer comes first to match closed_count, and the remaining eleven Long
	 * serializers follow element order.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(IntSerializer, LongSerializer, LongSerializer,
			LongSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer,
			LongSerializer, LongSerializer)

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
