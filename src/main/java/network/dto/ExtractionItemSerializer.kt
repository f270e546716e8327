package network.dto

/**
 * Serializer for ExtractionItemDto. token and raw are required and always written. thumbnailUrl
 * and imageUrls are optional.
 */
object ExtractionItemSerializer : U4.y_2<ExtractionItemDto> {
    private val descriptor: S4.g_2

    override fun d(): Array<Q4.a_2<*>> =
        U4.T_2.b


    @Suppress("UNCHECKED_CAST")
    override fun a(
        encoder: U1.x_2,
        value: ExtractionItemDto
    ) {
        var descriptor = this.descriptor
        var composite: U1.x_2 = encoder.X(descriptor)
        // token and raw are written unconditionally, because the descriptor marks them as not
        // optional.
        composite.F0(descriptor, 0, value.token)
        composite.B0(descriptor, 1, V4.n_2.a, value.raw)
        if (composite.b1(descriptor) || value.thumbnailUrl != null) {
            composite.A0(descriptor, 2, U4.g0_2.a, value.thumbnailUrl)
        }
        // imageUrls is skipped when it is an empty list, because an empty list is its default.
        if (composite.b1(descriptor) || value.imageUrls != emptyList<String>()) {
            // The cast is needed because childSerializers holds wildcard types. The entry at index
            // 3 is the list serializer for imageUrls.
            composite.B0(descriptor, 3, ExtractionItemDto.childSerializers[3] as Q4.a_2<List<String>>, value.imageUrls)
        }
        composite.H0(descriptor)
    }

    override fun b(): Array<Q4.a_2<*>> {
        var _childSerializers = ExtractionItemDto.childSerializers
        var kSerializer: U4.g0_2 = U4.g0_2.a
        return arrayOf(
            kSerializer,
            V4.n_2.a,
            a.a_2.m0(kSerializer),
            _childSerializers[3]!!,
        )
    }


    @Suppress("UNCHECKED_CAST")
    override fun c(decoder: T4.b_2): ExtractionItemDto {
        val descriptor = this.descriptor
        var seenMask = 0
        var imageUrls: List<String>? = null
        var raw: V4.l_2? = null
        var token: String? = null
        var thumbnailUrl: String? = null
        val composite = decoder.k(descriptor)
        var _childSerializers = ExtractionItemDto.childSerializers
        while (true) {
            val index = composite.c(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    token = composite.j(descriptor, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    raw = composite.A(descriptor, 1, V4.n_2.a, raw)
                    seenMask = seenMask or 2
                }

                2 -> {
                    thumbnailUrl = composite.l(descriptor, 2, U4.g0_2.a, thumbnailUrl)
                    seenMask = seenMask or 4
                }

                3 -> {
                    imageUrls = composite.A(descriptor, 3, _childSerializers[3] as Q4.a_2<List<String>>, imageUrls)
                    seenMask = seenMask or 8
                }

                else -> throw Q4.h_2(index)
            }
        }
        composite.o(descriptor)
        // seenMask bits are token 1, raw 2, thumbnailUrl 4, imageUrls 8. The constructor checks
        // the required bits and applies the defaults.
        return ExtractionItemDto(seenMask, token, raw, thumbnailUrl, imageUrls)
    }

    override fun e(): S4.g_2 = descriptor

    init {
        val serialClassDescImpl = U4.V_2(
            "ir.ellezo.mobile.core.network.ExtractionItemDto",
            ExtractionItemSerializer,
            4,
        )
        // The false flag makes token and raw required keys, and the keys must stay in index order.
        serialClassDescImpl.l("token", false)
        serialClassDescImpl.l("raw", false)
        serialClassDescImpl.l("thumbnail_url", true)
        serialClassDescImpl.l("image_urls", true)
        descriptor = serialClassDescImpl
    }
}
