package network.dto

object DealFinanceMonthDtoSerializer : U4.y_2<DealFinanceMonthDto> {

    private val descriptor: S4.g_2

    init {
        val descName = "ir.ellezo.mobile.core.network.DealFinanceMonthDto"
        // Nine fields are registered, so the constructor mask uses bits 0x1 through 0x100. The
        // count must match the l() calls and b().
        val builder = U4.V_2(descName, DealFinanceMonthDtoSerializer, 9)
        builder.l("key", true)
        builder.l("label", true)
        builder.l("year", true)
        builder.l("count", true)
        builder.l("volume", true)
        builder.l("commission", true)
        builder.l("advisor", true)
        builder.l("commission_pct", true)
        builder.l("advisor_pct", true)
        descriptor = builder
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    /**
     * The order follows the field indices. volume, commission and advisor at 4 to 6 use the Long
     * serializer J_2, and the rest are Int or String.
     */
    override fun b(): Array<Q4.a_2<*>> {
        return arrayOf(
            U4.g0_2,
            U4.g0_2,
            U4.D_2,
            U4.D_2,
            U4.J_2,
            U4.J_2,
            U4.J_2,
            U4.D_2,
            U4.D_2,
        )
    }

    override fun a(encoder: U1.x_2, value: DealFinanceMonthDto) {
        val descriptor = this.descriptor
        val output = encoder.X(descriptor)
        // Each field is written only when it differs from its default ("", 0 or 0L) or when
        // b1(descriptor) is true. A month with zero volume therefore omits volume unless that
        // check forces it.
        val e0 = false || output.b1(descriptor) || value.key != ""
        if (e0) output.F0(descriptor, 0, value.key)
        val e1 = false || output.b1(descriptor) || value.label != ""
        if (e1) output.F0(descriptor, 1, value.label)
        val e2 = false || output.b1(descriptor) || value.year != 0
        if (e2) output.w0(2, value.year, descriptor)
        val e3 = false || output.b1(descriptor) || value.count != 0
        if (e3) output.w0(3, value.count, descriptor)
        // The Long fields are compared with 0L and written through y0. The Int fields use w0,
        // whose index comes before the descriptor.
        val e4 = false || output.b1(descriptor) || value.volume != 0L
        if (e4) output.y0(descriptor, 4, value.volume)
        val e5 = false || output.b1(descriptor) || value.commission != 0L
        if (e5) output.y0(descriptor, 5, value.commission)
        val e6 = false || output.b1(descriptor) || value.advisor != 0L
        if (e6) output.y0(descriptor, 6, value.advisor)
        val e7 = false || output.b1(descriptor) || value.commissionPct != 0
        if (e7) output.w0(7, value.commissionPct, descriptor)
        val e8 = false || output.b1(descriptor) || value.advisorPct != 0
        if (e8) output.w0(8, value.advisorPct, descriptor)
        output.H0(descriptor)
    }

    override fun c(decoder: T4.b_2): DealFinanceMonthDto {
        @Suppress("UNCHECKED_CAST")
        var key: String? = null
        @Suppress("UNCHECKED_CAST")
        var label: String? = null
        var year = 0
        var count = 0
        // The amount fields start at 0L, so any that are absent from the input stay zero.
        var volume = 0L
        var commission = 0L
        var advisor = 0L
        var commissionPct = 0
        var advisorPct = 0
        // One bit per index. For example, a month where only key, year and commission are read
        // gives 0x1 | 0x4 | 0x20 = 0x25.
        var seenProperties = 0
        val descriptor = this.descriptor
        val input = decoder.k(descriptor)
        loop@ while (true) {
            val index = input.c(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    key = input.j(descriptor, 0)
                    seenProperties = seenProperties or 0x1
                }
                1 -> {
                    label = input.j(descriptor, 1)
                    seenProperties = seenProperties or 0x2
                }
                2 -> {
                    year = input.p(descriptor, 2)
                    seenProperties = seenProperties or 0x4
                }
                3 -> {
                    count = input.p(descriptor, 3)
                    seenProperties = seenProperties or 0x8
                }
                4 -> {
                    // Indices 4 to 6 are read with n(), the Long counterpart of p() used for the
                    // Int fields.
                    volume = input.n(descriptor, 4)
                    seenProperties = seenProperties or 0x10
                }
                5 -> {
                    commission = input.n(descriptor, 5)
                    seenProperties = seenProperties or 0x20
                }
                6 -> {
                    advisor = input.n(descriptor, 6)
                    seenProperties = seenProperties or 0x40
                }
                7 -> {
                    commissionPct = input.p(descriptor, 7)
                    seenProperties = seenProperties or 0x80
                }
                8 -> {
                    advisorPct = input.p(descriptor, 8)
                    seenProperties = seenProperties or 0x100
                }
                else -> throw Q4.h_2(index)
            }
        }
        // Decoding is finished before the DTO is built from the mask and the collected values.
        input.o(descriptor)
        return DealFinanceMonthDto(seenProperties, key, label, year, count, volume, commission, advisor, commissionPct, advisorPct)
    }

    override fun e(): S4.g_2 = descriptor

}
