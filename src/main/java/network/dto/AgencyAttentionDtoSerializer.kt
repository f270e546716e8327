package network.dto

/**
 * Serializer for AgencyAttentionDto with five elements, in the order kind, title, subtitle, count
 * and level. The element indices used when encoding and decoding follow that order.
 */
object AgencyAttentionDtoSerializer : U4.y_2<AgencyAttentionDto> {
    /**
     * All five elements are registered as optional, so decoding succeeds even when any of them is
     * absent from the input.
     */
    private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.AgencyAttentionDto", this, 5).apply {
        l("kind", true)
        l("title", true)
        l("subtitle", true)
        l("count", true)
        l("level", true)
    }

    override fun a(encoder: U1.x_2, value: AgencyAttentionDto) {
        val composite = encoder.X(descriptor)
        // Each element is written only when defaults must be encoded or it differs from its default.
        if (composite.b1(descriptor) || value.kind != "") {
            composite.F0(descriptor, 0, value.kind)
        }
        if (composite.b1(descriptor) || value.title != "") {
            composite.F0(descriptor, 1, value.title)
        }
        if (composite.b1(descriptor) || value.subtitle != "") {
            composite.F0(descriptor, 2, value.subtitle)
        }
        if (composite.b1(descriptor) || value.count != 0) {
            // count is compared with 0 rather than with an empty string, because 0 is its default
            // value.
            composite.w0(3, value.count, descriptor)
        }
        if (composite.b1(descriptor) || value.level != "") {
            composite.F0(descriptor, 4, value.level)
        }
        composite.H0(descriptor)
    }

    /**
     * The entries are in element order: four string serializers, with the serializer for count at
     * index 3.
     */
    override fun b(): Array<Q4.a_2<*>> = arrayOf(U4.g0_2, U4.g0_2, U4.g0_2, U4.D_2, U4.g0_2)

    override fun c(decoder: T4.b_2): AgencyAttentionDto {
        val dec = decoder.k(descriptor)
        var index: Int
        var kindBuilder: String? = null
        var titleBuilder: String? = null
        var subtitleBuilder: String? = null
        var countBuilder = 0
        var levelBuilder: String? = null
        // Bit n is set once element n has been decoded.
        var bitMask = 0

        var keepLooping = true
        while (keepLooping) {
            index = dec.c(descriptor)
            when (index) {
                -1 -> keepLooping = false
                0 -> {
                    kindBuilder = dec.j(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    titleBuilder = dec.j(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    subtitleBuilder = dec.j(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    countBuilder = dec.p(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    levelBuilder = dec.j(descriptor, 4)
                    bitMask = bitMask or 16
                }
                else -> throw Q4.h_2(index)
            }
        }

        dec.o(descriptor)
        // The String? builders stay null when their elements are missing, and the mask shows that
        // they were not read.
        return AgencyAttentionDto(bitMask, kindBuilder, titleBuilder, subtitleBuilder, countBuilder, levelBuilder)
    }
    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor

}
