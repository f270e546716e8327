/*
 * Encodes and decodes ExportSecurityTokenData as a three-element structure: a required
 * export_token string, an optional nullable expires_in long and an optional nullable phone_display
 * string. Encoding always writes the token and writes the other two only when they are non-null or
 * the format asks for defaults. Decoding reads elements in whatever order the input gives, tracks
 * which ones arrived in a bit mask, and hands that mask and the values to the data class's
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn (InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ExportSecurityTokenDataSerializer : GeneratedSerializer<ExportSecurityTokenData> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor ("ir.ellezo.mobile.core.network.ExportSecurityTokenData", this, 3).apply {
			// This element is added as not optional, so the descriptor reports export_token as
			// required to any format that checks element optionality.
			addElement ("export_token", false)
			addElement ("expires_in", true)
			addElement ("phone_display", true)
	}
	override fun typeParametersSerializers (): Array<KSerializer<*>> {
		return emptyArray ()
	}
	override fun serialize (encoder: Encoder, value: ExportSecurityTokenData) {
		val d = encoder.beginStructure (descriptor)
		d.encodeStringElement (descriptor, 0, value.exportToken)
		if (d.shouldEncodeElementDefault (descriptor, 1) || value.expiresIn != null) d.encodeNullableSerializableElement (descriptor, 1, Long.serializer (), value.expiresIn)
		if (d.shouldEncodeElementDefault (descriptor, 2) || value.phoneDisplay != null) d.encodeNullableSerializableElement (descriptor, 2, String.serializer (), value.phoneDisplay)
		d.endStructure (descriptor)
	}
	override fun childSerializers (): Array<KSerializer<*>> {
		return arrayOf (String.serializer (), Long.serializer ().nullable, String.serializer ().nullable)
	}
	override fun deserialize (decoder: Decoder): ExportSecurityTokenData {
		val d = decoder.beginStructure (descriptor)
		var exportToken: String? = null
		var reading = true
		// Values 1, 2 and 4 mark export_token, expires_in and phone_display. Input holding only
		// export_token and phone_display ends with seen = 5 and expiresIn still null.
		var seen: Int = 0
		var expiresIn: Long? = null
		var phoneDisplay: String? = null
		while (reading) {
			val index = d.decodeElementIndex(descriptor)
			when (index) {
				// -1 marks the end of the structure
				-1 -> reading = false
				// If export_token never appears, exportToken stays null and bit value 1 stays
				// clear in seen.
				0 -> { exportToken = d.decodeStringElement(descriptor, 0); seen = seen or 1 }
				1 -> { expiresIn = d.decodeNullableSerializableElement(descriptor, 1, Long.serializer (), expiresIn); seen = seen or 2 }
				2 -> { phoneDisplay = d.decodeNullableSerializableElement(descriptor, 2, String.serializer (), phoneDisplay); seen = seen or 4 }
				else -> throw UnknownFieldException (index)
			}
		}
		d.endStructure (descriptor)
		return ExportSecurityTokenData (seen, expiresIn, exportToken, phoneDisplay)
	}
}
