package network.dto

/**
 * All six fields are optional doubles; each has a fixed default that the encoder skips writing.
 */
object DealFinanceDefaultsDtoSerializer : U4.y_2<DealFinanceDefaultsDto> {

    private val descriptor: S4.g_2 =
        U4.V_2("ir.ellezo.mobile.core.network.DealFinanceDefaultsDto",
                this, 6).also {

            it.l("sale_buyer_rate", true)


            it.l("sale_seller_rate", true)


            it.l("rent_buyer_rate", true)


            it.l("rent_seller_rate", true)


            it.l("advisor_share_percent", true)


            it.l("agency_share_percent", true)


        }

    /**
     * Six doubles in the same index order as the descriptor.
     */
    override fun b(): Array<Q4.a_2<*>> = arrayOf(
            U4.q_2.a,
            U4.q_2.a,
            U4.q_2.a,
            U4.q_2.a,
            U4.q_2.a,
            U4.q_2.a)

    override fun a(encoder: U1.x_2, `value`: DealFinanceDefaultsDto) {
        val compositeOutput = encoder.X(descriptor)

        // Each rate is written only when it differs from its default, unless the format wants defaults.
        if (compositeOutput.b1(descriptor) || value.saleBuyerRate != 0.5) {
            compositeOutput.p0(descriptor, 0, value.saleBuyerRate)
        }
        if (compositeOutput.b1(descriptor) || value.saleSellerRate != 0.5) {
            compositeOutput.p0(descriptor, 1, value.saleSellerRate)
        }
        if (compositeOutput.b1(descriptor) || value.rentBuyerRate != 50.0) {
            compositeOutput.p0(descriptor, 2, value.rentBuyerRate)
        }
        if (compositeOutput.b1(descriptor) || value.rentSellerRate != 50.0) {
            compositeOutput.p0(descriptor, 3, value.rentSellerRate)
        }
        // The defaults 70.0 and 30.0 add up to 100.
        if (compositeOutput.b1(descriptor) || value.advisorSharePercent != 70.0) {
            compositeOutput.p0(descriptor, 4, value.advisorSharePercent)
        }
        if (compositeOutput.b1(descriptor) || value.agencySharePercent != 30.0) {
            compositeOutput.p0(descriptor, 5, value.agencySharePercent)
        }


        compositeOutput.H0(descriptor)
    }

    override fun c(decoder: T4.b_2): DealFinanceDefaultsDto {
        val compositeInput = decoder.k(descriptor)
        // Each bit marks a field that was present in the input.
        var seen = 0
        // These 0.0 values are only placeholders; a field whose bit is unset gets its real default
        // from the constructor.
        var saleBuyerRate = 0.0
        var saleSellerRate = 0.0
        var rentBuyerRate = 0.0
        var rentSellerRate = 0.0
        var advisorSharePercent = 0.0
        var agencySharePercent = 0.0
        var decoding = true
        while (decoding) {
            val index = compositeInput.c(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    saleBuyerRate = compositeInput.q(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    saleSellerRate = compositeInput.q(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    rentBuyerRate = compositeInput.q(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    rentSellerRate = compositeInput.q(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    advisorSharePercent = compositeInput.q(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    agencySharePercent = compositeInput.q(descriptor, 5)
                    seen = seen or 32
                }
                else -> throw Q4.h_2(index)
            }
        }
        compositeInput.o(descriptor)
        // Comparing with != on doubles means a NaN rate is always written, since NaN is never
        // equal to its default.
        return DealFinanceDefaultsDto(seen, saleBuyerRate, saleSellerRate, rentBuyerRate, rentSellerRate, advisorSharePercent, agencySharePercent)
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor
}
