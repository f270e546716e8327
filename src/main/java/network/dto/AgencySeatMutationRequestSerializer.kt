package network.dto

/**
 * Request that assigns or changes a license seat; action defaults to "assign", license_id is
 * required, member_user_id is optional.
 */
object AgencySeatMutationRequestSerializer : U4.y_2<AgencySeatMutationRequest> {

    private val descriptor: S4.g_2 =
        U4.V_2("ir.ellezo.mobile.core.network.AgencySeatMutationRequest",
                this, 3).also {

            it.l("action", true)


            it.l("license_id", false)


            it.l("member_user_id", true)


        }

    override fun b(): Array<Q4.a_2<*>> = arrayOf(
            U4.g0_2.a,
            U4.J_2.a,
            a.a_2.m0(U4.J_2.a))

    override fun a(encoder: U1.x_2, `value`: AgencySeatMutationRequest) {
        val compositeOutput = encoder.X(descriptor)

        // Action is written only when it is not "assign", because a missing action is read back as
        // "assign"; the format can still force it to be written.
        if (compositeOutput.b1(descriptor) || value.action != "assign") {
            compositeOutput.F0(descriptor, 0, value.action)
        }
        compositeOutput.y0(descriptor, 1, value.licenseId)

        if (compositeOutput.b1(descriptor) || value.memberUserId != null) {
            compositeOutput.A0(descriptor, 2, U4.J_2.a, value.memberUserId)
        }


        compositeOutput.H0(descriptor)
    }

    override fun c(decoder: T4.b_2): AgencySeatMutationRequest {
        val compositeInput = decoder.k(descriptor)
        // Each bit marks a field that was present in the input.
        var seen = 0
        var memberUserId: Long? = null
        // Stays null when absent; the constructor uses seen bit 1 to supply the default.
        var action: String? = null
        var licenseId = 0L
        var decoding = true
        while (decoding) {
            val index = compositeInput.c(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    action = compositeInput.j(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    licenseId = compositeInput.n(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    memberUserId = compositeInput.l(descriptor, 2, U4.J_2.a, memberUserId)
                    seen = seen or 4
                }
                else -> throw Q4.h_2(index)
            }
        }
        compositeInput.o(descriptor)
        // The argument order here is seen, licenseId, memberUserId, action, which does not follow
        // the element order.
        return AgencySeatMutationRequest(seen, licenseId, memberUserId, action)
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor
}
