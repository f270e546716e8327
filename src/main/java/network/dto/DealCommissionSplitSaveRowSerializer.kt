package network.dto

object DealCommissionSplitSaveRowSerializer : U4.y_2<DealCommissionSplitSaveRow> {
    private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.DealCommissionSplitSaveRow", this, 2).apply {
        // The serial names member_id and percent are in snake case and differ from the Kotlin
        // property names.
        l("member_id", false)
        l("percent", false)
    }

    override fun a(encoder: U1.x_2, value: DealCommissionSplitSaveRow) {
        val output = encoder.X(descriptor)
        output.y0(descriptor, 0, value.memberId)
        output.p0(descriptor, 1, value.percent)
        output.H0(descriptor)
    }

    /**
     * The first entry matches the Long used for member_id, and the second matches the Double used
     * for percent.
     */
    override fun b(): Array<Q4.a_2<*>> = arrayOf(U4.J_2, U4.q_2)

    override fun c(decoder: T4.b_2): DealCommissionSplitSaveRow {
        val dec = decoder.k(descriptor)
        var index: Int
        var memberIdBuilder = 0L
        var percentBuilder = 0.0
        var elapsedReal = true

        // Bit n is set once element n has been decoded.
        var bitMask = 0
        while (elapsedReal) {
            index = dec.c(descriptor)
            when (index) {
                -1 -> elapsedReal = false
                0 -> {
                    memberIdBuilder = dec.n(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    percentBuilder = dec.q(descriptor, 1)
                    bitMask = bitMask or 2
                }
                else -> throw Q4.h_2(index)
            }
        }
        dec.o(descriptor)
        // The constructor takes its arguments in the order percent, mask, memberId, which is not
        // the order of the elements.
        return DealCommissionSplitSaveRow(percentBuilder, bitMask, memberIdBuilder)
    }
    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor

}
