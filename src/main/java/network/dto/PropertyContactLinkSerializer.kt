package network.dto

object PropertyContactLinkSerializer : U4.y_2<PropertyContactLinkDto> {
  private val descriptor: S4.g_2 =
      U4.V_2("ir.ellezo.mobile.core.network.PropertyContactLinkDto",
      this, 11).apply {
      // Only id, customer_id and customer_name are required; the other eight elements may be
      // absent.
      l("id", false)
      l("customer_id", false)
      l("customer_name", false)
      l("phone", true)
      l("status", true)
      l("role", true)
      l("deal_type", true)
      l("interest_level", true)
      l("is_primary", true)
      l("notes", true)
      l("created_at", true)
      }

  public override fun a(encoder: U1.x_2, `value`: PropertyContactLinkDto) {
    val descriptor: S4.g_2 = descriptor
    encoder.X(descriptor).apply {
      // Required elements are written with no default check, so they always appear in the output.
      y0(descriptor, 0, value.id)
      y0(descriptor, 1, value.customerId)
      F0(descriptor, 2, value.customerName)
      if (b1(descriptor) || value.phone != null)
          A0(descriptor, 3, U4.g0_2.a,
              value.phone)
      if (b1(descriptor) || value.status != null)
          A0(descriptor, 4, U4.g0_2.a,
              value.status)
      if (b1(descriptor) || value.role != null)
          A0(descriptor, 5, U4.g0_2.a,
              value.role)
      if (b1(descriptor) || value.dealType != null)
          A0(descriptor, 6, U4.g0_2.a,
              value.dealType)
      if (b1(descriptor) || value.interestLevel != null)
          A0(descriptor, 7, U4.g0_2.a,
              value.interestLevel)
      // Only true is written by default, because false is the default is_primary decodes to.
      if (b1(descriptor) || value.isPrimary)
          l0(descriptor, 8, value.isPrimary)
      if (b1(descriptor) || value.notes != null)
          A0(descriptor, 9, U4.g0_2.a,
              value.notes)
      if (b1(descriptor) || value.createdAt != null)
          A0(descriptor, 10, U4.g0_2.a,
              value.createdAt)
      H0(descriptor)
    }
  }

  public override fun b(): Array<Q4.a_2<*>> =
      arrayOf(U4.J_2.a, U4.J_2.a, U4.g0_2.a,
      a.a_2.m0(U4.g0_2.a), a.a_2.m0(U4.g0_2.a),
      a.a_2.m0(U4.g0_2.a), a.a_2.m0(U4.g0_2.a),
      a.a_2.m0(U4.g0_2.a),
      U4.f_2.a, a.a_2.m0(U4.g0_2.a),
      a.a_2.m0(U4.g0_2.a))

  public override fun c(decoder: T4.b_2): PropertyContactLinkDto {
    val descriptor: S4.g_2 = descriptor
    var index: Int
    // one bit per element read, so the constructor can apply defaults and reject missing required elements
    var seen: Int = 0
    var id: Long = 0
    var customer_id: Long = 0
    var customer_name: String? = ""
    var phone: String? = null
    var status: String? = null
    var role: String? = null
    var deal_type: String? = null
    var interest_level: String? = null
    var is_primary: Boolean = false
    var notes: String? = null
    var created_at: String? = null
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
            customer_id = n(descriptor, 1)
            seen = seen or 2
          }
          2-> {
            customer_name = j(descriptor, 2)
            seen = seen or 4
          }
          3-> {
            phone = l(descriptor, 3, U4.g0_2.a, phone)
            seen = seen or 8
          }
          4-> {
            status = l(descriptor, 4, U4.g0_2.a, status)
            seen = seen or 0x10
          }
          5-> {
            role = l(descriptor, 5, U4.g0_2.a, role)
            seen = seen or 0x20
          }
          6-> {
            deal_type = l(descriptor, 6, U4.g0_2.a, deal_type)
            seen = seen or 0x40
          }
          7-> {
            interest_level = l(descriptor, 7, U4.g0_2.a, interest_level)
            seen = seen or 0x80
          }
          8-> {
            is_primary = d(descriptor, 8)
            seen = seen or 0x100
          }
          9-> {
            notes = l(descriptor, 9, U4.g0_2.a, notes)
            seen = seen or 0x200
          }
          10-> {
            created_at = l(descriptor, 10, U4.g0_2.a,
                created_at)
            seen = seen or 0x400
          }
          else-> throw Q4.h_2(index)
        }
      }
      o(descriptor)
      // The seen mask is passed first, so the constructor can tell an absent element from one
      // decoded to the same value.
      PropertyContactLinkDto(seen, id, customer_id, customer_name!!, phone, status, role, deal_type, interest_level,
          is_primary, notes, created_at)
    }
  }

  public override fun d(): Array<Q4.a_2<*>> =
      U4.T_2.b

  public override fun e(): S4.g_2 = descriptor
}
