package network.dto

object NearbyPoiItemSerializer : U4.y_2<NearbyPoiItemDto> {
  private val descriptor: S4.g_2 =
      U4.V_2("ir.ellezo.mobile.core.network.NearbyPoiItemDto",
      this, 10).apply {
      // Every element is flagged optional, so an absent key decodes to the default of the local it
      // fills in the decoder.
      l("key", true)
      l("label", true)
      l("icon", true)
      l("color", true)
      l("found", true)
      l("name", true)
      l("distance_m", true)
      l("distance_label", true)
      l("walk_label", true)
      l("empty_label", true)
      }

  public override fun a(encoder: U1.x_2, `value`: NearbyPoiItemDto) {
    val descriptor: S4.g_2 = descriptor
    encoder.X(descriptor).apply {
      // An element equal to its default is omitted unless the format asks for defaults, so a
      // default-valued field is never written.
      if (b1(descriptor) || value.key != "")
          F0(descriptor, 0, value.key)
      if (b1(descriptor) || value.label != "")
          F0(descriptor, 1, value.label)
      if (b1(descriptor) || value.icon != "")
          F0(descriptor, 2, value.icon)
      if (b1(descriptor) || value.color != "")
          F0(descriptor, 3, value.color)
      // Only true is written by default, because false is the default found decodes to.
      if (b1(descriptor) || value.found)
          l0(descriptor, 4, value.found)
      if (b1(descriptor) || value.name != "")
          F0(descriptor, 5, value.name)
      if (b1(descriptor) || value.distance_m != null)
          A0(descriptor, 6, U4.D_2.a,
              value.distance_m)
      if (b1(descriptor) || value.distance_label != "")
          F0(descriptor, 7, value.distance_label)
      if (b1(descriptor) || value.walk_label != "")
          F0(descriptor, 8, value.walk_label)
      if (b1(descriptor) || value.empty_label != "")
          F0(descriptor, 9, value.empty_label)
      H0(descriptor)
    }
  }

  public override fun b(): Array<Q4.a_2<*>> =
      arrayOf(U4.g0_2.a, U4.g0_2.a,
      U4.g0_2.a, U4.g0_2.a,
      U4.f_2.a, U4.g0_2.a,
      a.a_2.m0(U4.D_2.a), U4.g0_2.a,
      U4.g0_2.a, U4.g0_2.a)

  /**
   * Decoding runs until the index is -1; an index with no branch throws, and a repeated key
   * overwrites the earlier value.
   */
  public override fun c(decoder: T4.b_2): NearbyPoiItemDto {
    val descriptor: S4.g_2 = descriptor
    var index: Int
    var key: String? = ""
    var label: String? = ""
    var icon: String? = ""
    var color: String? = ""
    var found: Boolean = false
    var name: String? = ""
    // The only nullable element; an explicit null and an absent key both leave it null.
    var distance_m: Int? = null
    var distance_label: String? = ""
    var walk_label: String? = ""
    var empty_label: String? = ""
    return decoder.k(descriptor).run {
      var shouldDecode: Boolean = true
      while (shouldDecode) {
        index = c(descriptor)
        when (index) {
          -1-> {
            shouldDecode = false
          }
          0-> {
            key = j(descriptor, 0)
          }
          1-> {
            label = j(descriptor, 1)
          }
          2-> {
            icon = j(descriptor, 2)
          }
          3-> {
            color = j(descriptor, 3)
          }
          4-> {
            found = d(descriptor, 4)
          }
          5-> {
            name = j(descriptor, 5)
          }
          6-> {
            distance_m = l(descriptor, 6, U4.D_2.a, distance_m)
          }
          7-> {
            distance_label = j(descriptor, 7)
          }
          8-> {
            walk_label = j(descriptor, 8)
          }
          9-> {
            empty_label = j(descriptor, 9)
          }
          else-> throw Q4.h_2(index)
        }
      }
      o(descriptor)
      // The non-null assertions cannot fail here, since each string starts as "" and the string
      // reads return non-null values.
      NearbyPoiItemDto(key!!, label!!, icon!!, color!!, found, name!!, distance_m, distance_label!!, walk_label!!,
          empty_label!!)
    }
  }

  public override fun d(): Array<Q4.a_2<*>> =
      U4.T_2.b

  public override fun e(): S4.g_2 = descriptor
}
