package network.dto

/**
 * Serializer for a location update; latitude and longitude are required, while map navigation and
 * property are optional nullable objects.
 */
object PropertyLocationUpdateDataSerializer : U4.y_2<PropertyLocationUpdateData> {

    private val descriptor: S4.g_2 =
        U4.V_2("ir.ellezo.mobile.core.network.PropertyLocationUpdateData",
                this, 4).also {

            it.l("latitude", false)


            it.l("longitude", false)


            it.l("map_navigation", true)


            it.l("property", true)


        }

    /**
     * m0 wraps the nested serializers so the two object elements accept null.
     */
    override fun b(): Array<Q4.a_2<*>> = arrayOf(
            U4.q_2.a,
            U4.q_2.a,
            a.a_2.m0(MapNavigationDtoSerializer),
            a.a_2.m0(PropertyDtoSerializer))

    override fun a(encoder: U1.x_2, `value`: PropertyLocationUpdateData) {
        val compositeOutput = encoder.X(descriptor)

        compositeOutput.p0(descriptor, 0, value.latitude)

        compositeOutput.p0(descriptor, 1, value.longitude)

        // A null nested object is left out entirely unless the format asks for defaults to be
        // encoded.
        if (compositeOutput.b1(descriptor) || value.mapNavigation != null) {
            compositeOutput.A0(descriptor, 2, MapNavigationDtoSerializer, value.mapNavigation)
        }
        if (compositeOutput.b1(descriptor) || value.property != null) {
            compositeOutput.A0(descriptor, 3, PropertyDtoSerializer, value.property)
        }


        compositeOutput.H0(descriptor)
    }

    override fun c(decoder: T4.b_2): PropertyLocationUpdateData {
        val compositeInput = decoder.k(descriptor)
        // Each bit marks a field that was present in the input.
        var seen = 0
        var mapNavigation: MapNavigationDto? = null
        var property: PropertyDto? = null
        var latitude = 0.0
        var longitude = 0.0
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
                    // The previous value is passed in, so a repeated key can be merged into what
                    // was already decoded.
                    mapNavigation = compositeInput.l(descriptor, 2, MapNavigationDtoSerializer, mapNavigation)
                    seen = seen or 4
                }
                3 -> {
                    property = compositeInput.l(descriptor, 3, PropertyDtoSerializer, property)
                    seen = seen or 8
                }
                else -> throw Q4.h_2(index)
            }
        }
        compositeInput.o(descriptor)
        // Coordinates default to 0.0 only until decoded; with their required bits unset, the
        // constructor decides what happens.
        return PropertyLocationUpdateData(seen, latitude, longitude, mapNavigation, property)
    }

    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor
}
