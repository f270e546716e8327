/*
 * Converts ListingPublicShareDto, a flat record of sixteen share-page settings, to and from an
 * encoded structure. serialize omits each element whose value equals the value it is compared
 * against, unless the encoder asks for defaults, so typical output holds only what differs.
 * deserialize collects whatever elements appear, in any order, into locals and a sixteen-bit
 * presence mask. It then passes the mask and the values to the DTO's seen-taking constructor.
 * Element indices 0 to 15 tie together the descriptor, childSerializers, the encode calls and the
 * decode branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object ListingPublicShareDtoSerializer : GeneratedSerializer<ListingPublicShareDto> {
  override fun serialize(encoder: Encoder, value: ListingPublicShareDto) {
    value as ListingPublicShareDto
    val output = encoder.beginStructure(descriptor)
    // Strings are compared with "", so an empty share URL or token is omitted from output unless
    // defaults are requested.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.shareUrl != "") output.encodeStringElement(descriptor, 0, value.shareUrl)
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.shareToken != "") output.encodeStringElement(descriptor, 1, value.shareToken)
    // Integers here are compared against 0, so viewCount = 0 is not written.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.viewCount != 0) output.encodeIntElement(descriptor, 2, value.viewCount)
    // This check is inverted relative to the other booleans: isActive is written only when false,
    // so true is the value treated as default here.
    if (output.shouldEncodeElementDefault(descriptor, 3) || !value.isActive) output.encodeBooleanElement(descriptor, 3, value.isActive)
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.consultantName != "") output.encodeStringElement(descriptor, 4, value.consultantName)
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.consultantPhone != "") output.encodeStringElement(descriptor, 5, value.consultantPhone)
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.welcomeMessage != "") output.encodeStringElement(descriptor, 6, value.welcomeMessage)
    // This flag, like the other flags after it, is written only when true.
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.showDivarLink) output.encodeBooleanElement(descriptor, 7, value.showDivarLink)
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.showFullAddress) output.encodeBooleanElement(descriptor, 8, value.showFullAddress)
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.showInternalNotes) output.encodeBooleanElement(descriptor, 9, value.showInternalNotes)
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.defaultShareMessage != "") output.encodeStringElement(descriptor, 10, value.defaultShareMessage)
    if (output.shouldEncodeElementDefault(descriptor, 11) || value.shareMessageRendered != "") output.encodeStringElement(descriptor, 11, value.shareMessageRendered)
    if (output.shouldEncodeElementDefault(descriptor, 12) || value.approximateLocation) output.encodeBooleanElement(descriptor, 12, value.approximateLocation)
    // The radius is compared with 500 rather than 0, so a radius of 500 is omitted and any other
    // radius, including 0, is written.
    if (output.shouldEncodeElementDefault(descriptor, 13) || value.approximateLocationRadiusM != 500) output.encodeIntElement(descriptor, 13, value.approximateLocationRadiusM)
    if (output.shouldEncodeElementDefault(descriptor, 14) || value.showNearbyPois) output.encodeBooleanElement(descriptor, 14, value.showNearbyPois)
    if (output.shouldEncodeElementDefault(descriptor, 15) || value.welcomeIsCustom) output.encodeBooleanElement(descriptor, 15, value.welcomeIsCustom)
    output.endStructure(descriptor)
  }

  /**
   * All sixteen elements are marked optional, so none is required by the descriptor. The first
   * argument is the serial name that formats use to identify the type.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingPublicShareDto", this, 16).apply {
      addElement("share_url", true)
      addElement("share_token", true)
      addElement("view_count", true)
      addElement("is_active", true)
      addElement("consultant_name", true)
      addElement("consultant_phone", true)
      addElement("welcome_message", true)
      addElement("show_divar_link", true)
      addElement("show_full_address", true)
      addElement("show_internal_notes", true)
      addElement("default_share_message", true)
      addElement("share_message_rendered", true)
      addElement("approximate_location", true)
      addElement("approximate_location_radius_m", true)
      addElement("show_nearby_pois", true)
      addElement("welcome_is_custom", true)
    }


  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * The order must follow element indices: position 2 is IntSerializer for view_count and position
   * 13 is IntSerializer for approximate_location_radius_m. A mismatch would report the wrong
   * element kinds to formats.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, IntSerializer, BooleanSerializer, StringSerializer, StringSerializer, StringSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, StringSerializer, StringSerializer, BooleanSerializer, IntSerializer, BooleanSerializer, BooleanSerializer)

  override fun deserialize(decoder: Decoder): ListingPublicShareDto {
    // one bit per element that was present in the input
    var seen = 0
    var shareUrl: String? = null
    var shareToken: String? = null
    // Primitive locals start at 0 or false. For an absent element, that zero is passed along with
    // a clear bit in seen, so seen, not the value, records whether view_count, is_active or the
    // radius was present.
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
    var approximateLocationRadiusM: Int = 0
    var showNearbyPois: Boolean = false
    var welcomeIsCustom: Boolean = false
    val input = decoder.beginStructure(descriptor)
    var done = false
    while (!done) {
      // Indices come from the decoder in input order, not descriptor order. -1 ends the loop, and
      // an index above 15 throws UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> done = true
        0 -> {
          shareUrl = input.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          shareToken = input.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          viewCount = input.decodeIntElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          isActive = input.decodeBooleanElement(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          consultantName = input.decodeStringElement(descriptor, 4)
          seen = seen or 16
        }
        5 -> {
          consultantPhone = input.decodeStringElement(descriptor, 5)
          seen = seen or 32
        }
        6 -> {
          welcomeMessage = input.decodeStringElement(descriptor, 6)
          seen = seen or 64
        }
        7 -> {
          showDivarLink = input.decodeBooleanElement(descriptor, 7)
          // Bits are powers of two, 1 shl index: element 7 sets 128, and the mask reaches 32768
          // for element 15, well inside an Int.
          seen = seen or 128
        }
        8 -> {
          showFullAddress = input.decodeBooleanElement(descriptor, 8)
          seen = seen or 256
        }
        9 -> {
          showInternalNotes = input.decodeBooleanElement(descriptor, 9)
          seen = seen or 512
        }
        10 -> {
          defaultShareMessage = input.decodeStringElement(descriptor, 10)
          seen = seen or 1024
        }
        11 -> {
          shareMessageRendered = input.decodeStringElement(descriptor, 11)
          seen = seen or 2048
        }
        12 -> {
          approximateLocation = input.decodeBooleanElement(descriptor, 12)
          seen = seen or 4096
        }
        13 -> {
          approximateLocationRadiusM = input.decodeIntElement(descriptor, 13)
          // For example, input with only share_url and approximate_location_radius_m yields seen =
          // 1 or 8192 = 8193, marking which two elements arrived.
          seen = seen or 8192
        }
        14 -> {
          showNearbyPois = input.decodeBooleanElement(descriptor, 14)
          seen = seen or 16384
        }
        15 -> {
          welcomeIsCustom = input.decodeBooleanElement(descriptor, 15)
          seen = seen or 32768
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure must follow the loop so the decoder can finish the object, for example by
    // consuming the closing brace in JSON.
    input.endStructure(descriptor)
    return ListingPublicShareDto(seen, shareUrl, shareToken, viewCount, isActive, consultantName, consultantPhone, welcomeMessage, showDivarLink, showFullAddress, showInternalNotes, defaultShareMessage, shareMessageRendered, approximateLocation, approximateLocationRadiusM, showNearbyPois, welcomeIsCustom)
  }
}
