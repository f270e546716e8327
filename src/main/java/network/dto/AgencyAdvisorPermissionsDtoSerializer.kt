/*
 * Encodes and decodes AgencyAdvisorPermissionsDto as a structure of three optional boolean
 * elements. The descriptor fixes the element order, and childSerializers lists one serializer per
 * index in that same order. serialize and deserialize address elements by those indices, so adding
 * or reordering a field means changing all three together. Writing skips false values unless the
 * encoder is set to encode defaults. Reading records which elements arrived in a bit mask, which
 * goes to the DTO's constructor along with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AgencyAdvisorPermissionsDtoSerializer : GeneratedSerializer<AgencyAdvisorPermissionsDto> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyAdvisorPermissionsDto", this, 3).apply {
		addElement("can_manage_member", isOptional = true)
		addElement("can_manage_seat", isOptional = true)
		addElement("can_transfer_leads", isOptional = true)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(BooleanSerializer, BooleanSerializer, BooleanSerializer)
	}

	override fun serialize(encoder: Encoder, value: AgencyAdvisorPermissionsDto) {
		val serialDesc = descriptor

		val composite = encoder.beginStructure(serialDesc)

		// With encodeDefaults off, a value whose only true flag is canManageSeat writes just
		// can_manage_seat, and the false flags are left out.
		if (composite.shouldEncodeElementDefault(this.descriptor, 0) || value.canManageMember) {
			composite.encodeBooleanElement(serialDesc, 0, value.canManageMember)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 1) || value.canManageSeat) {
			composite.encodeBooleanElement(serialDesc, 1, value.canManageSeat)
		}

		if (composite.shouldEncodeElementDefault(this.descriptor, 2) || value.canTransferLeads) {
			composite.encodeBooleanElement(serialDesc, 2, value.canTransferLeads)
		}

		composite.endStructure(serialDesc)

		return
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun deserialize(decoder: Decoder): AgencyAdvisorPermissionsDto {
		val serialDesc = descriptor

		val composite = decoder.beginStructure(serialDesc)

		// One bit per element that was present in the input.
		var bitField0 = 0

		var local0 = false

		var local1 = false

		var local2 = false

		var z = true

		// Reads elements in whatever order the input gives until decodeElementIndex returns -1,
		// and an index outside 0 to 2 throws UnknownFieldException. Input holding only
		// can_transfer_leads ends with bitField0 = 4 and the other two locals still false.
		while (z) {
			when (val elementIndex: Int = composite.decodeElementIndex(serialDesc)) {
				0 -> {
					local0 = composite.decodeBooleanElement(serialDesc, 0)
					bitField0 = bitField0 or 1
				}

				1 -> {
					local1 = composite.decodeBooleanElement(serialDesc, 1)
					bitField0 = bitField0 or 2
				}

				2 -> {
					local2 = composite.decodeBooleanElement(serialDesc, 2)
					bitField0 = bitField0 or 4
				}

				-1 -> {
					z = false
				}

				else -> throw UnknownFieldException(elementIndex)
			}
		}

		composite.endStructure(serialDesc)

		return AgencyAdvisorPermissionsDto(bitField0, local0, local1, local2)
	}
}
