package network.dto

/**
 * Serializer for PropertyFolderDto; only id is required, the other nine elements have defaults.
 */
object PropertyFolderDtoSerializer : U4.y_2 {
  override fun a(encoder: U1.x_2, value: Any) {
    value as PropertyFolderDto
    val output = encoder.X(descriptor)
    // id is always written, being the one required element.
    output.y0(descriptor, 0, value.id)
    if (output.b1(descriptor) || value.name != "") output.F0(descriptor, 1, value.name)
    if (output.b1(descriptor) || value.description != "") output.F0(descriptor, 2, value.description)
    // The color default is "#6366f1" and the icon default "fa-folder"; only other values, or
    // forced defaults, are written.
    if (output.b1(descriptor) || value.color != "#6366f1") output.F0(descriptor, 3, value.color)
    if (output.b1(descriptor) || value.icon != "fa-folder") output.F0(descriptor, 4, value.icon)
    if (output.b1(descriptor) || value.sortOrder != 0) output.w0(5, value.sortOrder, descriptor)
    if (output.b1(descriptor) || value.isPinned) output.l0(descriptor, 6, value.isPinned)
    if (output.b1(descriptor) || value.propertyCount != 0) output.w0(7, value.propertyCount, descriptor)
    // cabinet and cabinetId are nullable and default to null, so null values are omitted.
    if (output.b1(descriptor) || value.cabinet != null) output.A0(descriptor, 8, PropertyCabinetBriefDtoSerializer, value.cabinet)
    if (output.b1(descriptor) || value.cabinetId != null) output.A0(descriptor, 9, U4.J_2.a, value.cabinetId)
    output.H0(descriptor)
  }

  private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.PropertyFolderDto", this, 10).apply {
      l("id", false)
      l("name", true)
      l("description", true)
      l("color", true)
      l("icon", true)
      l("sort_order", true)
      l("is_pinned", true)
      l("property_count", true)
      l("cabinet", true)
      l("cabinet_id", true)
    }

  override fun d(): Array<Q4.a_2> = U4.T_2.b

  override fun b(): Array<Q4.a_2> {
    // Wrapped by m0 to accept null for the nullable cabinet and cabinet_id elements.
    val cabinetSerializer: Q4.a_2 = a.a_2.m0(PropertyCabinetBriefDtoSerializer)
    val cabinetIdSerializer: Q4.a_2 = a.a_2.m0(U4.J_2.a)
    return arrayOf<Q4.a_2>(U4.J_2.a,
        U4.g0_2.a,
        U4.g0_2.a,
        U4.g0_2.a,
        U4.g0_2.a,
        U4.D_2.a,
        U4.f_2.a,
        U4.D_2.a,
        cabinetSerializer,
        cabinetIdSerializer)
  }

  override fun c(decoder: T4.b_2): Any {
    val input: T4.a_2
    // one bit per element that was present in the input
    var seen = 0
    var id: Long = 0L
    var name: String? = null
    var description: String? = null
    var color: String? = null
    var icon: String? = null
    var sortOrder: Int = 0
    var isPinned: Boolean = false
    var propertyCount: Int = 0
    var cabinet: PropertyCabinetBriefDto? = null
    var cabinetId: Long? = null
    input = decoder.k(descriptor)
    var done = false
    while (!done) {
      val index = input.c(descriptor)
      when (index) {
        -1 -> done = true
        0 -> {
          id = input.n(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          name = input.j(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          description = input.j(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          color = input.j(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          icon = input.j(descriptor, 4)
          seen = seen or 16
        }
        5 -> {
          sortOrder = input.p(descriptor, 5)
          seen = seen or 32
        }
        6 -> {
          isPinned = input.d(descriptor, 6)
          seen = seen or 64
        }
        7 -> {
          propertyCount = input.p(descriptor, 7)
          seen = seen or 128
        }
        8 -> {
          // The previous value is passed in, so a repeated key is decoded with the earlier result
          // available.
          cabinet = input.l(descriptor, 8, PropertyCabinetBriefDtoSerializer, cabinet) as PropertyCabinetBriefDto?
          seen = seen or 256
        }
        9 -> {
          cabinetId = input.l(descriptor, 9, U4.J_2.a,
              cabinetId) as Long?
          seen = seen or 512
        }
        else -> throw Q4.h_2(index)
      }
    }
    input.o(descriptor)
    // If id is absent, bit 1 is clear in seen and the constructor is left to handle the missing
    // required element.
    return PropertyFolderDto(seen, id, name, description, color, icon, sortOrder, isPinned,
        propertyCount, cabinet, cabinetId)
  }

  override fun e(): S4.g_2 = descriptor
}
