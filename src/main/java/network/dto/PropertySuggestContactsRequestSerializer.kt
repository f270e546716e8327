package network.dto

/** Serializer for [PropertySuggestContactsRequest]. */
object PropertySuggestContactsRequestSerializer : U4.y_2<PropertySuggestContactsRequest> {
  private val descriptor: S4.g_2 =
      U4.V_2("ir.ellezo.mobile.core.network.PropertySuggestContactsRequest", this, 2).apply {
        // customer_ids is the only element declared required, so decoding fails if it is absent;
        // note may be left out.
        l("customer_ids", false)
        l("note", true)
      }

  override fun b(): Array<Q4.a_2<*>> = arrayOf(
      PropertySuggestContactsRequest.childSerializers[0],
      a.a_2.m0(U4.g0_2.a),
  )

  override fun a(encoder: U1.x_2, value: PropertySuggestContactsRequest) {
    val descriptor = descriptor
    val output = encoder.X(descriptor)
    val c = PropertySuggestContactsRequest.childSerializers
    output.B0(descriptor, 0, c[0], value.customerIds)
    // note is written only when non-null unless the format asks for defaults to be encoded, so a
    // null note is omitted from the output.
    if (output.b1(descriptor) || value.note != null) {
      output.A0(descriptor, 1, U4.g0_2.a, value.note)
    }
    output.H0(descriptor)
  }

  override fun c(decoder: T4.b_2): PropertySuggestContactsRequest {
    val descriptor = descriptor
    val input = decoder.k(descriptor)
    val c = PropertySuggestContactsRequest.childSerializers
    // Bit 0 marks customer_ids and bit 1 marks note; the constructor uses this mask to tell which
    // fields were read.
    var mask0 = 0
    var customerIds: List<String>? = null
    var note: String? = null
    var done = false
    while (!done) {
      when (val index = input.c(descriptor)) {
        0 -> { customerIds = input.A(descriptor, 0, c[0], customerIds); mask0 = mask0 or 1 }
        1 -> { note = input.l(descriptor, 1, U4.g0_2.a, note); mask0 = mask0 or 2 }
        -1 -> done = true
        else -> throw Q4.h_2(index)
      }
    }
    input.o(descriptor)
    // The argument order here is mask, note, customerIds, unlike the declared element order.
    return PropertySuggestContactsRequest(mask0, note, customerIds)
  }

  override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

  override fun e(): S4.g_2 = descriptor
}
