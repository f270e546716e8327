package network.dto

object AgencyAdvisorSerializer : U4.y_2<AgencyAdvisorDto> {
  private val descriptor: S4.g_2 =
      U4.V_2("ir.ellezo.mobile.core.network.AgencyAdvisorDto",
      this, 15).apply {
      // Only id is required; the other fourteen elements may be absent.
      l("id", false)
      l("user_id", true)
      l("name", true)
      l("phone", true)
      l("role", true)
      l("role_label", true)
      l("title", true)
      l("is_active", true)
      l("has_seat", true)
      l("license_id", true)
      l("sequence", true)
      l("plan", true)
      l("active_leads", true)
      l("active_deals", true)
      l("membership_status", true)
      }

  public override fun a(encoder: U1.x_2, `value`: AgencyAdvisorDto) {
    val descriptor: S4.g_2 = descriptor
    encoder.X(descriptor).apply {
      y0(descriptor, 0, value.id)
      if (b1(descriptor) || value.userId != 0L)
          y0(descriptor, 1, value.userId)
      if (b1(descriptor) || value.name != "")
          F0(descriptor, 2, value.name)
      if (b1(descriptor) || value.phone != "")
          F0(descriptor, 3, value.phone)
      if (b1(descriptor) || value.role != "")
          F0(descriptor, 4, value.role)
      if (b1(descriptor) || value.roleLabel != "")
          F0(descriptor, 5, value.roleLabel)
      if (b1(descriptor) || value.title != "")
          F0(descriptor, 6, value.title)
      // This check is inverted: isActive is written by default only when false, so its default is
      // taken to be true, unlike has_seat.
      if (b1(descriptor) || !value.isActive)
          l0(descriptor, 7, value.isActive)
      if (b1(descriptor) || value.hasSeat)
          l0(descriptor, 8, value.hasSeat)
      if (b1(descriptor) || value.licenseId != null)
          A0(descriptor, 9, U4.J_2.a, value.licenseId)
      if (b1(descriptor) || value.sequence != null)
          A0(descriptor, 10, U4.D_2.a,
              value.sequence)
      if (b1(descriptor) || value.plan != "")
          F0(descriptor, 11, value.plan)
      // A zero count is omitted by default; w0 takes the index first, unlike the other writer
      // calls.
      if (b1(descriptor) || value.activeLeads != 0)
          w0(12, value.activeLeads, descriptor)
      if (b1(descriptor) || value.activeDeals != 0)
          w0(13, value.activeDeals, descriptor)
      if (b1(descriptor) || value.membershipStatus != "")
          F0(descriptor, 14, value.membershipStatus)
      H0(descriptor)
    }
  }

  /**
   * The order must match the element indices: id and user_id are Long, the two flags Boolean,
   * license_id and sequence nullable, and the two counts Int.
   */
  public override fun b(): Array<Q4.a_2<*>> =
      arrayOf(U4.J_2.a, U4.J_2.a, U4.g0_2.a,
      U4.g0_2.a, U4.g0_2.a,
      U4.g0_2.a, U4.g0_2.a,
      U4.f_2.a, U4.f_2.a,
      a.a_2.m0(U4.J_2.a), a.a_2.m0(U4.D_2.a),
      U4.g0_2.a, U4.D_2.a,
      U4.D_2.a, U4.g0_2.a)

  public override fun c(decoder: T4.b_2): AgencyAdvisorDto {
    val descriptor: S4.g_2 = descriptor
    var index: Int
    // one bit per element read, so the constructor can apply defaults and reject missing required elements
    var seen: Int = 0
    var id: Long = 0
    var user_id: Long = 0
    var name: String? = ""
    var phone: String? = ""
    var role: String? = ""
    var role_label: String? = ""
    var title: String? = ""
    // This false is a placeholder; the seen mask lets the constructor supply the default when
    // is_active is absent.
    var is_active: Boolean = false
    var has_seat: Boolean = false
    var license_id: Long? = null
    var sequence: Int? = null
    var plan: String? = ""
    var active_leads: Int = 0
    var active_deals: Int = 0
    var membership_status: String? = ""
    return decoder.k(descriptor).run {
      var shouldDecode: Boolean = true
      while (shouldDecode) {
        index = c(descriptor)
        when (index) {
          -1-> {
            shouldDecode = false
          }
          0-> {
            id = n(descriptor, 0)
            seen = seen or 1
          }
          1-> {
            user_id = n(descriptor, 1)
            seen = seen or 2
          }
          2-> {
            name = j(descriptor, 2)
            seen = seen or 4
          }
          3-> {
            phone = j(descriptor, 3)
            seen = seen or 8
          }
          4-> {
            role = j(descriptor, 4)
            seen = seen or 0x10
          }
          5-> {
            role_label = j(descriptor, 5)
            seen = seen or 0x20
          }
          6-> {
            title = j(descriptor, 6)
            seen = seen or 0x40
          }
          7-> {
            is_active = d(descriptor, 7)
            seen = seen or 0x80
          }
          8-> {
            has_seat = d(descriptor, 8)
            seen = seen or 0x100
          }
          9-> {
            license_id = l(descriptor, 9, U4.J_2.a, license_id)
            seen = seen or 0x200
          }
          10-> {
            sequence = l(descriptor, 10, U4.D_2.a,
                sequence)
            seen = seen or 0x400
          }
          11-> {
            plan = j(descriptor, 11)
            seen = seen or 0x800
          }
          12-> {
            active_leads = p(descriptor, 12)
            seen = seen or 0x1000
          }
          13-> {
            active_deals = p(descriptor, 13)
            seen = seen or 0x2000
          }
          14-> {
            membership_status = j(descriptor, 14)
            seen = seen or 0x4000
          }
          else-> throw Q4.h_2(index)
        }
      }
      o(descriptor)
      // The constructor receives seen so that a missing id can be rejected and absent elements
      // take their defaults.
      AgencyAdvisorDto(seen, id, user_id, name!!, phone!!, role!!, role_label!!, title!!, is_active, has_seat, license_id,
          sequence, plan!!, active_leads, active_deals, membership_status!!)
    }
  }

  public override fun d(): Array<Q4.a_2<*>> =
      U4.T_2.b

  public override fun e(): S4.g_2 = descriptor
}
