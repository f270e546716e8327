package network.dto

/** Serializer for [AiDraftMessageRequest]. */
object AiDraftMessageRequestSerializer : U4.y_2<AiDraftMessageRequest> {
  private val descriptor: S4.g_2 =
      U4.V_2("ir.ellezo.mobile.core.network.AiDraftMessageRequest", this, 5).apply {
        l("contact_id", true)
        l("listing_token", true)
        l("tone", true)
        l("intent", true)
        l("notes", true)
      }

  /**
   * tone is the only non-nullable element; contact_id, listing_token, intent and notes accept
   * null.
   */
  override fun b(): Array<Q4.a_2<*>> = arrayOf(
      a.a_2.m0(U4.J_2.a),
      a.a_2.m0(U4.g0_2.a),
      U4.g0_2.a,
      a.a_2.m0(U4.g0_2.a),
      a.a_2.m0(U4.g0_2.a),
  )

  override fun a(encoder: U1.x_2, value: AiDraftMessageRequest) {
    val descriptor = descriptor
    val output = encoder.X(descriptor)
    if (output.b1(descriptor) || value.contactId != null) {
      output.A0(descriptor, 0, U4.J_2.a, value.contactId)
    }
    if (output.b1(descriptor) || value.listingToken != null) {
      output.A0(descriptor, 1, U4.g0_2.a, value.listingToken)
    }
    // tone defaults to the literal "رسمی", so only other values are written when defaults are not
    // encoded.
    if (output.b1(descriptor) || value.tone != "رسمی") {
      output.F0(descriptor, 2, value.tone)
    }
    if (output.b1(descriptor) || value.intent != null) {
      output.A0(descriptor, 3, U4.g0_2.a, value.intent)
    }
    if (output.b1(descriptor) || value.notes != null) {
      output.A0(descriptor, 4, U4.g0_2.a, value.notes)
    }
    output.H0(descriptor)
  }

  override fun c(decoder: T4.b_2): AiDraftMessageRequest {
    val descriptor = descriptor
    val input = decoder.k(descriptor)
    // Bits 1, 2, 4, 8 and 16 mark contact_id, listing_token, tone, intent and notes in declared
    // order.
    var mask0 = 0
    var contactId: Long? = null
    var listingToken: String? = null
    var tone: String? = null
    var intent: String? = null
    var notes: String? = null
    var done = false
    while (!done) {
      when (val index = input.c(descriptor)) {
        0 -> { contactId = input.l(descriptor, 0, U4.J_2.a, contactId); mask0 = mask0 or 1 }
        1 -> { listingToken = input.l(descriptor, 1, U4.g0_2.a, listingToken); mask0 = mask0 or 2 }
        2 -> { tone = input.j(descriptor, 2); mask0 = mask0 or 4 }
        3 -> { intent = input.l(descriptor, 3, U4.g0_2.a, intent); mask0 = mask0 or 8 }
        4 -> { notes = input.l(descriptor, 4, U4.g0_2.a, notes); mask0 = mask0 or 16 }
        -1 -> done = true
        else -> throw Q4.h_2(index)
      }
    }
    input.o(descriptor)
    return AiDraftMessageRequest(mask0, contactId, listingToken, tone, intent, notes)
  }

  override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

  override fun e(): S4.g_2 = descriptor
}
