package network.dto

/**
 * Serializer for DealChecklistItemDto: id and label are nullable strings, and required and done
 * are booleans. Every field is optional.
 */
object DealChecklistItemSerializer : U4.y_2<DealChecklistItemDto> {
    private val descriptor: S4.g_2

    override fun d(): Array<Q4.a_2<*>> =
        U4.T_2.b


    override fun a(
        encoder: U1.x_2,
        value: DealChecklistItemDto
    ) {
        var descriptor = this.descriptor
        var composite: U1.x_2 = encoder.X(descriptor)
        // A null id is omitted unless the encoder wants defaults too.
        if (composite.b1(descriptor) || value.id != null) {
            composite.A0(descriptor, 0, U4.g0_2.a, value.id)
        }
        if (composite.b1(descriptor) || value.label != null) {
            composite.A0(descriptor, 1, U4.g0_2.a, value.label)
        }
        // A false value is the default, so only true is written unless defaults are requested.
        if (composite.b1(descriptor) || value.required) {
            composite.l0(descriptor, 2, value.required)
        }
        if (composite.b1(descriptor) || value.done) {
            composite.l0(descriptor, 3, value.done)
        }
        composite.H0(descriptor)
    }

    /**
     * The nullable string serializers for indices 0 and 1 mirror the ones used when encoding and
     * decoding.
     */
    override fun b(): Array<Q4.a_2<*>> {
        var booleanSerializer: Q4.a_2<*> = U4.f_2.a
        return arrayOf(
            a.a_2.m0(U4.g0_2.a),
            a.a_2.m0(U4.g0_2.a),
            booleanSerializer,
            booleanSerializer,
        )
    }


    override fun c(decoder: T4.b_2): DealChecklistItemDto {
        val descriptor = this.descriptor
        var required = false
        var seenMask = 0
        var done = false
        var id: String? = null
        var label: String? = null
        val composite = decoder.k(descriptor)
        while (true) {
            val index = composite.c(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    // The previous value is passed in, so a repeated key decodes with the earlier
                    // value available.
                    id = composite.l(descriptor, 0, U4.g0_2.a, id)
                    seenMask = seenMask or 1
                }

                1 -> {
                    label = composite.l(descriptor, 1, U4.g0_2.a, label)
                    seenMask = seenMask or 2
                }

                2 -> {
                    required = composite.d(descriptor, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    done = composite.d(descriptor, 3)
                    seenMask = seenMask or 8
                }

                else -> throw Q4.h_2(index)
            }
        }
        composite.o(descriptor)
        // The argument order here differs from the field index order: id, label, required,
        // seenMask, done. seenMask bits are id 1, label 2, required 4, done 8.
        return DealChecklistItemDto(id, label, required, seenMask, done)
    }

    override fun e(): S4.g_2 = descriptor

    init {
        val serialClassDescImpl = U4.V_2(
            "ir.ellezo.mobile.core.network.DealChecklistItemDto",
            DealChecklistItemSerializer,
            4,
        )
        // Keys are registered in index order 0..3, and each one is marked optional.
        serialClassDescImpl.l("id", true)
        serialClassDescImpl.l("label", true)
        serialClassDescImpl.l("required", true)
        serialClassDescImpl.l("done", true)
        descriptor = serialClassDescImpl
    }
}
