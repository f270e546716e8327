package network.dto

/**
 * Serializer for OtpVerifyBody; all three elements are required, so none are skipped on encode.
 */
object OtpVerifyBodySerializer : U4.y_2 {
  private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.OtpVerifyBody", this, 3).apply {
      // false marks phone, purpose and code as required; the constructor receiving seen is
      // expected to reject input missing any of them.
      l("phone", false)
      l("purpose", false)
      l("code", false)
    }

  override fun a(encoder: U1.x_2, value: Any) {
    value as OtpVerifyBody
    val output = encoder.X(descriptor)
    // Written unconditionally because none of these elements has a default.
    output.F0(descriptor, 0, value.phone)
    output.F0(descriptor, 1, value.purpose)
    output.F0(descriptor, 2, value.code)
    output.H0(descriptor)
  }

  override fun d(): Array<Q4.a_2> = U4.T_2.b

  override fun b(): Array<Q4.a_2> = arrayOf<Q4.a_2>(U4.g0_2.a,
      U4.g0_2.a,
      U4.g0_2.a)

  override fun c(decoder: T4.b_2): Any {
    // one bit per element that was present in the input
    var seen = 0
    var phone: String? = null
    var purpose: String? = null
    var code: String? = null
    val input = decoder.k(descriptor)
    var done = false
    while (!done) {
      when (val index = input.c(descriptor)) {
        -1 -> done = true
        0 -> {
          phone = input.j(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          purpose = input.j(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          code = input.j(descriptor, 2)
          seen = seen or 4
        }
        else -> throw Q4.h_2(index)
      }
    }
    input.o(descriptor)
    // A complete input gives seen = 1 or 2 or 4 = 7.
    return OtpVerifyBody(seen, phone, purpose, code)
  }

  override fun e(): S4.g_2 = descriptor
}
