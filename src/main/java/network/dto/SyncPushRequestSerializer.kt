package network.dto

object SyncPushRequestSerializer : U4.y_2<SyncPushRequest> {
    private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.SyncPushRequest", this, 1).apply {
        // operations is registered as required, so it has no default to fall back on.
        l("operations", false)
    }

    override fun a(encoder: U1.x_2, value: SyncPushRequest) {
        val output = encoder.X(descriptor)
        // The list serializer is taken from the shared childSerializers array and is never built
        // again for each call.
        val serializerlocalSerializercacheVar = SyncPushRequest.childSerializers[0]
        output.B0(descriptor, 0, serializerlocalSerializercacheVar, value.operations)
        output.H0(descriptor)
    }

    override fun b(): Array<Q4.a_2<*>> = arrayOf(SyncPushRequest.childSerializers[0])

    override fun c(decoder: T4.b_2): SyncPushRequest {
        val dec = decoder.k(descriptor)
        val childSerializersVar = SyncPushRequest.childSerializers
        var index: Int
        var operationsBuilder: List<*>? = null

        // Bit 0 is set once the operations element has been decoded.
        var bitMask = 0
        var elapsedReal = true
        while (elapsedReal) {
            index = dec.c(descriptor)
            when (index) {
                -1 -> elapsedReal = false
                0 -> {
                    val serializerlocalSerializercacheVarb = childSerializersVar[0]
                    // The earlier value is passed back in so that a repeated operations element
                    // can be merged with it instead of replacing it.
                    operationsBuilder = dec.A(descriptor, 0, serializerlocalSerializercacheVarb, operationsBuilder) as List<*>?
                    bitMask = bitMask or 1
                }
                else ->                     throw Q4.h_2(index)
            }

        }

        dec.o(descriptor)
        // If operations never appeared, the mask stays at 0 and the builder is still null.
        return SyncPushRequest(bitMask, operationsBuilder)
    }
    override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

    override fun e(): S4.g_2 = descriptor

}
