package network.dto

/**
 * Serializer for AgencyAdvisorsPayload; all three elements are optional, so an empty object
 * decodes to all defaults.
 */
object AgencyAdvisorsPayloadSerializer : U4.y_2 {
    private val descriptor: S4.g_2 =
        U4.V_2("ir.ellezo.mobile.core.network.AgencyAdvisorsPayload", this, 3).apply {
            l("advisors", true)
            l("invitations", true)
            l("count", true)
        }
    override fun a(encoder: U1.x_2, instance: Any) {
        val value = instance as AgencyAdvisorsPayload
        val output = encoder.X(descriptor)
        // Empty lists and a zero count are omitted unless the encoder asks for defaults.
        if (output.b1(descriptor) || value.advisors != emptyList<Any?>()) {
            output.B0(descriptor, 0, AgencyAdvisorsPayload.childSerializers[0], value.advisors)
        }
        if (output.b1(descriptor) || value.invitations != emptyList<Any?>()) {
            output.B0(descriptor, 1, AgencyAdvisorsPayload.childSerializers[1], value.invitations)
        }
        if (output.b1(descriptor) || value.count != 0) {
            output.w0(2, value.count, descriptor)
        }
        output.H0(descriptor)
    }
    override fun b(): Array<Q4.a_2> {
        val childSerializers = AgencyAdvisorsPayload.childSerializers
        return arrayOf(childSerializers[0], childSerializers[1], U4.D_2.a)
    }
    override fun d(): Array<Q4.a_2> {
        return U4.T_2.b
    }
    /**
     * Element bits are 1, 2 and 4 for advisors, invitations and count; count starts at 0 and holds
     * a primitive, so no null check is needed for it.
     */
    override fun c(decoder: T4.b_2): Any {
        val input = decoder.k(descriptor)
        // Bits of the elements read; the constructor fills defaults for the missing ones
        var seen = 0
        var advisors: List<*>? = null
        var invitations: List<*>? = null
        var count: Int = 0
        var isDone = false
        while (!isDone) {
            when (val index = input.c(descriptor)) {
                -1 -> isDone = true
                0 -> {
                    advisors = input.A(descriptor, 0, AgencyAdvisorsPayload.childSerializers[0], advisors) as List<*>?
                    seen = seen or 1
                }
                1 -> {
                    invitations = input.A(descriptor, 1, AgencyAdvisorsPayload.childSerializers[1], invitations) as List<*>?
                    seen = seen or 2
                }
                2 -> {
                    count = input.p(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw Q4.h_2(index)
            }
        }
        input.o(descriptor)
        // The mask lets the constructor fill defaults for lists that were not in the input.
        return AgencyAdvisorsPayload(seen, advisors, invitations, count)
    }
    override fun e(): S4.g_2 {
        return descriptor
    }
}
