package network.dto

/** Serializer for [TeamMembershipDto]. */
object TeamMembershipDtoSerializer : U4.y_2<TeamMembershipDto> {
  private val descriptor: S4.g_2 =
      U4.V_2("ir.ellezo.mobile.core.network.TeamMembershipDto", this, 4).apply {
        l("id", true)
        l("role", true)
        l("role_label", true)
        l("title", true)
      }

  override fun b(): Array<Q4.a_2<*>> = arrayOf(
      U4.J_2.a,
      U4.g0_2.a,
      U4.g0_2.a,
      U4.g0_2.a,
  )

  override fun a(encoder: U1.x_2, value: TeamMembershipDto) {
    val descriptor = descriptor
    val output = encoder.X(descriptor)
    // Each field is skipped when it equals its default (0 or empty string) unless defaults are
    // encoded, so a zero id never appears in the output.
    if (output.b1(descriptor) || value.id != 0L) {
      output.y0(descriptor, 0, value.id)
    }
    if (output.b1(descriptor) || value.role != "") {
      output.F0(descriptor, 1, value.role)
    }
    if (output.b1(descriptor) || value.roleLabel != "") {
      output.F0(descriptor, 2, value.roleLabel)
    }
    if (output.b1(descriptor) || value.title != "") {
      output.F0(descriptor, 3, value.title)
    }
    output.H0(descriptor)
  }

  override fun c(decoder: T4.b_2): TeamMembershipDto {
    val descriptor = descriptor
    val input = decoder.k(descriptor)
    // Bits 1, 2, 4 and 8 mark id, role, role_label and title; unset bits let the constructor fill
    // defaults.
    var mask0 = 0
    var id: Long = 0
    var role: String? = null
    var roleLabel: String? = null
    var title: String? = null
    var done = false
    while (!done) {
      when (val index = input.c(descriptor)) {
        0 -> { id = input.n(descriptor, 0); mask0 = mask0 or 1 }
        1 -> { role = input.j(descriptor, 1); mask0 = mask0 or 2 }
        2 -> { roleLabel = input.j(descriptor, 2); mask0 = mask0 or 4 }
        3 -> { title = input.j(descriptor, 3); mask0 = mask0 or 8 }
        -1 -> done = true
        else -> throw Q4.h_2(index)
      }
    }
    input.o(descriptor)
    // Missing strings are passed as null here and rely on the mask for their default value.
    return TeamMembershipDto(mask0, id, role, roleLabel, title)
  }

  override fun d(): Array<Q4.a_2<*>> = U4.T_2.b

  override fun e(): S4.g_2 = descriptor
}
