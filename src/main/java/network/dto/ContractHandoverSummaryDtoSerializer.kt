package network.dto

import Q4.a_2
import Q4.h_2
import S4.g_2
import T4.b_2
import U1.x_2
import U4.J_2
import U4.T_2
import U4.V_2
import U4.f_2
import U4.g0_2
import U4.y_2

// Serializer for ContractHandoverSummaryDto. Fields are written only when they differ
// from their defaults or the encoder asks for defaults to be written.
object ContractHandoverSummaryDtoSerializer : y_2 {
    /**
     * All eight fields are optional, so an empty object decodes with every field at its default.
     * Index order must match b(), a() and c().
     */
    private val descriptor: g_2 =
        V_2("ir.ellezo.mobile.core.network.ContractHandoverSummaryDto", ContractHandoverSummaryDtoSerializer, 8)
            .apply {
                l("exists", true)
                l("id", true)
                l("status", true)
                l("status_label", true)
                l("handover_type_label", true)
                l("handover_date", true)
                l("summary", true)
                l("next_action", true)
            }

    override fun e(): g_2 = descriptor

    /**
     * Entry i serializes field i. m0 wraps the nullable fields, including the nested next_action
     * object.
     */
    override fun b(): Array<a_2> =
        arrayOf(
            f_2.a, // exists
            a.a_2.m0(J_2.a), // id (nullable)
            g0_2.a, // status
            g0_2.a, // status_label
            g0_2.a, // handover_type_label
            a.a_2.m0(g0_2.a), // handover_date (nullable)
            g0_2.a, // summary
            a.a_2.m0(ContractNextActionDtoSerializer), // next_action (nullable, nested)
        )

    override fun a(
        encoder: x_2,
        value: Any?,
    ) {
        value as ContractHandoverSummaryDto
        val output = encoder.X(descriptor)
        // exists is written only when true, because false is its default.
        if (output.b1(descriptor) || value.exists) output.l0(descriptor, 0, value.exists)
        // Nullable fields are omitted when null. String fields are omitted when they equal the
        // empty string, which must match the data class defaults.
        if (output.b1(descriptor) || value.id != null) output.A0(descriptor, 1, J_2.a, value.id)
        if (output.b1(descriptor) || value.status != "") output.F0(descriptor, 2, value.status)
        if (output.b1(descriptor) || value.statusLabel != "") output.F0(descriptor, 3, value.statusLabel)
        if (output.b1(
                descriptor,
            ) || value.handoverTypeLabel != ""
        ) {
            output.F0(
                descriptor,
                4,
                value.handoverTypeLabel,
            )
        }
        if (output.b1(descriptor) || value.handoverDate != null) output.A0(descriptor, 5, g0_2.a, value.handoverDate)
        if (output.b1(descriptor) || value.summary != "") output.F0(descriptor, 6, value.summary)
        // next_action is written with its own serializer, so changes to that class's fields do not
        // touch the indices here.
        if (output.b1(descriptor) || value.nextAction != null) {
            output.A0(descriptor, 7, ContractNextActionDtoSerializer, value.nextAction)
        }
        output.H0(descriptor)
    }

    override fun c(decoder: b_2): ContractHandoverSummaryDto {
        val input = decoder.k(descriptor)
        var exists = false
        var id: Long? = null
        var status: String? = null
        var statusLabel: String? = null
        var handoverTypeLabel: String? = null
        var handoverDate: String? = null
        var summary: String? = null
        var nextAction: ContractNextActionDto? = null
        // Bit i marks field i as read. For example, exists plus next_action gives 0x1 or 0x80 =
        // 0x81.
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // -1 ends the object, and any index outside 0..7 raises h_2.
            when (val i = input.c(descriptor)) {
                -1 -> decoding = false
                0 -> { exists = input.d(descriptor, 0); seen1 = seen1 or 0x1 }
                1 -> { id = input.l(descriptor, 1, J_2.a, id) as Long?; seen1 = seen1 or 0x2 }
                2 -> { status = input.j(descriptor, 2); seen1 = seen1 or 0x4 }
                3 -> { statusLabel = input.j(descriptor, 3); seen1 = seen1 or 0x8 }
                4 -> { handoverTypeLabel = input.j(descriptor, 4); seen1 = seen1 or 0x10 }
                5 -> { handoverDate = input.l(descriptor, 5, g0_2.a, handoverDate) as String?; seen1 = seen1 or 0x20 }
                6 -> { summary = input.j(descriptor, 6); seen1 = seen1 or 0x40 }
                // The previous nextAction is passed in, so a repeated key is decoded against the
                // value already held.
                7 -> { nextAction = input.l(descriptor, 7, ContractNextActionDtoSerializer, nextAction) as ContractNextActionDto?; seen1 = seen1 or 0x80 }
                else -> throw h_2(i)
            }
        }
        // This closes the structure opened by k() and must run after the loop ends.
        input.o(descriptor)
        // The seen-fields mask lets the constructor apply defaults for absent fields.
        return ContractHandoverSummaryDto(
            seen1,
            exists,
            id,
            status,
            statusLabel,
            handoverTypeLabel,
            handoverDate,
            summary,
            nextAction,
        )
    }

    override fun d(): Array<a_2> = T_2.b
}
