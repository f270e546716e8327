package network.dto

/**
 * member_id is a required long; note is an optional nullable string.
 */
object TeamLeadTransferRequestSerializer : U4.y_2<TeamLeadTransferRequest> {

    private val descriptor: S4.g_2 =
        U4.V_2("ir.ellezo.mobile.core.network.TeamLeadTransferRequest",
                this, 2).also {

            it.l("member_id", false)


            it.l("note", true)


        }

    override fun b(): Array<Q4.a_2<*>> = arrayOf(
            U4.J_2.a,
            a.a_2.m0(U4.g0_2.a))

    override fun a(encoder: U1.x_2, `value`: TeamLeadTransferRequest) {
        val compositeOutput = encoder.X(descriptor)

        compositeOutput.y0(descriptor, 0, value.memberId)

        // A null note is omitted, so the receiver sees no note key at all rather than an explicit
        // null.
        if (compositeOutput.b1(descriptor) || value.note != null) {
            compositeOutput.A0(descriptor, 1, U4.g0_2.a, value.note)
        }


        compositeOutput.H0(descriptor)
    }

    override fun c(decoder: T4.b_2): TeamLeadTransferRequest {
        val compositeInput = decoder.k(descriptor)
        var note: String? = null
        var memberId = 0L
        var decoding = true
        // Each bit marks a field that was present in the input.
        var seen = 0
        while (decoding) {
            val index = compositeInput.c(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    memberId = compositeInput.n(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    note = compositeInput.l(descriptor, 1, U4.g0_2.a, note)
                    seen = seen or 2
                }
                else -> throw Q4.h_2(index)
            }
        }
        compositeInput.o(descriptor)
        // Note that this constructor takes note first, then seen, then memberId, unlike the other
        // serializers in this package.
        return TeamLeadTransferRequest(note, seen, memberId)
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor
}
