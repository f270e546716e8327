package network.dto

/**
 * Serializer for DealFinanceDealRowDto; 11 elements, with id required and all others optional, so
 * seen uses bits 0x1..0x400.
 */
object DealFinanceDealRowDtoSerializer : U4.y_2<DealFinanceDealRowDto> {
    private val descriptor: S4.g_2 = U4.V_2(
        "ir.ellezo.mobile.core.network.DealFinanceDealRowDto", this, 11
    ).apply {
        // id is the only element without a default and is always encoded.
        l("id", false)
        l("title", true)
        l("customer_name", true)
        l("stage", true)
        l("value", true)
        l("commission_amount", true)
        l("advisor_commission", true)
        l("agency_commission", true)
        l("payout_status", true)
        l("payout_status_label", true)
        l("deal_kind_label", true)
    }

    override fun a(encoder: U1.x_2, value: DealFinanceDealRowDto) {
        val output = encoder.X(descriptor)
        output.y0(descriptor, 0, value.id)
        if (output.b1(descriptor) || value.title != "") output.F0(descriptor, 1, value.title)
        if (output.b1(descriptor) || value.customerName != "") output.F0(descriptor, 2, value.customerName)
        if (output.b1(descriptor) || value.stage != "") output.F0(descriptor, 3, value.stage)
        // Monetary fields default to 0L, so a zero amount is omitted and decodes back to 0 through
        // the missing bit.
        if (output.b1(descriptor) || value.value != 0L) output.y0(descriptor, 4, value.value)
        if (output.b1(descriptor) || value.commissionAmount != 0L) output.y0(descriptor, 5, value.commissionAmount)
        if (output.b1(descriptor) || value.advisorCommission != 0L) output.y0(descriptor, 6, value.advisorCommission)
        if (output.b1(descriptor) || value.agencyCommission != 0L) output.y0(descriptor, 7, value.agencyCommission)
        if (output.b1(descriptor) || value.payoutStatus != "") output.F0(descriptor, 8, value.payoutStatus)
        if (output.b1(descriptor) || value.payoutStatusLabel != "") output.F0(descriptor, 9, value.payoutStatusLabel)
        if (output.b1(descriptor) || value.dealKindLabel != "") output.F0(descriptor, 10, value.dealKindLabel)
        output.H0(descriptor)
    }

    override fun c(decoder: T4.b_2): DealFinanceDealRowDto {
        val input = decoder.k(descriptor)
        // Bit n is set once element n has been read.
        var seen = 0
        var id = 0L
        var title: String? = null
        var customerName: String? = null
        var stage: String? = null
        // Local initial values only matter if the bit is set; an unset bit makes the constructor
        // use the field default.
        var value = 0L
        var commissionAmount = 0L
        var advisorCommission = 0L
        var agencyCommission = 0L
        var payoutStatus: String? = null
        var payoutStatusLabel: String? = null
        var dealKindLabel: String? = null

        var keepReading = true
        while (keepReading) {
            when (val index = input.c(descriptor)) {
                // -1: no more elements
                -1 -> keepReading = false
                0 -> { id = input.n(descriptor, 0); seen = seen or 1 }
                1 -> { title = input.j(descriptor, 1); seen = seen or 2 }
                2 -> { customerName = input.j(descriptor, 2); seen = seen or 4 }
                3 -> { stage = input.j(descriptor, 3); seen = seen or 8 }
                // value, commissionAmount, advisorCommission and agencyCommission are all read as
                // Long with n, matching J_2 in b().
                4 -> { value = input.n(descriptor, 4); seen = seen or 0x10 }
                5 -> { commissionAmount = input.n(descriptor, 5); seen = seen or 0x20 }
                6 -> { advisorCommission = input.n(descriptor, 6); seen = seen or 0x40 }
                7 -> { agencyCommission = input.n(descriptor, 7); seen = seen or 0x80 }
                // Bits 0x100, 0x200 and 0x400 exceed one byte, so seen must stay an Int, not a
                // Byte.
                8 -> { payoutStatus = input.j(descriptor, 8); seen = seen or 0x100 }
                9 -> { payoutStatusLabel = input.j(descriptor, 9); seen = seen or 0x200 }
                10 -> { dealKindLabel = input.j(descriptor, 10); seen = seen or 0x400 }
                else -> throw Q4.h_2(index)
            }
        }
        input.o(descriptor)

        // Example: if only id, value and stage arrive, seen = 0x19 and the remaining strings
        // become "" and the remaining amounts 0.
        return DealFinanceDealRowDto(seen, id, title, customerName, stage, value, commissionAmount, advisorCommission, agencyCommission, payoutStatus, payoutStatusLabel, dealKindLabel)
    }

    /**
     * The element types listed here, in order, must match the descriptor indexes: Long for 0 and
     * 4..7, String for the rest.
     */
    override fun b(): Array<Q4.a_2<*>> = arrayOf(U4.J_2.a, U4.g0_2.a, U4.g0_2.a, U4.g0_2.a, U4.J_2.a, U4.J_2.a, U4.J_2.a, U4.J_2.a, U4.g0_2.a, U4.g0_2.a, U4.g0_2.a)

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor
}
