package network.dto

/**
 * Serializer for TeamAnnouncementDetailPayload, with a single optional, nullable announcement
 * element.
 */
object TeamAnnouncementDetailPayloadSerializer : U4.y_2 {
  override fun a(encoder: U1.x_2, value: Any) {
    value as TeamAnnouncementDetailPayload
    val output = encoder.X(descriptor)
    // A null announcement is omitted unless defaults must be encoded.
    if (output.b1(descriptor) || value.announcement != null) output.A0(descriptor, 0, TeamAnnouncementDtoSerializer, value.announcement)
    output.H0(descriptor)
  }

  private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.TeamAnnouncementDetailPayload", this, 1).apply {
      l("announcement", true)
    }

  override fun d(): Array<Q4.a_2> = U4.T_2.b

  override fun b(): Array<Q4.a_2> {
    // The nullable wrapper lets an explicit null announcement decode to null rather than fail.
    return arrayOf<Q4.a_2>(a.a_2.m0(TeamAnnouncementDtoSerializer))
  }

  override fun c(decoder: T4.b_2): Any {
    val input: T4.a_2
    // one bit per element that was present in the input
    var seen = 0
    var announcement: TeamAnnouncementDto? = null
    input = decoder.k(descriptor)
    var done = false
    while (!done) {
      val index = input.c(descriptor)
      when (index) {
        -1 -> done = true
        0 -> {
          announcement = input.l(descriptor, 0, TeamAnnouncementDtoSerializer, announcement) as TeamAnnouncementDto?
          seen = seen or 1
        }
        else -> throw Q4.h_2(index)
      }
    }
    input.o(descriptor)
    // seen is 1 only when the announcement key was present, even if its value was null.
    return TeamAnnouncementDetailPayload(seen, announcement)
  }

  override fun e(): S4.g_2 = descriptor
}
