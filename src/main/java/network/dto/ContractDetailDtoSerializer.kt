/*
 * Serializes and deserializes ContractDetailDto as a structure of 22 optional elements with
 * snake_case names. The descriptor, childSerializers, the integer indices used in serialize and
 * deserialize, and the bit positions in the seen1 mask all share one element order, 0 through 21,
 * and must be changed together. serialize skips any element still equal to its default unless the
 * format asks for defaults. deserialize reads elements in whatever order the decoder yields them
 * and records each in a local and a mask bit. It then hands the mask and all 22 locals to
 * ContractDetailDto's mask-taking constructor. The file-level opt-ins let it implement the
 * internal GeneratedSerializer interface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * GeneratedSerializer requires childSerializers and typeParametersSerializers on top of the
 * KSerializer members, which is why both are overridden below.
 */
@OptIn(InternalSerializationApi::class)
object ContractDetailDtoSerializer : GeneratedSerializer<ContractDetailDto> {
    /**
     * The serial name is a fixed string and does not follow this file's package. Every element is
     * marked optional, so any key may be absent from input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.ContractDetailDto") {
        element("id", Long.serializer().descriptor, isOptional = true)
        element("title", String.serializer().descriptor, isOptional = true)
        element("contract_type", String.serializer().descriptor, isOptional = true)
        element("contract_type_label", String.serializer().descriptor, isOptional = true)
        element("internal_number", String.serializer().descriptor, isOptional = true)
        element("status", String.serializer().descriptor, isOptional = true)
        element("status_label", String.serializer().descriptor, isOptional = true)
        // deal_id, updated_at and parties_detail are the only nullable elements. Their descriptors
        // come from .nullable serializers, so null is part of the element type.
        element("deal_id", Long.serializer().nullable.descriptor, isOptional = true)
        element("deal_title", String.serializer().descriptor, isOptional = true)
        element("updated_at", String.serializer().nullable.descriptor, isOptional = true)
        // next_action, workspace_paths, handover and attachments_meta are nested objects with
        // their own DTO serializers. In serialize, each is compared against a default-constructed
        // instance.
        element("next_action", ContractNextActionDto.serializer().descriptor, isOptional = true)
        element("workspace_paths", DealContractWorkspacePathsDto.serializer().descriptor, isOptional = true)
        element("summary", JsonObject.serializer().descriptor, isOptional = true)
        // parties_detail is kept as a raw JsonElement, so any JSON shape (object, array, primitive
        // or null) passes through untyped. summary, property and financial, by contrast, must be
        // objects.
        element("parties_detail", JsonElement.serializer().nullable.descriptor, isOptional = true)
        element("property", JsonObject.serializer().descriptor, isOptional = true)
        element("financial", JsonObject.serializer().descriptor, isOptional = true)
        element(
            "clauses",
            ListSerializer(ContractClauseSummaryDto.serializer()).descriptor,
            isOptional = true,
        )
        element("clauses_edit_path", String.serializer().descriptor, isOptional = true)
        element(
            "signatures",
            ListSerializer(ContractSignatureRowDto.serializer()).descriptor,
            isOptional = true,
        )
        element("handover", ContractHandoverSummaryDto.serializer().descriptor, isOptional = true)
        element("attachments_meta", ContractAttachmentsMetaDto.serializer().descriptor, isOptional = true)
        element("can_edit_clauses", Boolean.serializer().descriptor, isOptional = true)
    }

    /**
     * Same order as the descriptor. Entries 16 and 18 are read back by position in serialize and
     * deserialize, so inserting an element before them shifts those lookups onto the wrong
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Long.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        ContractNextActionDto.serializer(),
        DealContractWorkspacePathsDto.serializer(),
        JsonObject.serializer(),
        JsonElement.serializer().nullable,
        JsonObject.serializer(),
        JsonObject.serializer(),
        ListSerializer(ContractClauseSummaryDto.serializer()),
        String.serializer(),
        ListSerializer(ContractSignatureRowDto.serializer()),
        ContractHandoverSummaryDto.serializer(),
        ContractAttachmentsMetaDto.serializer(),
        Boolean.serializer(),
    )

    /**
     * The serialized type is not generic, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Writes elements in index order through one composite encoder opened from the descriptor.
     * With a format whose defaults are off, a value with id 0 and title "Lease" produces only the
     * title key of those two.
     */
    override fun serialize(encoder: Encoder, value: ContractDetailDto) {
        val localDescriptor = descriptor
        val composite = encoder.beginStructure(localDescriptor)
        // Only indices 16 and 18 are read from this array; the other elements name their
        // serializer directly.
        val localChildSerializers = childSerializers()
        // Elements still at their default value are written only when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(localDescriptor, 0) || value.id != 0L) {
            composite.encodeLongElement(localDescriptor, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 1) || value.title != "") {
            composite.encodeStringElement(localDescriptor, 1, value.title)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 2) || value.contractType != "") {
            composite.encodeStringElement(localDescriptor, 2, value.contractType)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 3) || value.contractTypeLabel != "") {
            composite.encodeStringElement(localDescriptor, 3, value.contractTypeLabel)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 4) || value.internalNumber != "") {
            composite.encodeStringElement(localDescriptor, 4, value.internalNumber)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 5) || value.status != "") {
            composite.encodeStringElement(localDescriptor, 5, value.status)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 6) || value.statusLabel != "") {
            composite.encodeStringElement(localDescriptor, 6, value.statusLabel)
        }
        // encodeNullableSerializableElement takes the non-null Long serializer and encodes a null
        // value itself. Since null is the default, a null dealId is written only when defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(localDescriptor, 7) || value.dealId != null) {
            composite.encodeNullableSerializableElement(localDescriptor, 7, Long.serializer(), value.dealId)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 8) || value.dealTitle != "") {
            composite.encodeStringElement(localDescriptor, 8, value.dealTitle)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 9) || value.updatedAt != null) {
            composite.encodeNullableSerializableElement(localDescriptor, 9, String.serializer(), value.updatedAt)
        }
        // Object-valued defaults are detected by equality with a freshly constructed default
        // instance, so the skip depends on how those DTO classes define equals. Each serialize
        // call builds these instances anew.
        if (composite.shouldEncodeElementDefault(localDescriptor, 10) || value.nextAction != ContractNextActionDto()) {
            composite.encodeSerializableElement(localDescriptor, 10, ContractNextActionDto.serializer(), value.nextAction)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 11) || value.workspacePaths != DealContractWorkspacePathsDto()) {
            composite.encodeSerializableElement(
                localDescriptor,
                11,
                DealContractWorkspacePathsDto.serializer(),
                value.workspacePaths,
            )
        }
        // JsonObject compares as a map, so any empty object counts as the default and is omitted.
        if (composite.shouldEncodeElementDefault(localDescriptor, 12) || value.summary != JsonObject(emptyMap())) {
            composite.encodeSerializableElement(localDescriptor, 12, JsonObject.serializer(), value.summary)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 13) || value.partiesDetail != null) {
            composite.encodeNullableSerializableElement(localDescriptor, 13, JsonElement.serializer(), value.partiesDetail)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 14) || value.property != JsonObject(emptyMap())) {
            composite.encodeSerializableElement(localDescriptor, 14, JsonObject.serializer(), value.property)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 15) || value.financial != JsonObject(emptyMap())) {
            composite.encodeSerializableElement(localDescriptor, 15, JsonObject.serializer(), value.financial)
        }
        // Any empty list equals emptyList(), so an empty clauses list is omitted. The unchecked
        // cast trusts that position 16 of the child array holds the clause-list serializer.
        if (composite.shouldEncodeElementDefault(localDescriptor, 16) || value.clauses != emptyList<ContractClauseSummaryDto>()) {
            composite.encodeSerializableElement(
                localDescriptor,
                16,
                localChildSerializers[16] as KSerializer<List<ContractClauseSummaryDto>>,
                value.clauses,
            )
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 17) || value.clausesEditPath != "") {
            composite.encodeStringElement(localDescriptor, 17, value.clausesEditPath)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 18) || value.signatures != emptyList<ContractSignatureRowDto>()) {
            composite.encodeSerializableElement(
                localDescriptor,
                18,
                localChildSerializers[18] as KSerializer<List<ContractSignatureRowDto>>,
                value.signatures,
            )
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 19) || value.handover != ContractHandoverSummaryDto()) {
            composite.encodeSerializableElement(localDescriptor, 19, ContractHandoverSummaryDto.serializer(), value.handover)
        }
        if (composite.shouldEncodeElementDefault(localDescriptor, 20) || value.attachmentsMeta != ContractAttachmentsMetaDto()) {
            composite.encodeSerializableElement(localDescriptor, 20, ContractAttachmentsMetaDto.serializer(), value.attachmentsMeta)
        }
        // A Boolean's default is false, so only true is written unless defaults are requested.
        if (composite.shouldEncodeElementDefault(localDescriptor, 21) || value.canEditClauses) {
            composite.encodeBooleanElement(localDescriptor, 21, value.canEditClauses)
        }
        // Closes the composite opened by beginStructure and must run after the last element is
        // written.
        composite.endStructure(localDescriptor)
    }

    /**
     * Missing keys and any key order are tolerated because each element is optional and recorded
     * by index. An index outside 0..21 (other than the done signal) raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ContractDetailDto {
        // seen1 gets bit i, that is 1 shl i, when element i is decoded. Input holding only id and
        // status yields 1 or 32 = 33, and element 21 sets 2097152.
        var seen1 = 0
        val localDescriptor = descriptor
        // Primitive locals start at 0L and false because they cannot be null; reference locals
        // start at null. An unread local is passed through unchanged with its bit left clear.
        var local0 = 0L
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: Long? = null
        var local8: String? = null
        var local9: String? = null
        var local10: ContractNextActionDto? = null
        var local11: DealContractWorkspacePathsDto? = null
        var local12: JsonObject? = null
        var local13: JsonElement? = null
        var local14: JsonObject? = null
        var local15: JsonObject? = null
        var local16: List<ContractClauseSummaryDto>? = null
        var local17: String? = null
        var local18: List<ContractSignatureRowDto>? = null
        var local19: ContractHandoverSummaryDto? = null
        var local20: ContractAttachmentsMetaDto? = null
        var local21 = false
        val composite = decoder.beginStructure(localDescriptor)
        // Fetched once so the list elements 16 and 18 decode with the serializers held in this
        // array.
        val localChildSerializers = childSerializers()
        // The loop ends only on the done signal. If the decoder yields an index twice, the later
        // value replaces the earlier one and setting the bit again has no further effect.
        cfor@ while (true) {
            val local22 = composite.decodeElementIndex(localDescriptor)
            when (local22) {
                -1 -> break@cfor
                0 -> {
                    local0 = composite.decodeLongElement(localDescriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    local1 = composite.decodeStringElement(localDescriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    local2 = composite.decodeStringElement(localDescriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    local3 = composite.decodeStringElement(localDescriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    local4 = composite.decodeStringElement(localDescriptor, 4)
                    seen1 = seen1 or 16
                }
                5 -> {
                    local5 = composite.decodeStringElement(localDescriptor, 5)
                    seen1 = seen1 or 32
                }
                6 -> {
                    local6 = composite.decodeStringElement(localDescriptor, 6)
                    seen1 = seen1 or 64
                }
                // The non-null Long serializer is wrapped by decodeNullableSerializableElement, so
                // an explicit null decodes to null and still sets bit 7. A present null is
                // therefore distinguishable in seen1 from an absent key.
                7 -> {
                    local7 = composite.decodeNullableSerializableElement(
                        localDescriptor,
                        7,
                        Long.serializer(),
                        local7,
                    )
                    seen1 = seen1 or 128
                }
                8 -> {
                    local8 = composite.decodeStringElement(localDescriptor, 8)
                    seen1 = seen1 or 256
                }
                9 -> {
                    local9 = composite.decodeNullableSerializableElement(
                        localDescriptor,
                        9,
                        String.serializer(),
                        local9,
                    )
                    seen1 = seen1 or 512
                }
                10 -> {
                    // The current local is passed as the previous value; it is null unless this
                    // index was already decoded earlier in the loop.
                    local10 = composite.decodeSerializableElement(localDescriptor, 10, ContractNextActionDto.serializer(), local10)
                    seen1 = seen1 or 1024
                }
                11 -> {
                    local11 = composite.decodeSerializableElement(
                        localDescriptor,
                        11,
                        DealContractWorkspacePathsDto.serializer(),
                        local11,
                    )
                    seen1 = seen1 or 2048
                }
                12 -> {
                    local12 = composite.decodeSerializableElement(localDescriptor, 12, JsonObject.serializer(), local12)
                    seen1 = seen1 or 4096
                }
                13 -> {
                    local13 = composite.decodeNullableSerializableElement(
                        localDescriptor,
                        13,
                        JsonElement.serializer(),
                        local13,
                    )
                    seen1 = seen1 or 8192
                }
                14 -> {
                    local14 = composite.decodeSerializableElement(localDescriptor, 14, JsonObject.serializer(), local14)
                    seen1 = seen1 or 16384
                }
                15 -> {
                    local15 = composite.decodeSerializableElement(localDescriptor, 15, JsonObject.serializer(), local15)
                    seen1 = seen1 or 32768
                }
                16 -> {
                    // Uses the child-array entry for index 16 under the same unchecked cast that
                    // serialize writes with.
                    local16 = composite.decodeSerializableElement(
                        localDescriptor,
                        16,
                        localChildSerializers[16] as KSerializer<List<ContractClauseSummaryDto>>,
                        local16,
                    )
                    seen1 = seen1 or 65536
                }
                17 -> {
                    local17 = composite.decodeStringElement(localDescriptor, 17)
                    seen1 = seen1 or 131072
                }
                18 -> {
                    local18 = composite.decodeSerializableElement(
                        localDescriptor,
                        18,
                        localChildSerializers[18] as KSerializer<List<ContractSignatureRowDto>>,
                        local18,
                    )
                    seen1 = seen1 or 262144
                }
                19 -> {
                    local19 = composite.decodeSerializableElement(localDescriptor, 19, ContractHandoverSummaryDto.serializer(), local19)
                    seen1 = seen1 or 524288
                }
                20 -> {
                    local20 = composite.decodeSerializableElement(localDescriptor, 20, ContractAttachmentsMetaDto.serializer(), local20)
                    seen1 = seen1 or 1048576
                }
                21 -> {
                    local21 = composite.decodeBooleanElement(localDescriptor, 21)
                    // Bit 21 is the highest used, so all 22 bits fit within an Int mask.
                    seen1 = seen1 or 2097152
                }
                else -> throw UnknownFieldException(local22)
            }
        }
        // Pairs with beginStructure and runs only after the done signal has ended the loop.
        composite.endStructure(localDescriptor)
        // Arguments follow the element order with the mask first. Their positions must match
        // ContractDetailDto's mask-taking constructor, which receives null, 0L or false for every
        // element whose bit is clear.
        return ContractDetailDto(
            seen1,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7,
            local8,
            local9,
            local10,
            local11,
            local12,
            local13,
            local14,
            local15,
            local16,
            local17,
            local18,
            local19,
            local20,
            local21,
        )
    }

}
