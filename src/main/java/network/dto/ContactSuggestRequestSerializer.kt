package network.dto

object ContactSuggestRequestSerializer : U4.y_2<ContactSuggestRequest> {

    private val descriptor: S4.g_2

    init {
        val descName = "ir.ellezo.mobile.core.network.ContactSuggestRequest"
        // Two fields are registered. matches is registered with false and note with true.
        val builder = U4.V_2(descName, ContactSuggestRequestSerializer, 2)
        builder.l("matches", false)
        builder.l("note", true)
        descriptor = builder
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    /**
     * Index 0 reuses the element serializer from the class's childSerializers, and note at index 1
     * is wrapped by m0.
     */
    override fun b(): Array<Q4.a_2<*>> {
        val childSerializers = ContactSuggestRequest.childSerializers
        return arrayOf(
            childSerializers[0],
            a.a_2.m0(U4.g0_2),
        )
    }

    override fun a(encoder: U1.x_2, value: ContactSuggestRequest) {
        val descriptor = this.descriptor
        val output = encoder.X(descriptor)
        // matches is always written, with no default check, unlike note below.
        output.B0(descriptor, 0, ContactSuggestRequest.childSerializers[0], value.matches)
        // note is skipped when null unless b1(descriptor) is true.
        val e2 = false || output.b1(descriptor) || value.note != null
        if (e2) output.A0(descriptor, 1, U4.g0_2, value.note)
        output.H0(descriptor)
    }

    override fun c(decoder: T4.b_2): ContactSuggestRequest {
        @Suppress("UNCHECKED_CAST")
        var matches: List<String>? = null
        @Suppress("UNCHECKED_CAST")
        var note: String? = null
        var seenProperties = 0
        val descriptor = this.descriptor
        val input = decoder.k(descriptor)
        val childSerializers = ContactSuggestRequest.childSerializers
        // Decoding ends only when c() returns -1, and an unknown index throws.
        var shouldDecode = true
        while (shouldDecode) {
            val index = input.c(descriptor)
            when (index) {
                -1 -> {
                    shouldDecode = false
                }
                0 -> {
                    // The previous value is passed back to A(), and the result is cast to a list
                    // of strings.
                    matches = input.A(descriptor, 0, childSerializers[0], matches) as List<String>?
                    seenProperties = seenProperties or 0x1
                }
                1 -> {
                    note = input.l(descriptor, 1, U4.g0_2, note)
                    seenProperties = seenProperties or 0x2
                }
                else -> throw Q4.h_2(index)
            }
        }
        input.o(descriptor)
        // The argument order here is note before matches, which differs from the field index
        // order. The mask bits still follow the index: 0x1 is matches and 0x2 is note.
        return ContactSuggestRequest(seenProperties, note, matches)
    }

    override fun e(): S4.g_2 = descriptor

}
