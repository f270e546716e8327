/*
 * Reads and writes PropertyImageUploadData as two optional elements, url and images. deserialize
 * collects whichever elements arrive and marks each one in a bit mask. It then replaces any
 * missing value with "" or an empty list before calling the DTO's seen1 constructor. serialize
 * leaves out each element that equals those defaults unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
public object PropertyImageUploadDataSerializer : GeneratedSerializer<PropertyImageUploadData> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>()

  /**
   * Both elements are optional, so an empty object decodes to url "" and no images.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.PropertyImageUploadData") {
    element("url", String.serializer().descriptor, isOptional = true)
    element("images", ListSerializer(String.serializer()).descriptor, isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      ListSerializer(String.serializer())
  )

  override fun deserialize(decoder: Decoder): PropertyImageUploadData = decoder.decodeStructure(descriptor) {
    // If only images is present, the mask is 0x2 and url stays null until it is defaulted below.
    var bitMask0 = 0
    var url: String? = null
    var images: List<String>? = null
    while(true) {
      when(val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          url = decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // The images read so far are passed as the previous value for this element.
          images = decodeSerializableElement(descriptor, 1, ListSerializer(String.serializer()), images)
          bitMask0 = bitMask0 or 0x2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The ?: fallbacks repeat the defaults the serializer writes against, which keeps the decode
    // and encode sides consistent.
    PropertyImageUploadData(
      seen1 = bitMask0,
      url = url ?: "",
      images = images ?: emptyList<String>(),
    )
  }

  override fun serialize(encoder: Encoder, `value`: PropertyImageUploadData): Unit = encoder.encodeStructure(descriptor) {
    // A url of "" is skipped when defaults are not encoded, so it reads back the same as an absent
    // url.
    if(shouldEncodeElementDefault(descriptor, 0) || value.url != "") {
      encodeStringElement(descriptor, 0, value.url)
    }
    // This uses list equality, so any empty list counts as the default and is omitted.
    if(shouldEncodeElementDefault(descriptor, 1) || value.images != emptyList<String>()) {
      encodeSerializableElement(descriptor, 1, ListSerializer(String.serializer()), value.images)
    }
  }
}
