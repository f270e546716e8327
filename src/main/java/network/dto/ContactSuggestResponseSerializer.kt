package network.dto

/** Serializer for [ContactSuggestResponse]. */
object ContactSuggestResponseSerializer : U4.y_2<ContactSuggestResponse> {
  private val descriptor: S4.g_2 =
      U4.V_2("ir.ellezo.mobile.core.network.ContactSuggestResponse", this, 4).apply {
        l("suggested_count", true)
        l("whatsapp_text", true)
        l("public_url", true)
        l("suggestions", true)
      }

  /**
   * The suggestions list serializer comes from the companion's shared array at index 3, matching
   * its element index.
   */
  override fun b(): Array<Q4.a_2<*>> {
    val c = ContactSuggestResponse.Companion.childSerializers
    return arrayOf(
        U4.D_2.a,
        a.a_2.m0(U4.g0_2.a),
        a.a_2.m0(U4.g0_2.a),
        c[3],
    )
  }

  override fun a(encoder: U1.x_2, value: ContactSuggestResponse) {
    val descriptor = descriptor
    val output = encoder.X(descriptor)
    val c = ContactSuggestResponse.Companion.childSerializers
    if (output.b1(descriptor) || value.suggestedCount != 0) {
      // The encoder takes the index first, the value second and the descriptor last for this int
      // call, unlike the other write calls.
      output.w0(0, value.suggestedCount, descriptor)
    }
    if (output.b1(descriptor) || value.whatsappText != null) {
      output.A0(descriptor, 1, U4.g0_2.a, value.whatsappText)
    }
    if (output.b1(descriptor) || value.publicUrl != null) {
      output.A0(descriptor, 2, U4.g0_2.a, value.publicUrl)
    }
    // An empty suggestions list equals the default and is omitted unless defaults are encoded.
    if (output.b1(descriptor) || value.suggestions != emptyList<Any>()) {
      output.B0(descriptor, 3, c[3], value.suggestions)
    }
    output.H0(descriptor)
  }

  override fun c(decoder: T4.b_2): ContactSuggestResponse {
    val descriptor = descriptor
    val input = decoder.k(descriptor)
    val c = ContactSuggestResponse.Companion.childSerializers
    // Bits 1, 2, 4 and 8 track suggested_count, whatsapp_text, public_url and suggestions.
    var mask0 = 0
    var suggestedCount = 0
    var whatsappText: String? = null
    var publicUrl: String? = null
    var suggestions: List<ContactSuggestionDto>? = null
    var done = false
    while (!done) {
      when (val index = input.c(descriptor)) {
        0 -> { suggestedCount = input.p(descriptor, 0); mask0 = mask0 or 1 }
        1 -> { whatsappText = input.l(descriptor, 1, U4.g0_2.a, whatsappText); mask0 = mask0 or 2 }
        2 -> { publicUrl = input.l(descriptor, 2, U4.g0_2.a, publicUrl); mask0 = mask0 or 4 }
        3 -> { suggestions = input.A(descriptor, 3, c[3], suggestions); mask0 = mask0 or 8 }
        -1 -> done = true
        else -> throw Q4.h_2(index)
      }
    }
    input.o(descriptor)
    // A null suggestions value means the field was absent, and the mask tells the constructor to
    // use the default.
    return ContactSuggestResponse(mask0, suggestedCount, whatsappText, publicUrl, suggestions)
  }

  override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

  override fun e(): S4.g_2 = descriptor
}
