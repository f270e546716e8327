package network.dto

/**
 * Serializer for SupportTicketStatsDto: five integer fields, all optional, each written only when
 * it differs from its default of 0.
 */
object SupportTicketStatsSerializer : U4.y_2<SupportTicketStatsDto> {
    private val descriptor: S4.g_2

    override fun d(): Array<Q4.a_2<*>> =
        U4.T_2.b


    override fun a(
        encoder: U1.x_2,
        value: SupportTicketStatsDto
    ) {
        var descriptor = this.descriptor
        var composite: U1.x_2 = encoder.X(descriptor)
        // A field is written when the encoder asks for defaults too, or when its value is not 0. A
        // zero count is therefore left out unless defaults are requested.
        if (composite.b1(descriptor) || value.total != 0) {
            composite.w0(0, value.total, descriptor)
        }
        if (composite.b1(descriptor) || value.open != 0) {
            composite.w0(1, value.open, descriptor)
        }
        if (composite.b1(descriptor) || value.waitingUser != 0) {
            composite.w0(2, value.waitingUser, descriptor)
        }
        if (composite.b1(descriptor) || value.closed != 0) {
            composite.w0(3, value.closed, descriptor)
        }
        if (composite.b1(descriptor) || value.unreadReplies != 0) {
            composite.w0(4, value.unreadReplies, descriptor)
        }
        composite.H0(descriptor)
    }

    override fun b(): Array<Q4.a_2<*>> {
        var kSerializer: Q4.a_2<*> = U4.D_2.a
        return arrayOf(
            kSerializer,
            kSerializer,
            kSerializer,
            kSerializer,
            kSerializer,
        )
    }


    /**
     * Reads fields in any order until the end marker -1. Each field that is seen sets one bit of
     * seenMask (total 1, open 2, waitingUser 4, closed 8, unreadReplies 16). For example, total
     * and closed give 1 or 8 = 9.
     */
    override fun c(decoder: T4.b_2): SupportTicketStatsDto {
        val descriptor = this.descriptor
        var total = 0
        var open = 0
        var waitingUser = 0
        var closed = 0
        var unreadReplies = 0
        var seenMask = 0
        val composite = decoder.k(descriptor)
        while (true) {
            val index = composite.c(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    total = composite.p(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    open = composite.p(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    waitingUser = composite.p(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    closed = composite.p(descriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    unreadReplies = composite.p(descriptor, 4)
                    seenMask = seenMask or 16
                }
                else -> throw Q4.h_2(index)
            }
        }
        composite.o(descriptor)
        // seenMask is passed so that the constructor can use 0 for any field that was not seen.
        return SupportTicketStatsDto(seenMask, total, open, waitingUser, closed, unreadReplies)
    }

    override fun e(): S4.g_2 = descriptor

    /**
     * The names added here are the wire keys in index order, so their order must match the indices
     * 0..4 used above. The true flag marks each one optional.
     */
    init {
        val serialClassDescImpl = U4.V_2(
            "ir.ellezo.mobile.core.network.SupportTicketStatsDto",
            SupportTicketStatsSerializer,
            5,
        )
        serialClassDescImpl.l("total", true)
        serialClassDescImpl.l("open", true)
        serialClassDescImpl.l("waiting_user", true)
        serialClassDescImpl.l("closed", true)
        serialClassDescImpl.l("unread_replies", true)
        descriptor = serialClassDescImpl
    }
}
