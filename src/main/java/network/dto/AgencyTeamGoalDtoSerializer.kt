package network.dto

/**
 * Writes and reads the six fields by the fixed index each has in the descriptor, from 0 for
 * member_name to 5 for period_label.
 */
object AgencyTeamGoalDtoSerializer : U4.y_2<AgencyTeamGoalDto> {

    private val descriptor: S4.g_2

    init {
        val descName = "ir.ellezo.mobile.core.network.AgencyTeamGoalDto"
        // The count 6 must match the number of l() calls below and the length of the array from
        // b().
        val builder = U4.V_2(descName, AgencyTeamGoalDtoSerializer, 6)
        builder.l("member_name", true)
        builder.l("metric", true)
        builder.l("target", true)
        builder.l("actual", true)
        builder.l("pct", true)
        builder.l("period_label", true)
        descriptor = builder
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    /**
     * Entries are in field index order. Index 2 to 4 (target, actual, pct) share the integer
     * serializer and the rest share the string one.
     */
    override fun b(): Array<Q4.a_2<*>> {
        return arrayOf(
            U4.g0_2,
            U4.g0_2,
            U4.D_2,
            U4.D_2,
            U4.D_2,
            U4.g0_2,
        )
    }

    override fun a(encoder: U1.x_2, value: AgencyTeamGoalDto) {
        val descriptor = this.descriptor
        val output = encoder.X(descriptor)
        // A field is skipped when it still holds its default ("" or 0) unless b1(descriptor) is
        // true, so a zero pct is not written by default.
        val e = false || output.b1(descriptor) || value.memberName != ""
        if (e) output.F0(descriptor, 0, value.memberName)
        val e2 = false || output.b1(descriptor) || value.metric != ""
        if (e2) output.F0(descriptor, 1, value.metric)
        val e3 = false || output.b1(descriptor) || value.target != 0
        if (e3) output.w0(2, value.target, descriptor)
        val e4 = false || output.b1(descriptor) || value.actual != 0
        if (e4) output.w0(3, value.actual, descriptor)
        val e5 = false || output.b1(descriptor) || value.pct != 0
        if (e5) output.w0(4, value.pct, descriptor)
        val e6 = false || output.b1(descriptor) || value.periodLabel != ""
        if (e6) output.F0(descriptor, 5, value.periodLabel)
        output.H0(descriptor)
    }

    override fun c(decoder: T4.b_2): AgencyTeamGoalDto {
        @Suppress("UNCHECKED_CAST")
        var memberName: String? = null
        @Suppress("UNCHECKED_CAST")
        var metric: String? = null
        var target = 0
        var actual = 0
        var pct = 0
        @Suppress("UNCHECKED_CAST")
        var periodLabel: String? = null
        // One bit per field index, set as each field is read. For example, reading member_name and
        // pct gives 0x1 | 0x10 = 0x11. The constructor receives this mask along with the values.
        var seenProperties = 0
        val descriptor = this.descriptor
        val input = decoder.k(descriptor)
        loop@ while (true) {
            val index = input.c(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    memberName = input.j(descriptor, 0)
                    seenProperties = seenProperties or 0x1
                }
                1 -> {
                    metric = input.j(descriptor, 1)
                    seenProperties = seenProperties or 0x2
                }
                2 -> {
                    target = input.p(descriptor, 2)
                    seenProperties = seenProperties or 0x4
                }
                3 -> {
                    actual = input.p(descriptor, 3)
                    seenProperties = seenProperties or 0x8
                }
                4 -> {
                    pct = input.p(descriptor, 4)
                    seenProperties = seenProperties or 0x10
                }
                5 -> {
                    periodLabel = input.j(descriptor, 5)
                    seenProperties = seenProperties or 0x20
                }
                else -> throw Q4.h_2(index)
            }
        }
        // Called only after the loop ends, so every field has been consumed before the object is
        // built.
        input.o(descriptor)
        return AgencyTeamGoalDto(seenProperties, memberName, metric, target, actual, pct, periodLabel)
    }

    override fun e(): S4.g_2 = descriptor

}
