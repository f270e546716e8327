/*
 * Encodes and decodes ContractListItemDto as a 19-element kotlinx.serialization structure. The
 * descriptor fixes each element's key and index, and childSerializers, serialize, deserialize and
 * the final constructor call must all agree with that index order. Serialization writes id every
 * time and writes other elements only when they differ from their default or the format asks for
 * defaults. Deserialization starts every local at that same default, overwrites whatever elements
 * arrive, and then fails if id never appeared. Nested workspace paths and next action are
 * delegated to their own serializer objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ContractListItemSerializer : GeneratedSerializer<ContractListItemDto> {
	override val descriptor: SerialDescriptor = run {
			// Must equal the number of addElement calls, the size of the childSerializers array
			// and the highest when-branch index plus one.
			val elementsCount: Int = 19
			// Passing this lets the descriptor obtain element descriptors from childSerializers().
			PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContractListItemDto", this, elementsCount).apply {
				// The only element not marked optional, which is why deserialize insists on seeing
				// it.
				this.addElement("id", isOptional = false);
				this.addElement("title", isOptional = true);
				this.addElement("contract_type", isOptional = true);
				this.addElement("contract_type_label", isOptional = true);
				this.addElement("internal_number", isOptional = true);
				this.addElement("status", isOptional = true);
				this.addElement("status_label", isOptional = true);
				this.addElement("parties", isOptional = true);
				this.addElement("primary_party", isOptional = true);
				this.addElement("signature_status", isOptional = true);
				this.addElement("handover_status", isOptional = true);
				this.addElement("deal_id", isOptional = true);
				this.addElement("deal_title", isOptional = true);
				this.addElement("property_title", isOptional = true);
				this.addElement("created_at", isOptional = true);
				this.addElement("updated_at", isOptional = true);
				this.addElement("cta", isOptional = true);
				// This element and the next are nested objects, encoded through
				// DealContractWorkspacePathsDtoSerializer and ContractNextActionDtoSerializer.
				this.addElement("workspace_paths", isOptional = true);
				this.addElement("next_action", isOptional = true)
			}
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Every one of the 19 slots must be filled; requireNoNulls throws IllegalArgumentException
		// if any is left null.
		val result = arrayOfNulls<KSerializer<*>>(19)
		result[0] = Long.serializer();
		result[1] = String.serializer();
		result[2] = String.serializer();
		result[3] = String.serializer();
		result[4] = String.serializer();
		result[5] = String.serializer();
		result[6] = String.serializer();
		// Reuses the list serializer from the DTO's shared table, the same one serialize and
		// deserialize cast for index 7.
		result[7] = ContractListItemDto.childSerializers[7];
		result[8] = String.serializer();
		result[9] = String.serializer();
		result[10] = String.serializer();
		// dealId, createdAt and updatedAt default to null and may arrive as null, so their entries
		// are wrapped with nullable; the plain String entries accept no null.
		result[11] = Long.serializer().nullable;
		result[12] = String.serializer();
		result[13] = String.serializer();
		result[14] = String.serializer().nullable;
		result[15] = String.serializer().nullable;
		result[16] = String.serializer();
		result[17] = DealContractWorkspacePathsDtoSerializer;
		result[18] = ContractNextActionDtoSerializer;
		return result.requireNoNulls()
	}

	/**
	 * The DTO has no type parameters, so there are no parameter serializers to report.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun serialize(encoder: Encoder, value: ContractListItemDto) {
		val compositeOutput = encoder.beginStructure(this.descriptor);
		// Written unconditionally because id is required and has no default to compare against.
		compositeOutput.encodeLongElement(this.descriptor, 0, value.id);
		// An element is written when the format requests defaults or the value differs from "".
		// For example, with defaults off, a title of "" is omitted, and deserialize restores ""
		// from its initial local.
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 1) || value.title != "") {
			compositeOutput.encodeStringElement(this.descriptor, 1, value.title)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 2) || value.contractType != "") {
			compositeOutput.encodeStringElement(this.descriptor, 2, value.contractType)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 3) || value.contractTypeLabel != "") {
			compositeOutput.encodeStringElement(this.descriptor, 3, value.contractTypeLabel)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 4) || value.internalNumber != "") {
			compositeOutput.encodeStringElement(this.descriptor, 4, value.internalNumber)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 5) || value.status != "") {
			compositeOutput.encodeStringElement(this.descriptor, 5, value.status)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 6) || value.statusLabel != "") {
			compositeOutput.encodeStringElement(this.descriptor, 6, value.statusLabel)
		};
		// List equality is structural, so any empty list counts as the default and is skipped.
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 7) || value.parties != emptyList<String>()) {
			compositeOutput.encodeSerializableElement(this.descriptor, 7, ContractListItemDto.childSerializers[7] as KSerializer<List<String>>, value.parties)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 8) || value.primaryParty != "") {
			compositeOutput.encodeStringElement(this.descriptor, 8, value.primaryParty)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 9) || value.signatureStatus != "") {
			compositeOutput.encodeStringElement(this.descriptor, 9, value.signatureStatus)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 10) || value.handoverStatus != "") {
			compositeOutput.encodeStringElement(this.descriptor, 10, value.handoverStatus)
		};
		// A null dealId is the default; a non-null value is written through the nullable encoder.
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 11) || value.dealId != null) {
			compositeOutput.encodeNullableSerializableElement(this.descriptor, 11, Long.serializer(), value.dealId)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 12) || value.dealTitle != "") {
			compositeOutput.encodeStringElement(this.descriptor, 12, value.dealTitle)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 13) || value.propertyTitle != "") {
			compositeOutput.encodeStringElement(this.descriptor, 13, value.propertyTitle)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 14) || value.createdAt != null) {
			compositeOutput.encodeNullableSerializableElement(this.descriptor, 14, String.serializer(), value.createdAt)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 15) || value.updatedAt != null) {
			compositeOutput.encodeNullableSerializableElement(this.descriptor, 15, String.serializer(), value.updatedAt)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 16) || value.cta != "") {
			compositeOutput.encodeStringElement(this.descriptor, 16, value.cta)
		};
		// Whether this element is omitted depends on DealContractWorkspacePathsDto's equals
		// treating the value as equal to a freshly built no-arg instance; the same holds for next
		// action below.
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 17) || value.workspacePaths != DealContractWorkspacePathsDto()) {
			compositeOutput.encodeSerializableElement(this.descriptor, 17, DealContractWorkspacePathsDtoSerializer, value.workspacePaths)
		};
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 18) || value.nextAction != ContractNextActionDto()) {
			compositeOutput.encodeSerializableElement(this.descriptor, 18, ContractNextActionDtoSerializer, value.nextAction)
		};
		// Closes the structure opened at the start; every element write must happen before this.
		compositeOutput.endStructure(this.descriptor)
	}

	override fun deserialize(decoder: Decoder): ContractListItemDto {
		val compositeInput = decoder.beginStructure(this.descriptor);
		// Locals start at the defaults that serialize compares against, so any element serialize
		// skipped comes back with the value it had. The 0 for id is only a placeholder, because
		// idSeen tracks whether the id element was actually read.
		var id: Long = 0;
		var idSeen = false;
		var title: String = "";
		var contractType: String = "";
		var contractTypeLabel: String = "";
		var internalNumber: String = "";
		var status: String = "";
		var statusLabel: String = "";
		var parties: List<String> = emptyList();
		var primaryParty: String = "";
		var signatureStatus: String = "";
		var handoverStatus: String = "";
		var dealId: Long? = null;
		var dealTitle: String = "";
		var propertyTitle: String = "";
		var createdAt: String? = null;
		var updatedAt: String? = null;
		var callToAction: String = "";
		var workspacePaths: DealContractWorkspacePathsDto = DealContractWorkspacePathsDto();
		var nextAction: ContractNextActionDto = ContractNextActionDto();
		var decoding = true;
		var index = 0;
		// Elements may arrive in any order. decodeElementIndex returns -1 once the structure is
		// exhausted, and any index outside 0..18 raises UnknownFieldException.
		loop@ while (decoding) {
			index = compositeInput.decodeElementIndex(this.descriptor);
			when (index) {
				-1 -> decoding = false
				0 -> {
					id = compositeInput.decodeLongElement(this.descriptor, 0)
					idSeen = true
				}
				1 -> title = compositeInput.decodeStringElement(this.descriptor, 1)
				2 -> contractType = compositeInput.decodeStringElement(this.descriptor, 2)
				3 -> contractTypeLabel = compositeInput.decodeStringElement(this.descriptor, 3)
				4 -> internalNumber = compositeInput.decodeStringElement(this.descriptor, 4)
				5 -> status = compositeInput.decodeStringElement(this.descriptor, 5)
				6 -> statusLabel = compositeInput.decodeStringElement(this.descriptor, 6)
				// The previous value is passed as the old value, so a repeated key is handed the
				// list already decoded.
				7 -> parties = compositeInput.decodeSerializableElement(this.descriptor, 7, ContractListItemDto.childSerializers[7] as KSerializer<List<String>>, parties)
				8 -> primaryParty = compositeInput.decodeStringElement(this.descriptor, 8)
				9 -> signatureStatus = compositeInput.decodeStringElement(this.descriptor, 9)
				10 -> handoverStatus = compositeInput.decodeStringElement(this.descriptor, 10)
				// The nullable decode accepts an explicit null as well as a number.
				11 -> dealId = compositeInput.decodeNullableSerializableElement(this.descriptor, 11, Long.serializer(), dealId)
				12 -> dealTitle = compositeInput.decodeStringElement(this.descriptor, 12)
				13 -> propertyTitle = compositeInput.decodeStringElement(this.descriptor, 13)
				14 -> createdAt = compositeInput.decodeNullableSerializableElement(this.descriptor, 14, String.serializer(), createdAt)
				15 -> updatedAt = compositeInput.decodeNullableSerializableElement(this.descriptor, 15, String.serializer(), updatedAt)
				// Element 16 ("cta") is kept in callToAction and passed in the cta position of the
				// constructor.
				16 -> callToAction = compositeInput.decodeStringElement(this.descriptor, 16)
				17 -> workspacePaths = compositeInput.decodeSerializableElement(this.descriptor, 17, DealContractWorkspacePathsDtoSerializer, workspacePaths)
				18 -> nextAction = compositeInput.decodeSerializableElement(this.descriptor, 18, ContractNextActionDtoSerializer, nextAction)
				else -> throw UnknownFieldException(index)
			}
		};
		// The structure is closed before the required-field check, so that check sees the complete
		// set of read elements.
		compositeInput.endStructure(this.descriptor);
		// "id" is the only required element
		if (!idSeen) {
			// Seen mask 0 against required mask 1 (bit 0 = id) makes the library raise
			// MissingFieldException naming "id".
			throwMissingFieldException(0, 1, this.descriptor)
		};
		// Arguments are positional and must follow the DTO constructor's parameter order, which
		// matches the descriptor indices 0..18.
		return ContractListItemDto(id, title, contractType, contractTypeLabel, internalNumber, status, statusLabel, parties, primaryParty, signatureStatus, handoverStatus, dealId, dealTitle, propertyTitle, createdAt, updatedAt, callToAction, workspacePaths, nextAction)
	}
}
