package network.dto

/** Serializer for [DealFinancePayoutDto]. */
object DealFinancePayoutDtoSerializer : U4.y_2<DealFinancePayoutDto> {
  private val descriptor: S4.g_2 =
      U4.V_2("ir.ellezo.mobile.core.network.DealFinancePayoutDto", this, 5).apply {
        l("status", true)
        l("label", true)
        l("count", true)
        l("amount", true)
        l("received", true)
      }

  /**
   * amount and received are Long while count is Int, so counts above Int range cannot decode.
   */
  override fun b(): Array<Q4.a_2<*>> = arrayOf(
      U4.g0_2.a,
      U4.g0_2.a,
      U4.D_2.a,
      U4.J_2.a,
      U4.J_2.a,
  )

  override fun a(encoder: U1.x_2, value: DealFinancePayoutDto) {
    val descriptor = descriptor
    val output = encoder.X(descriptor)
    // Each field is written only when it differs from its default (empty string or zero), unless
    // defaults are encoded.
    if (output.b1(descriptor) || value.status != "") {
      output.F0(descriptor, 0, value.status)
    }
    if (output.b1(descriptor) || value.label != "") {
      output.F0(descriptor, 1, value.label)
    }
    if (output.b1(descriptor) || value.count != 0) {
      output.w0(2, value.count, descriptor)
    }
    if (output.b1(descriptor) || value.amount != 0L) {
      output.y0(descriptor, 3, value.amount)
    }
    if (output.b1(descriptor) || value.received != 0L) {
      output.y0(descriptor, 4, value.received)
    }
    output.H0(descriptor)
  }

  override fun c(decoder: T4.b_2): DealFinancePayoutDto {
    val descriptor = descriptor
    val input = decoder.k(descriptor)
    // Bits 1, 2, 4, 8 and 16 mark status, label, count, amount and received in declared order.
    var mask0 = 0
    var status: String? = null
    var label: String? = null
    var count = 0
    var amount: Long = 0
    var received: Long = 0
    var done = false
    while (!done) {
      when (val index = input.c(descriptor)) {
        0 -> { status = input.j(descriptor, 0); mask0 = mask0 or 1 }
        1 -> { label = input.j(descriptor, 1); mask0 = mask0 or 2 }
        2 -> { count = input.p(descriptor, 2); mask0 = mask0 or 4 }
        3 -> { amount = input.n(descriptor, 3); mask0 = mask0 or 8 }
        4 -> { received = input.n(descriptor, 4); mask0 = mask0 or 16 }
        -1 -> done = true
        else -> throw Q4.h_2(index)
      }
    }
    input.o(descriptor)
    // Absent strings arrive as null and are replaced through the mask rather than here.
    return DealFinancePayoutDto(mask0, status, label, count, amount, received)
  }

  override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

  override fun e(): S4.g_2 = descriptor
}
