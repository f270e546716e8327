package network.dto

/**
 * Serializer for TeamLeadDto; element indexes 0..7 here must match the bit positions in `seen` and
 * the order of the serializers returned by b().
 */
object TeamLeadDtoSerializer : U4.y_2<TeamLeadDto> {
    private val descriptor: S4.g_2 = U4.V_2(
        "ir.ellezo.mobile.core.network.TeamLeadDto", this, 8
    ).apply {
        // Registered as not optional: id has no default, so it is always written; every other
        // element is optional and may be omitted.
        l("id", false)
        l("name", true)
        l("phone", true)
        l("source", true)
        l("created_at", true)
        l("need_summary", true)
        l("assigned_to", true)
        l("status", true)
    }

    override fun a(encoder: U1.x_2, value: TeamLeadDto) {
        val output = encoder.X(descriptor)
        output.y0(descriptor, 0, value.id)
        // An element is skipped when it equals its default, unless b1 asks for defaults to be
        // encoded; the decoding constructor then restores the default from the missing `seen` bit.
        if (output.b1(descriptor) || value.name != "") output.F0(descriptor, 1, value.name)
        if (output.b1(descriptor) || value.phone != "") output.F0(descriptor, 2, value.phone)
        if (output.b1(descriptor) || value.source != "") output.F0(descriptor, 3, value.source)
        if (output.b1(descriptor) || value.createdAt != "") output.F0(descriptor, 4, value.createdAt)
        if (output.b1(descriptor) || value.needSummary != "") output.F0(descriptor, 5, value.needSummary)
        // assignedTo defaults to null, so only a non-null value is written unless defaults are
        // forced.
        if (output.b1(descriptor) || value.assignedTo != null) output.A0(descriptor, 6, U4.J_2.a, value.assignedTo)
        if (output.b1(descriptor) || value.status != "") output.F0(descriptor, 7, value.status)
        output.H0(descriptor)
    }

    override fun b(): Array<Q4.a_2<*>> {
        val longSerializer = U4.J_2.a
        // Element 6 is a nullable Long, so it needs the nullable wrapper rather than the plain
        // Long serializer.
        val nullableLongSerializer = a.a_2.m0(longSerializer)
        val stringSerializer = U4.g0_2.a
        return arrayOf(
            longSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            nullableLongSerializer,
            stringSerializer
        )
    }

    override fun c(decoder: T4.b_2): TeamLeadDto {
        val input = decoder.k(descriptor)
        // Bit n is set once element n has been read.
        var seen = 0
        var id = 0L
        var name: String? = null
        var phone: String? = null
        var source: String? = null
        var createdAt: String? = null
        var needSummary: String? = null
        var assignedTo: Long? = null
        var status: String? = null

        var keepReading = true
        while (keepReading) {
            when (val index = input.c(descriptor)) {
                // -1: no more elements
                -1 -> keepReading = false
                0 -> { id = input.n(descriptor, 0); seen = seen or 1 }
                1 -> { name = input.j(descriptor, 1); seen = seen or 2 }
                2 -> { phone = input.j(descriptor, 2); seen = seen or 4 }
                3 -> { source = input.j(descriptor, 3); seen = seen or 8 }
                4 -> { createdAt = input.j(descriptor, 4); seen = seen or 0x10 }
                5 -> { needSummary = input.j(descriptor, 5); seen = seen or 0x20 }
                // The previous value is passed in so a repeated key decodes against what was
                // already read.
                6 -> { assignedTo = input.l(descriptor, 6, U4.J_2.a, assignedTo) as Long?; seen = seen or 0x40 }
                7 -> { status = input.j(descriptor, 7); seen = seen or 0x80 }
                else -> throw Q4.h_2(index)
            }
        }
        input.o(descriptor)

        // seen = 0x81 means only id and status were present; the constructor fills the rest from
        // their defaults.
        return TeamLeadDto(seen, id, name, phone, source, createdAt, needSummary, assignedTo, status)
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor
}
