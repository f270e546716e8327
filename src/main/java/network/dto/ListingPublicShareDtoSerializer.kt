package network.dto

/**
 * Serializer for ListingPublicShareDto; element indices 0..15 match the order declared in the
 * descriptor below, and the encode, decode and child-serializer arrays must keep that order.
 */
object ListingPublicShareDtoSerializer : U4.y_2 {
  override fun a(encoder: U1.x_2, value: Any) {
    value as ListingPublicShareDto
    val output = encoder.X(descriptor)
    // Each element is written only when it differs from its default, unless b1 says defaults must
    // be encoded; an empty shareUrl is therefore omitted from the output.
    if (output.b1(descriptor) || value.shareUrl != "") output.F0(descriptor, 0, value.shareUrl)
    if (output.b1(descriptor) || value.shareToken != "") output.F0(descriptor, 1, value.shareToken)
    if (output.b1(descriptor) || value.viewCount != 0) output.w0(2, value.viewCount, descriptor)
    // isActive is written when false, so its default is true here, unlike the other flags, which
    // are written only when true.
    if (output.b1(descriptor) || !value.isActive) output.l0(descriptor, 3, value.isActive)
    if (output.b1(descriptor) || value.consultantName != "") output.F0(descriptor, 4, value.consultantName)
    if (output.b1(descriptor) || value.consultantPhone != "") output.F0(descriptor, 5, value.consultantPhone)
    if (output.b1(descriptor) || value.welcomeMessage != "") output.F0(descriptor, 6, value.welcomeMessage)
    if (output.b1(descriptor) || value.showDivarLink) output.l0(descriptor, 7, value.showDivarLink)
    if (output.b1(descriptor) || value.showFullAddress) output.l0(descriptor, 8, value.showFullAddress)
    if (output.b1(descriptor) || value.showInternalNotes) output.l0(descriptor, 9, value.showInternalNotes)
    if (output.b1(descriptor) || value.defaultShareMessage != "") output.F0(descriptor, 10, value.defaultShareMessage)
    if (output.b1(descriptor) || value.shareMessageRendered != "") output.F0(descriptor, 11, value.shareMessageRendered)
    if (output.b1(descriptor) || value.approximateLocation) output.l0(descriptor, 12, value.approximateLocation)
    // The radius default is 500, so a value of 500 is left out while 0 or 750 are written.
    if (output.b1(descriptor) || value.approximateLocationRadiusM != 500) output.w0(13, value.approximateLocationRadiusM, descriptor)
    if (output.b1(descriptor) || value.showNearbyPois) output.l0(descriptor, 14, value.showNearbyPois)
    if (output.b1(descriptor) || value.welcomeIsCustom) output.l0(descriptor, 15, value.welcomeIsCustom)
    output.H0(descriptor)
  }

  /**
   * All 16 elements are optional (true), so any of them may be missing on decode and the
   * constructor fills the default.
   */
  private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.ListingPublicShareDto", this, 16).apply {
      l("share_url", true)
      l("share_token", true)
      l("view_count", true)
      l("is_active", true)
      l("consultant_name", true)
      l("consultant_phone", true)
      l("welcome_message", true)
      l("show_divar_link", true)
      l("show_full_address", true)
      l("show_internal_notes", true)
      l("default_share_message", true)
      l("share_message_rendered", true)
      l("approximate_location", true)
      l("approximate_location_radius_m", true)
      l("show_nearby_pois", true)
      l("welcome_is_custom", true)
    }

  override fun e(): S4.g_2 = descriptor

  override fun d(): Array<Q4.a_2> = U4.T_2.b

  /**
   * Per-element serializers in index order: strings, int for view_count and the radius, booleans
   * for the flags.
   */
  override fun b(): Array<Q4.a_2> =
      arrayOf<Q4.a_2>(U4.g0_2.a, U4.g0_2.a, U4.D_2.a, U4.f_2.a, U4.g0_2.a, U4.g0_2.a, U4.g0_2.a, U4.f_2.a, U4.f_2.a, U4.f_2.a, U4.g0_2.a, U4.g0_2.a, U4.f_2.a, U4.D_2.a, U4.f_2.a, U4.f_2.a)

  override fun c(decoder: T4.b_2): Any {
    // one bit per element that was present in the input
    var seen = 0
    var shareUrl: String? = null
    var shareToken: String? = null
    var viewCount: Int = 0
    var isActive: Boolean = false
    var consultantName: String? = null
    var consultantPhone: String? = null
    var welcomeMessage: String? = null
    var showDivarLink: Boolean = false
    var showFullAddress: Boolean = false
    var showInternalNotes: Boolean = false
    var defaultShareMessage: String? = null
    var shareMessageRendered: String? = null
    var approximateLocation: Boolean = false
    // Starts at 0 rather than 500; when bit 8192 is clear, the constructor that receives seen
    // decides the value.
    var approximateLocationRadiusM: Int = 0
    var showNearbyPois: Boolean = false
    var welcomeIsCustom: Boolean = false
    val input = decoder.k(descriptor)
    var done = false
    while (!done) {
      when (val index = input.c(descriptor)) {
        -1 -> done = true
        0 -> {
          shareUrl = input.j(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          shareToken = input.j(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          viewCount = input.p(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          isActive = input.d(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          consultantName = input.j(descriptor, 4)
          seen = seen or 16
        }
        5 -> {
          consultantPhone = input.j(descriptor, 5)
          seen = seen or 32
        }
        6 -> {
          welcomeMessage = input.j(descriptor, 6)
          seen = seen or 64
        }
        7 -> {
          showDivarLink = input.d(descriptor, 7)
          seen = seen or 128
        }
        8 -> {
          showFullAddress = input.d(descriptor, 8)
          seen = seen or 256
        }
        9 -> {
          showInternalNotes = input.d(descriptor, 9)
          seen = seen or 512
        }
        10 -> {
          defaultShareMessage = input.j(descriptor, 10)
          seen = seen or 1024
        }
        11 -> {
          shareMessageRendered = input.j(descriptor, 11)
          seen = seen or 2048
        }
        12 -> {
          approximateLocation = input.d(descriptor, 12)
          seen = seen or 4096
        }
        13 -> {
          approximateLocationRadiusM = input.p(descriptor, 13)
          seen = seen or 8192
        }
        14 -> {
          showNearbyPois = input.d(descriptor, 14)
          seen = seen or 16384
        }
        15 -> {
          welcomeIsCustom = input.d(descriptor, 15)
          seen = seen or 32768
        }
        else -> throw Q4.h_2(index)
      }
    }
    input.o(descriptor)
    // seen is passed so the constructor can tell an absent element from one decoded with the
    // default value.
    return ListingPublicShareDto(seen, shareUrl, shareToken, viewCount, isActive, consultantName, consultantPhone, welcomeMessage, showDivarLink, showFullAddress, showInternalNotes, defaultShareMessage, shareMessageRendered, approximateLocation, approximateLocationRadiusM, showNearbyPois, welcomeIsCustom)
  }
}
