package network.dto

object AgencyPerformancePayloadSerializer : U4.y_2<AgencyPerformancePayload> {
    private val descriptor: S4.g_2 = U4.V_2(
        "ir.ellezo.mobile.core.network.AgencyPerformancePayload", this, 4
    ).apply {
        l("days", true)
        l("totals", true)
        l("members", true)
        l("goals", true)
    }

    override fun a(encoder: U1.x_2, value: AgencyPerformancePayload) {
        val output = encoder.X(descriptor)
        val serializers = AgencyPerformancePayload.childSerializers
        // days defaults to 7, so a payload with days = 7 omits the element and decodes back to 7.
        if (output.b1(descriptor) || value.days != 7) output.w0(0, value.days, descriptor)
        // Collection defaults are compared by equality, so any empty map or list is omitted the
        // same way as the default instance.
        if (output.b1(descriptor) || value.totals != emptyMap<String, Long?>()) output.B0(descriptor, 1, serializers[1], value.totals)
        if (output.b1(descriptor) || value.members != emptyList<AgencyMemberPerformanceDto>()) output.B0(descriptor, 2, serializers[2], value.members)
        if (output.b1(descriptor) || value.goals != emptyList<AgencyPerformanceGoalsDto>()) output.B0(descriptor, 3, serializers[3], value.goals)
        output.H0(descriptor)
    }

    /**
     * The casts are unchecked because A returns an untyped value; the element serializers decide
     * the actual types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(decoder: T4.b_2): AgencyPerformancePayload {
        val input = decoder.k(descriptor)
        val serializers = AgencyPerformancePayload.childSerializers
        // Bit n is set once element n has been read.
        var seen = 0
        var days = 0
        var totals: Map<String, Long?>? = null
        var members: List<AgencyMemberPerformanceDto>? = null
        var goals: List<AgencyPerformanceGoalsDto>? = null

        var keepReading = true
        while (keepReading) {
            when (val index = input.c(descriptor)) {
                // -1: no more elements
                -1 -> keepReading = false
                // days is read as an Int; other numeric formats for this element fail inside p.
                0 -> { days = input.p(descriptor, 0); seen = seen or 1 }
                1 -> { totals = input.A(descriptor, 1, serializers[1], totals) as Map<String, Long?>?; seen = seen or 2 }
                2 -> { members = input.A(descriptor, 2, serializers[2], members) as List<AgencyMemberPerformanceDto>?; seen = seen or 4 }
                3 -> { goals = input.A(descriptor, 3, serializers[3], goals) as List<AgencyPerformanceGoalsDto>?; seen = seen or 8 }
                else -> throw Q4.h_2(index)
            }
        }
        input.o(descriptor)

        // Elements not seen keep their defaults through the bitmask, not through the local initial
        // values here.
        return AgencyPerformancePayload(seen, days, totals, members, goals)
    }

    override fun b(): Array<Q4.a_2<*>> {
        val serializers = AgencyPerformancePayload.childSerializers
        // Index 0 is the Int serializer; indexes 1..3 come from childSerializers so encoding,
        // decoding and b() share the same instances.
        return arrayOf(U4.D_2.a, serializers[1], serializers[2], serializers[3])
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor
}
