package network.dto

/**
 * Hand-written serializer for MapNavigationDto; the element indices 0..5 used below must match the
 * order the fields are registered in the descriptor.
 */
object MapNavigationDtoSerializer : U4.y_2<MapNavigationDto> {

    private val descriptor: S4.g_2 =
        U4.V_2("ir.ellezo.mobile.core.network.MapNavigationDto",
                this, 6).also {

            // The second argument marks the element optional, so latitude and longitude are
            // required while the four URLs may be absent.
            it.l("latitude", false)


            it.l("longitude", false)


            it.l("google_url", true)


            it.l("neshan_url", true)


            it.l("waze_url", true)


            it.l("balad_url", true)


        }

    /**
     * One entry per element in index order: two doubles for the coordinates, then four strings for
     * the URLs.
     */
    override fun b(): Array<Q4.a_2<*>> = arrayOf(
            U4.q_2.a,
            U4.q_2.a,
            U4.g0_2.a,
            U4.g0_2.a,
            U4.g0_2.a,
            U4.g0_2.a)

    override fun a(encoder: U1.x_2, `value`: MapNavigationDto) {
        val compositeOutput = encoder.X(descriptor)

        compositeOutput.p0(descriptor, 0, value.latitude)

        compositeOutput.p0(descriptor, 1, value.longitude)

        // Optional URLs are written only when they differ from the empty default, unless the format wants defaults.
        if (compositeOutput.b1(descriptor) || value.googleUrl != "") {
            compositeOutput.F0(descriptor, 2, value.googleUrl)
        }
        if (compositeOutput.b1(descriptor) || value.neshanUrl != "") {
            compositeOutput.F0(descriptor, 3, value.neshanUrl)
        }
        if (compositeOutput.b1(descriptor) || value.wazeUrl != "") {
            compositeOutput.F0(descriptor, 4, value.wazeUrl)
        }
        if (compositeOutput.b1(descriptor) || value.baladUrl != "") {
            compositeOutput.F0(descriptor, 5, value.baladUrl)
        }


        compositeOutput.H0(descriptor)
    }

    /**
     * Reads fields in any order the input gives them, recording each one's bit in seen so the
     * constructor can tell absent fields from present ones.
     */
    override fun c(decoder: T4.b_2): MapNavigationDto {
        val compositeInput = decoder.k(descriptor)
        // Each bit marks a field that was present in the input.
        var seen = 0
        var latitude = 0.0
        var longitude = 0.0
        var googleUrl: String? = null
        var neshanUrl: String? = null
        var wazeUrl: String? = null
        var baladUrl: String? = null
        var decoding = true
        while (decoding) {
            val index = compositeInput.c(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    latitude = compositeInput.q(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    longitude = compositeInput.q(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    googleUrl = compositeInput.j(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    neshanUrl = compositeInput.j(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    wazeUrl = compositeInput.j(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    baladUrl = compositeInput.j(descriptor, 5)
                    seen = seen or 32
                }
                else -> throw Q4.h_2(index)
            }
        }
        compositeInput.o(descriptor)
        // Absent URLs are passed as null together with seen, and the constructor decides their
        // value.
        return MapNavigationDto(seen, latitude, longitude, googleUrl, neshanUrl, wazeUrl, baladUrl)
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor
}
