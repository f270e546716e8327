package network.dto

/**
 * Serializer for AgencyInvitationDto; id is required and the six string elements default to an
 * empty string.
 */
object AgencyInvitationDtoSerializer : U4.y_2 {
  override fun a(encoder: U1.x_2, value: Any) {
    value as AgencyInvitationDto
    val output = encoder.X(descriptor)
    // id is written unconditionally as the only required element.
    output.y0(descriptor, 0, value.id)
    // Empty strings are treated as defaults and left out; for example, an invitation with only id
    // and status set writes just those two elements.
    if (output.b1(descriptor) || value.phone != "") output.F0(descriptor, 1, value.phone)
    if (output.b1(descriptor) || value.role != "") output.F0(descriptor, 2, value.role)
    if (output.b1(descriptor) || value.roleLabel != "") output.F0(descriptor, 3, value.roleLabel)
    if (output.b1(descriptor) || value.status != "") output.F0(descriptor, 4, value.status)
    if (output.b1(descriptor) || value.expiresAt != "") output.F0(descriptor, 5, value.expiresAt)
    if (output.b1(descriptor) || value.createdAt != "") output.F0(descriptor, 6, value.createdAt)
    output.H0(descriptor)
  }

  /**
   * Names such as role_label and expires_at are the wire keys; Kotlin property names map to them
   * by index, not by name.
   */
  private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.AgencyInvitationDto", this, 7).apply {
      l("id", false)
      l("phone", true)
      l("role", true)
      l("role_label", true)
      l("status", true)
      l("expires_at", true)
      l("created_at", true)
    }

  override fun d(): Array<Q4.a_2> = U4.T_2.b

  /**
   * A Long serializer for id, then strings for the six remaining elements.
   */
  override fun b(): Array<Q4.a_2> =
      arrayOf<Q4.a_2>(U4.J_2.a, U4.g0_2.a, U4.g0_2.a, U4.g0_2.a, U4.g0_2.a,
      U4.g0_2.a, U4.g0_2.a)

  override fun c(decoder: T4.b_2): Any {
    // one bit per element that was present in the input
    var seen = 0
    var id: Long = 0L
    var phone: String? = null
    var role: String? = null
    var roleLabel: String? = null
    var status: String? = null
    var expiresAt: String? = null
    var createdAt: String? = null
    val input = decoder.k(descriptor)
    var done = false
    while (!done) {
      when (val index = input.c(descriptor)) {
        -1 -> done = true
        0 -> {
          id = input.n(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          phone = input.j(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          role = input.j(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          roleLabel = input.j(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          status = input.j(descriptor, 4)
          seen = seen or 16
        }
        5 -> {
          expiresAt = input.j(descriptor, 5)
          seen = seen or 32
        }
        6 -> {
          createdAt = input.j(descriptor, 6)
          seen = seen or 64
        }
        else -> throw Q4.h_2(index)
      }
    }
    input.o(descriptor)
    // Absent string elements arrive as null, and the constructor receiving seen supplies their
    // empty-string defaults.
    return AgencyInvitationDto(seen, id, phone, role, roleLabel, status, expiresAt, createdAt)
  }

  override fun e(): S4.g_2 = descriptor
}
