/*
 * Converts LoginData to and from a four-element structure: access, refresh, expires_in and user,
 * of which only expires_in is optional. serialize always writes the two token strings and the
 * user. deserialize collects whatever elements arrive, marks each one in a presence mask, and
 * builds LoginData from the mask and the values.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object LoginDataSerializer : GeneratedSerializer<LoginData> {
  private val serialFormat: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.LoginData", this, 4).apply {
    addElement("access", false)
    addElement("refresh", false)
    addElement("expires_in", true)
    addElement("user", false)
  }

  override val descriptor: SerialDescriptor
    get() = serialFormat

  /**
   * access, refresh and user are written every time. expiresIn is written only when it is non-null
   * or when the encoder writes defaults.
   */
  override fun serialize(encoder: Encoder, value: LoginData) {
    val target = encoder.beginStructure(serialFormat)
    target.encodeStringElement(serialFormat, 0, value.access)
    target.encodeStringElement(serialFormat, 1, value.refresh)
    if (target.shouldEncodeElementDefault(serialFormat, 2) || value.expiresIn != null) target.encodeNullableSerializableElement(serialFormat, 2, LongSerializer, value.expiresIn)
    // The nested user object is handled by UserDtoSerializer, which also decodes it at index 3
    // below.
    target.encodeSerializableElement(serialFormat, 3, UserDtoSerializer, value.user)
    target.endStructure(serialFormat)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      LongSerializer.nullable,
      UserDtoSerializer,
    )

  /**
   * The locals start as null and stay null for any element the input lacks. Input with access,
   * refresh and user but no expires_in gives bitMask0 = 0b1011 = 11, with bit 2 clear.
   */
  override fun deserialize(decoder: Decoder): LoginData {
    val composite = decoder.beginStructure(serialFormat)
    var flag = true
    var bitMask0 = 0
    var access: String? = null
    var refresh: String? = null
    var expiresIn: Long? = null
    var user: UserDto? = null
    while (flag) {
      // -1 ends reading, and any index above 3 throws UnknownFieldException.
      when (val index = composite.decodeElementIndex(serialFormat)) {
        -1 -> flag = false
        0 -> {
          access = composite.decodeStringElement(serialFormat, 0)
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          refresh = composite.decodeStringElement(serialFormat, 1)
          bitMask0 = bitMask0 or 0b10
        }
        2 -> {
          expiresIn = composite.decodeNullableSerializableElement(serialFormat, 2, LongSerializer, expiresIn)
          bitMask0 = bitMask0 or 0b100
        }
        3 -> {
          user = composite.decodeSerializableElement(serialFormat, 3, UserDtoSerializer, user)
          bitMask0 = bitMask0 or 0b1000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(serialFormat)
    // The mask comes first, then the four values in element order.
    return LoginData(
      bitMask0,
      access,
      refresh,
      expiresIn,
      user,
    )
  }
}
