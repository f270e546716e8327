/*
 * Converts PropertyUpdateRequest to and from any kotlinx.serialization format through a descriptor
 * of 36 elements, all of them optional and nullable. The descriptor gives each wire name one
 * index: title is 0, images is 34 and feature_data is 35. serialize, deserialize and
 * childSerializers all depend on that same index order. serialize writes fields in index order and
 * skips null ones unless the format asks for defaults. deserialize accepts elements in any order,
 * keeps each in a typed local and records its presence in two bit masks before building the
 * request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A singleton with no mutable state; the descriptor is built once in init and every method below
 * reads that same instance.
 */
public object PropertyUpdateRequestSerializer : GeneratedSerializer<PropertyUpdateRequest> {
  /**
   * Assigned exactly once in init; every encode and decode call below passes it, so the element
   * indices used there must follow the order of the addElement calls.
   */
  override val descriptor: SerialDescriptor
  init {
    // The third argument is the element count. It must equal the 36 addElement calls and the size
    // of the array from childSerializers, and passing this lets the descriptor take element
    // descriptors from childSerializers.
    val v0 = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyUpdateRequest",
        this, 36)
    // The true flag marks the element as optional. The order of the calls assigns the indices,
    // starting with title at 0, and each later call takes the next number.
    v0.addElement("title", true)
    v0.addElement("deal_mode", true)
    v0.addElement("transaction_status", true)
    v0.addElement("publish_status", true)
    v0.addElement("property_type", true)
    v0.addElement("city", true)
    v0.addElement("district", true)
    v0.addElement("neighborhood", true)
    v0.addElement("sale_price", true)
    v0.addElement("rent", true)
    v0.addElement("deposit", true)
    v0.addElement("area", true)
    v0.addElement("rooms", true)
    v0.addElement("address", true)
    v0.addElement("latitude", true)
    v0.addElement("longitude", true)
    v0.addElement("notes", true)
    v0.addElement("floor", true)
    v0.addElement("total_floors", true)
    v0.addElement("build_year", true)
    v0.addElement("has_parking", true)
    v0.addElement("has_storage", true)
    v0.addElement("has_elevator", true)
    v0.addElement("is_vacant", true)
    v0.addElement("tenant_name", true)
    v0.addElement("tenant_phone", true)
    v0.addElement("vacancy_date", true)
    v0.addElement("amenities", true)
    v0.addElement("owner_name", true)
    v0.addElement("owner_phone", true)
    v0.addElement("phone", true)
    v0.addElement("link", true)
    // token is index 32, the first element beyond the 32 bits of an Int, so during decoding its
    // presence bit goes into bitMask1 as 0x1 instead of bitMask0.
    v0.addElement("token", true)
    v0.addElement("business_type", true)
    // images (34) and feature_data (35) are the only elements whose serializers come from
    // PropertyUpdateRequest.childSerializers instead of a primitive serializer.
    v0.addElement("images", true)
    v0.addElement("feature_data", true)
    // Published only after all 36 elements are added, because descriptor is a val that init must
    // assign exactly once.
    descriptor = v0
  }

  /**
   * Each element is guarded so that a null field is left out entirely unless the format's
   * shouldEncodeElementDefault asks for it. Example: with Json and encodeDefaults off, a request
   * whose only non-null field is city encodes as that single key; with encodeDefaults on, every
   * one of the 36 fields is written.
   */
  override fun serialize(encoder: Encoder, `value`: PropertyUpdateRequest) {
    val ua = `value`
    // Every element write goes through this composite encoder, which must be closed with
    // endStructure after the last element.
    val composite = encoder.beginStructure(descriptor)
    run {
      // The format is asked first, so its setting can force even a null value out. When it says
      // no, the null check alone decides, and any non-null value is always written. The same
      // two-part test repeats for each element.
      val tmp0 = composite.shouldEncodeElementDefault(descriptor, 0)
      if (tmp0 || ua.title != null) {
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, ua.title)
      }
    }

    run {
      val tmp1 = composite.shouldEncodeElementDefault(descriptor, 1)
      if (tmp1 || ua.dealMode != null) {
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, ua.dealMode)
      }
    }

    run {
      val tmp2 = composite.shouldEncodeElementDefault(descriptor, 2)
      if (tmp2 || ua.transactionStatus != null) {
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer,
            ua.transactionStatus)
      }
    }

    run {
      val tmp3 = composite.shouldEncodeElementDefault(descriptor, 3)
      if (tmp3 || ua.publishStatus != null) {
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, ua.publishStatus)
      }
    }

    run {
      val tmp4 = composite.shouldEncodeElementDefault(descriptor, 4)
      if (tmp4 || ua.propertyType != null) {
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, ua.propertyType)
      }
    }

    run {
      val tmp5 = composite.shouldEncodeElementDefault(descriptor, 5)
      if (tmp5 || ua.city != null) {
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, ua.city)
      }
    }

    run {
      val tmp6 = composite.shouldEncodeElementDefault(descriptor, 6)
      if (tmp6 || ua.district != null) {
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, ua.district)
      }
    }

    run {
      val tmp7 = composite.shouldEncodeElementDefault(descriptor, 7)
      if (tmp7 || ua.neighborhood != null) {
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, ua.neighborhood)
      }
    }

    run {
      val tmp8 = composite.shouldEncodeElementDefault(descriptor, 8)
      if (tmp8 || ua.salePrice != null) {
        composite.encodeNullableSerializableElement(descriptor, 8, LongSerializer, ua.salePrice)
      }
    }

    run {
      val tmp9 = composite.shouldEncodeElementDefault(descriptor, 9)
      if (tmp9 || ua.rent != null) {
        composite.encodeNullableSerializableElement(descriptor, 9, LongSerializer, ua.rent)
      }
    }

    run {
      val tmp10 = composite.shouldEncodeElementDefault(descriptor, 10)
      if (tmp10 || ua.deposit != null) {
        composite.encodeNullableSerializableElement(descriptor, 10, LongSerializer, ua.deposit)
      }
    }

    run {
      val tmp11 = composite.shouldEncodeElementDefault(descriptor, 11)
      if (tmp11 || ua.area != null) {
        composite.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer, ua.area)
      }
    }

    run {
      val tmp12 = composite.shouldEncodeElementDefault(descriptor, 12)
      if (tmp12 || ua.rooms != null) {
        composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer, ua.rooms)
      }
    }

    run {
      val tmp13 = composite.shouldEncodeElementDefault(descriptor, 13)
      if (tmp13 || ua.address != null) {
        composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer, ua.address)
      }
    }

    run {
      val tmp14 = composite.shouldEncodeElementDefault(descriptor, 14)
      if (tmp14 || ua.latitude != null) {
        composite.encodeNullableSerializableElement(descriptor, 14, DoubleSerializer, ua.latitude)
      }
    }

    run {
      val tmp15 = composite.shouldEncodeElementDefault(descriptor, 15)
      if (tmp15 || ua.longitude != null) {
        composite.encodeNullableSerializableElement(descriptor, 15, DoubleSerializer, ua.longitude)
      }
    }

    run {
      val tmp16 = composite.shouldEncodeElementDefault(descriptor, 16)
      if (tmp16 || ua.notes != null) {
        composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer, ua.notes)
      }
    }

    run {
      val tmp17 = composite.shouldEncodeElementDefault(descriptor, 17)
      if (tmp17 || ua.floor != null) {
        composite.encodeNullableSerializableElement(descriptor, 17, IntSerializer, ua.floor)
      }
    }

    run {
      val tmp18 = composite.shouldEncodeElementDefault(descriptor, 18)
      if (tmp18 || ua.totalFloors != null) {
        composite.encodeNullableSerializableElement(descriptor, 18, IntSerializer, ua.totalFloors)
      }
    }

    run {
      val tmp19 = composite.shouldEncodeElementDefault(descriptor, 19)
      if (tmp19 || ua.buildYear != null) {
        composite.encodeNullableSerializableElement(descriptor, 19, IntSerializer, ua.buildYear)
      }
    }

    run {
      val tmp20 = composite.shouldEncodeElementDefault(descriptor, 20)
      if (tmp20 || ua.hasParking != null) {
        composite.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer, ua.hasParking)
      }
    }

    run {
      val tmp21 = composite.shouldEncodeElementDefault(descriptor, 21)
      if (tmp21 || ua.hasStorage != null) {
        composite.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer, ua.hasStorage)
      }
    }

    run {
      val tmp22 = composite.shouldEncodeElementDefault(descriptor, 22)
      if (tmp22 || ua.hasElevator != null) {
        composite.encodeNullableSerializableElement(descriptor, 22, BooleanSerializer,
            ua.hasElevator)
      }
    }

    run {
      val tmp23 = composite.shouldEncodeElementDefault(descriptor, 23)
      if (tmp23 || ua.isVacant != null) {
        composite.encodeNullableSerializableElement(descriptor, 23, BooleanSerializer, ua.isVacant)
      }
    }

    run {
      val tmp24 = composite.shouldEncodeElementDefault(descriptor, 24)
      if (tmp24 || ua.tenantName != null) {
        composite.encodeNullableSerializableElement(descriptor, 24, StringSerializer, ua.tenantName)
      }
    }

    run {
      val tmp25 = composite.shouldEncodeElementDefault(descriptor, 25)
      if (tmp25 || ua.tenantPhone != null) {
        composite.encodeNullableSerializableElement(descriptor, 25, StringSerializer,
            ua.tenantPhone)
      }
    }

    run {
      val tmp26 = composite.shouldEncodeElementDefault(descriptor, 26)
      if (tmp26 || ua.vacancyDate != null) {
        composite.encodeNullableSerializableElement(descriptor, 26, StringSerializer, ua.vacancyDate)
      }
    }

    run {
      val tmp27 = composite.shouldEncodeElementDefault(descriptor, 27)
      if (tmp27 || ua.amenities != null) {
        composite.encodeNullableSerializableElement(descriptor, 27, StringSerializer, ua.amenities)
      }
    }

    run {
      val tmp28 = composite.shouldEncodeElementDefault(descriptor, 28)
      if (tmp28 || ua.ownerName != null) {
        composite.encodeNullableSerializableElement(descriptor, 28, StringSerializer, ua.ownerName)
      }
    }

    run {
      val tmp29 = composite.shouldEncodeElementDefault(descriptor, 29)
      if (tmp29 || ua.ownerPhone != null) {
        composite.encodeNullableSerializableElement(descriptor, 29, StringSerializer, ua.ownerPhone)
      }
    }

    run {
      val tmp30 = composite.shouldEncodeElementDefault(descriptor, 30)
      if (tmp30 || ua.phone != null) {
        composite.encodeNullableSerializableElement(descriptor, 30, StringSerializer, ua.phone)
      }
    }

    run {
      val tmp31 = composite.shouldEncodeElementDefault(descriptor, 31)
      if (tmp31 || ua.link != null) {
        composite.encodeNullableSerializableElement(descriptor, 31, StringSerializer, ua.link)
      }
    }

    run {
      val tmp32 = composite.shouldEncodeElementDefault(descriptor, 32)
      if (tmp32 || ua.token != null) {
        composite.encodeNullableSerializableElement(descriptor, 32, StringSerializer, ua.token)
      }
    }

    run {
      val tmp33 = composite.shouldEncodeElementDefault(descriptor, 33)
      if (tmp33 || ua.businessType != null) {
        composite.encodeNullableSerializableElement(descriptor, 33, StringSerializer,
            ua.businessType)
      }
    }

    // Fetched once and shared by the images and feature_data writes. Entries 34 and 35 of that
    // array must handle the list and map types that deserialize casts to.
    val tmp34_serial_desc = PropertyUpdateRequest.childSerializers
    run {
      val tmp35 = composite.shouldEncodeElementDefault(descriptor, 34)
      if (tmp35 || ua.images != null) {
        // The serializer is passed without .nullable because encodeNullableSerializableElement
        // writes null itself when ua.images is null and calls the serializer only for a non-null
        // value.
        composite.encodeNullableSerializableElement(descriptor, 34, tmp34_serial_desc[34], ua.images)
      }
    }

    run {
      val tmp36 = composite.shouldEncodeElementDefault(descriptor, 35)
      if (tmp36 || ua.featureData != null) {
        composite.encodeNullableSerializableElement(descriptor, 35, tmp34_serial_desc[35],
            ua.featureData)
      }
    }

    // Reached only after all 36 guarded writes, so the format finishes the structure, for example
    // with Json's closing brace, once every element is out.
    composite.endStructure(descriptor)
  }

  /**
   * Returns one serializer per element in descriptor index order, each wrapped with .nullable
   * because every property accepts null. The descriptor reads its element descriptors from this
   * array, so reordering entries changes what each index means to a format.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Entries 34 and 35 come from the same companion array that serialize and deserialize use, so
    // all three agree on the list and map serializers.
    val tmp0_serial_desc = PropertyUpdateRequest.childSerializers
    return arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, LongSerializer.nullable,
        LongSerializer.nullable, LongSerializer.nullable, DoubleSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, DoubleSerializer.nullable,
        DoubleSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable,
        IntSerializer.nullable, IntSerializer.nullable, BooleanSerializer.nullable,
        BooleanSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, tmp0_serial_desc[34].nullable, tmp0_serial_desc[35].nullable)
  }

  /**
   * Rebuilds a request from whatever elements the decoder reports, in any order, and stops at
   * index -1. Example: input with only rent and token yields index 9, which sets 0x200 in
   * bitMask0, and index 32, which sets 0x1 in bitMask1, while every other local stays null. Empty
   * input gives all nulls and both masks 0.
   */
  override fun deserialize(decoder: Decoder): PropertyUpdateRequest {
    // beginStructure must come before the loop and be matched by endStructure after it.
    val composite = decoder.beginStructure(descriptor)
    val tmp0_serial_desc = PropertyUpdateRequest.childSerializers
    // One bit per element that was present: elements 0..31 in bitMask0, 32..35 in bitMask1
    var bitMask0 = 0
    // Bits in this second mask restart at 0x1, so element i from 32 to 35 sets 1 shl (i - 32);
    // index 35 sets 0x8.
    var bitMask1 = 0
    // Each local starts as null so that an element missing from the input reaches the constructor
    // as null; its type matches the serializer used for its index.
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    var local8: Long? = null
    var local9: Long? = null
    var local10: Long? = null
    var local11: Double? = null
    var local12: String? = null
    var local13: String? = null
    var local14: Double? = null
    var local15: Double? = null
    var local16: String? = null
    var local17: Int? = null
    var local18: Int? = null
    var local19: Int? = null
    var local20: Boolean? = null
    var local21: Boolean? = null
    var local22: Boolean? = null
    var local23: Boolean? = null
    var local24: String? = null
    var local25: String? = null
    var local26: String? = null
    var local27: String? = null
    var local28: String? = null
    var local29: String? = null
    var local30: String? = null
    var local31: String? = null
    var local32: String? = null
    var local33: String? = null
    var local34: MutableList<String>? = null
    var local35: MutableMap<String, String>? = null
    // Set only by index -1 (CompositeDecoder.DECODE_DONE), which the decoder returns once the
    // structure has no more elements.
    var end = false
    while(!end) {
      // Indices may arrive in any order, and one may repeat. A repeated index decodes again into
      // the same local, passes the earlier value as previousValue for the decoder to handle, and
      // sets the same bit again.
      val index = composite.decodeElementIndex(descriptor)
      when(index) {
        -1 -> end = true
        0 -> {
          // Each case passes its current local as the previous value and marks presence with 1 shl
          // index; index 0 gives 0x1.
          local0 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local0)
          bitMask0 = bitMask0 or 0x1
        }

        1 -> {
          local1 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local1)
          bitMask0 = bitMask0 or 0x2
        }

        2 -> {
          local2 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local2)
          bitMask0 = bitMask0 or 0x4
        }

        3 -> {
          local3 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local3)
          bitMask0 = bitMask0 or 0x8
        }

        4 -> {
          local4 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local4)
          bitMask0 = bitMask0 or 0x10
        }

        5 -> {
          local5 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local5)
          bitMask0 = bitMask0 or 0x20
        }

        6 -> {
          local6 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local6)
          bitMask0 = bitMask0 or 0x40
        }

        7 -> {
          local7 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local7)
          bitMask0 = bitMask0 or 0x80
        }

        8 -> {
          local8 = composite.decodeNullableSerializableElement(descriptor, index, LongSerializer,
              local8)
          // Index 8 gives 0x100, which is 1 shl 8; the same rule yields every constant in bitMask0
          // up to index 31.
          bitMask0 = bitMask0 or 0x100
        }

        9 -> {
          local9 = composite.decodeNullableSerializableElement(descriptor, index, LongSerializer,
              local9)
          bitMask0 = bitMask0 or 0x200
        }

        10 -> {
          local10 = composite.decodeNullableSerializableElement(descriptor, index, LongSerializer,
              local10)
          bitMask0 = bitMask0 or 0x400
        }

        11 -> {
          local11 = composite.decodeNullableSerializableElement(descriptor, index, DoubleSerializer,
              local11)
          bitMask0 = bitMask0 or 0x800
        }

        12 -> {
          local12 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local12)
          bitMask0 = bitMask0 or 0x1000
        }

        13 -> {
          local13 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local13)
          bitMask0 = bitMask0 or 0x2000
        }

        14 -> {
          local14 = composite.decodeNullableSerializableElement(descriptor, index, DoubleSerializer,
              local14)
          bitMask0 = bitMask0 or 0x4000
        }

        15 -> {
          local15 = composite.decodeNullableSerializableElement(descriptor, index, DoubleSerializer,
              local15)
          bitMask0 = bitMask0 or 0x8000
        }

        16 -> {
          local16 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local16)
          bitMask0 = bitMask0 or 0x10000
        }

        17 -> {
          local17 = composite.decodeNullableSerializableElement(descriptor, index, IntSerializer,
              local17)
          bitMask0 = bitMask0 or 0x20000
        }

        18 -> {
          local18 = composite.decodeNullableSerializableElement(descriptor, index, IntSerializer,
              local18)
          bitMask0 = bitMask0 or 0x40000
        }

        19 -> {
          local19 = composite.decodeNullableSerializableElement(descriptor, index, IntSerializer,
              local19)
          bitMask0 = bitMask0 or 0x80000
        }

        20 -> {
          local20 = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer,
              local20)
          bitMask0 = bitMask0 or 0x100000
        }

        21 -> {
          local21 = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer,
              local21)
          bitMask0 = bitMask0 or 0x200000
        }

        22 -> {
          local22 = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer,
              local22)
          bitMask0 = bitMask0 or 0x400000
        }

        23 -> {
          local23 = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer,
              local23)
          bitMask0 = bitMask0 or 0x800000
        }

        24 -> {
          local24 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local24)
          bitMask0 = bitMask0 or 0x1000000
        }

        25 -> {
          local25 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local25)
          bitMask0 = bitMask0 or 0x2000000
        }

        26 -> {
          local26 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local26)
          bitMask0 = bitMask0 or 0x4000000
        }

        27 -> {
          local27 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local27)
          bitMask0 = bitMask0 or 0x8000000
        }

        28 -> {
          local28 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local28)
          bitMask0 = bitMask0 or 0x10000000
        }

        29 -> {
          local29 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local29)
          bitMask0 = bitMask0 or 0x20000000
        }

        30 -> {
          local30 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local30)
          bitMask0 = bitMask0 or 0x40000000
        }

        31 -> {
          local31 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local31)
          // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types it as a Long and toInt() is needed.
          // The result is Int.MIN_VALUE, the sign bit, so bitMask0 turns negative whenever link
          // (index 31) was present.
          bitMask0 = bitMask0 or 0x80000000.toInt()
        }

        32 -> {
          local32 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local32)
          bitMask1 = bitMask1 or 0x1
        }

        33 -> {
          local33 = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer,
              local33)
          bitMask1 = bitMask1 or 0x2
        }

        34 -> {
          // The array holds star-typed serializers, so the decoded value comes back untyped and is
          // cast to the list type. A null result passes the cast because the target type is
          // nullable.
          local34 = composite.decodeNullableSerializableElement(descriptor, index,
              tmp0_serial_desc[34], local34) as MutableList<String>?
          bitMask1 = bitMask1 or 0x4
        }

        35 -> {
          // As with images, the cast to the map type is checked only against the erased MutableMap
          // class, not its key and value types.
          local35 = composite.decodeNullableSerializableElement(descriptor, index,
              tmp0_serial_desc[35], local35) as MutableMap<String, String>?
          bitMask1 = bitMask1 or 0x8
        }

        else -> throw UnknownFieldException(index)
      }
    }

    // Called after index -1 and before building the result, matching beginStructure, so the
    // decoder can finish reading the structure.
    composite.endStructure(descriptor)
    // Both masks go to the constructor along with every local, so it receives which of the 36
    // elements were read as well as their values. Elements never seen arrive as null with their
    // bit clear.
    return PropertyUpdateRequest(title=local0, bitMask0=bitMask0, dealMode=local1,
        transactionStatus=local2, publishStatus=local3, propertyType=local4, city=local5,
        district=local6, neighborhood=local7, salePrice=local8, rent=local9, deposit=local10,
        area=local11, rooms=local12, address=local13, latitude=local14, longitude=local15,
        notes=local16, floor=local17, totalFloors=local18, buildYear=local19, hasParking=local20,
        hasStorage=local21, hasElevator=local22, isVacant=local23, tenantName=local24,
        tenantPhone=local25, vacancyDate=local26, amenities=local27, ownerName=local28,
        ownerPhone=local29, phone=local30, link=local31, token=local32, businessType=local33,
        images=local34,
        featureData=local35, bitMask1=bitMask1)
  }
}
