package network.dto

/**
 * Serializer for DeviceRegisterRequest; all fields are non-null strings and only fcm_token is
 * optional.
 */
object DeviceRegisterRequestSerializer : U4.y_2<DeviceRegisterRequest> {
    /**
     * The count 5 must match the number of l(...) calls below.
     */
    private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.DeviceRegisterRequest", this, 5).apply {
        l("device_id", false)
        l("device_model", false)
        l("os_version", false)
        l("app_version", false)
        l("fcm_token", true)
    }

    override fun b(): Array<Q4.a_2<*>> {
        return arrayOf(U4.g0_2.a, U4.g0_2.a, U4.g0_2.a, U4.g0_2.a, U4.g0_2.a)
    }

    override fun c(decoder: T4.b_2): DeviceRegisterRequest {
        val descriptor = descriptor
        val continueLoading = decoder.k(descriptor)
        // Every field starts null; if a required one is missing, the mask leaves its bit unset for
        // the constructor to handle.
        var fcmToken: String? = null
        var appVersion: String? = null
        var osVersion: String? = null
        var deviceModel: String? = null
        var deviceId: String? = null
        var seenMask = 0
        var reading = true
        while (reading) {
            val idx = continueLoading.c(descriptor)
            when (idx) {
                -1 -> reading = false
                0 -> { deviceId = continueLoading.j(descriptor, 0); seenMask = seenMask or 1 }
                1 -> { deviceModel = continueLoading.j(descriptor, 1); seenMask = seenMask or 2 }
                2 -> { osVersion = continueLoading.j(descriptor, 2); seenMask = seenMask or 4 }
                3 -> { appVersion = continueLoading.j(descriptor, 3); seenMask = seenMask or 8 }
                // Read as a plain string, so a JSON null for fcm_token is not accepted even though
                // the key is optional.
                4 -> { fcmToken = continueLoading.j(descriptor, 4); seenMask = seenMask or 16 }
                else -> throw Q4.h_2(idx)
            }
        }
        continueLoading.o(descriptor)
        return DeviceRegisterRequest(seenMask, deviceId, deviceModel, osVersion, appVersion, fcmToken)
    }

    override fun a(encoder: U1.x_2, value: DeviceRegisterRequest) {
        val descriptor = descriptor
        val output = encoder.X(descriptor)
        output.F0(descriptor, 0, value.deviceId)
        output.F0(descriptor, 1, value.deviceModel)
        output.F0(descriptor, 2, value.osVersion)
        output.F0(descriptor, 3, value.appVersion)
        // The token is omitted only when it equals the empty string, unless the format requests
        // defaults; any other value, including a real token, is always sent.
        if (output.b1(descriptor) || value.fcmToken != "") {
            output.F0(descriptor, 4, value.fcmToken)
        }
        output.H0(descriptor)
    }

    override fun d(): Array<Q4.a_2<*>> {
        return U4.T_2.b
    }

    override fun e(): S4.g_2 {
        return descriptor
    }
}
