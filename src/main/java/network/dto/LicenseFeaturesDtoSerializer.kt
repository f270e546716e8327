/*
 * Maps LicenseFeaturesDto, which holds five boolean feature flags, to and from a structure with
 * kotlinx.serialization. The init block sets the element names and their indices, and every when
 * branch and encode call depends on that order. Decoding stores each flag that is read and sets
 * its bit in a mask, then passes the mask with all five locals to the DTO's mask-taking
 * constructor. Encoding skips each flag whose value matches the one its condition treats as the
 * default, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException

object LicenseFeaturesDtoSerializer : GeneratedSerializer<LicenseFeaturesDto> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> {
        // All five elements are plain booleans, in the same order as the addElement calls.
        return arrayOf(BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): LicenseFeaturesDto {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // One bit per element index that was present in the input
        var mask: Int = 0
        // false is only a placeholder: a flag missing from the input keeps it with its mask bit
        // clear, and the constructor receives that bit.
        var crmMobile: Boolean = false
        var filingView: Boolean =  false
        var lightExtract: Boolean = false
        var map: Boolean = false
        var push: Boolean = false
        var decoding: Boolean = true
        while (decoding) {
            when (val predecodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // Each branch decodes into a temporary value, sets the bit for its index and
                    // then stores the flag; bits 1, 2, 4, 8 and 16 map to indices 0 to 4.
                    val value: Boolean = beginStructure.decodeBooleanElement(descriptor, 0)
                    mask = mask or 1
                    crmMobile = value
                }
                1 -> {
                    val value: Boolean = beginStructure.decodeBooleanElement(descriptor, 1)
                    mask = mask or 2
                    filingView = value
                }
                2 -> {
                    val value: Boolean = beginStructure.decodeBooleanElement(descriptor, 2)
                    mask = mask or 4
                    lightExtract = value
                }
                3 -> {
                    val value: Boolean = beginStructure.decodeBooleanElement(descriptor, 3)
                    mask = mask or 8
                    map = value
                }
                4 -> {
                    val value: Boolean = beginStructure.decodeBooleanElement(descriptor, 4)
                    mask = mask or 16
                    push = value
                }
                else -> {
                    // An index above 4 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(predecodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        return LicenseFeaturesDto(mask, crmMobile as Boolean, filingView as Boolean, lightExtract as Boolean, map as Boolean, push as Boolean)
    }

    override fun serialize(encoder: Encoder, value: LicenseFeaturesDto) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // crm_mobile, filing_view, map and push are written only when false, while light_extract
        // is written only when true. With every flag true, only light_extract is output; with
        // every flag false, the other four are output and light_extract is left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !value.crmMobile) {
            beginStructure.encodeBooleanElement(descriptor, 0, value.crmMobile)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !value.filingView) {
            beginStructure.encodeBooleanElement(descriptor, 1, value.filingView)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.lightExtract) {
            beginStructure.encodeBooleanElement(descriptor, 2, value.lightExtract)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !value.map) {
            beginStructure.encodeBooleanElement(descriptor, 3, value.map)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !value.push) {
            beginStructure.encodeBooleanElement(descriptor, 4, value.push)
        }
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * The count 5 given to the descriptor matches the five addElement calls, and every element is
     * marked optional, so input may omit any flag.
     */
    init {
        val pluginDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.LicenseFeaturesDto", this, 5)
        pluginDescriptor.addElement("crm_mobile", true)
        pluginDescriptor.addElement("filing_view", true)
        pluginDescriptor.addElement("light_extract", true)
        pluginDescriptor.addElement("map", true)
        pluginDescriptor.addElement("push", true)
        descriptor = pluginDescriptor
    }
}
