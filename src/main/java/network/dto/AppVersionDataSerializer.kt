/*
 * Converts AppVersionData, sixteen fields describing an app build and its download, to and from a
 * structured form. Every element is optional. Serialize writes a field only when it differs from
 * its default value or the format asks for defaults. Deserialize takes fields in any order and
 * notes which ones arrived. Indexes 0 to 15 are shared by the descriptor, childSerializers, the
 * encode calls and the when branches, so adding or reordering a field means changing all four
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AppVersionDataSerializer : GeneratedSerializer<AppVersionData> {
    /**
     * The count of 16 must match the sixteen addElement calls. Their order defines the index each
     * field is encoded and decoded under.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AppVersionData", this, 16).apply {
        // All sixteen elements are marked optional, so an empty object is acceptable input and
        // decodes with no bits set in the mask.
        addElement("package_id", true)
        addElement("version_name", true)
        addElement("version_code", true)
        addElement("min_supported_version_code", true)
        addElement("force_update", true)
        addElement("available", true)
        addElement("update_available", true)
        addElement("apk_url", true)
        addElement("apk_filename", true)
        addElement("apk_size_bytes", true)
        addElement("apk_size_label", true)
        addElement("apk_sha256", true)
        addElement("release_notes", true)
        addElement("min_android", true)
        addElement("store_url", true)
        addElement("website_url", true)
    }

    override fun serialize(encoder: Encoder, value: AppVersionData) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // packageId is omitted when it equals "ir.ellezo.mobile" unless the format encodes
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.packageId != "ir.ellezo.mobile") {
            output.encodeStringElement(descriptor, 0, value.packageId)
        }
        // From here on, string fields are skipped when empty. Once encoded without defaults, an
        // empty value and a missing one look the same.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.versionName != "") {
            output.encodeStringElement(descriptor, 1, value.versionName)
        }
        // Version codes are skipped at 0. A versionCode of 42, for example, is written as 42.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.versionCode != 0) {
            output.encodeIntElement(descriptor, 2, value.versionCode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.minSupportedVersionCode != 0) {
            output.encodeIntElement(descriptor, 3, value.minSupportedVersionCode)
        }
        // Each boolean field is written only when true, so false and absent cannot be told apart
        // in the output unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.forceUpdate) {
            output.encodeBooleanElement(descriptor, 4, value.forceUpdate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.available) {
            output.encodeBooleanElement(descriptor, 5, value.available)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.updateAvailable) {
            output.encodeBooleanElement(descriptor, 6, value.updateAvailable)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.apkUrl != "") {
            output.encodeStringElement(descriptor, 7, value.apkUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.apkFilename != "") {
            output.encodeStringElement(descriptor, 8, value.apkFilename)
        }
        // The size is a Long, so sizes above Int.MAX_VALUE still encode exactly. A size of 0 is
        // skipped like the other zero defaults.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.apkSizeBytes != 0L) {
            output.encodeLongElement(descriptor, 9, value.apkSizeBytes)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.apkSizeLabel != "") {
            output.encodeStringElement(descriptor, 10, value.apkSizeLabel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.apkSha256 != "") {
            output.encodeStringElement(descriptor, 11, value.apkSha256)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.releaseNotes != "") {
            output.encodeStringElement(descriptor, 12, value.releaseNotes)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.minAndroid != "") {
            output.encodeStringElement(descriptor, 13, value.minAndroid)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.storeUrl != "") {
            output.encodeStringElement(descriptor, 14, value.storeUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.websiteUrl != "") {
            output.encodeStringElement(descriptor, 15, value.websiteUrl)
        }
        output.endStructure(descriptor)
    }

    /**
     * The descriptor builds its element descriptors from this array by position, so entry i must
     * be the serializer for element i. Index 9 is the single Long, and indexes 2 and 3 are the
     * Ints.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), Int.serializer(), Int.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), String.serializer(), String.serializer(), Long.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): AppVersionData {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        // Strings start as null, and numbers and booleans start as 0 or false. These are only
        // placeholders until a branch below reads the element.
        var packageId: String? = null
        var versionName: String? = null
        var versionCode: Int = 0
        var minSupportedVersionCode: Int = 0
        var forceUpdate: Boolean = false
        var available: Boolean = false
        var updateAvailable: Boolean = false
        var apkUrl: String? = null
        var apkFilename: String? = null
        var apkSizeBytes: Long = 0L
        var apkSizeLabel: String? = null
        var apkSha256: String? = null
        var releaseNotes: String? = null
        var minAndroid: String? = null
        var storeUrl: String? = null
        var websiteUrl: String? = null
        // Bit i stands for element i. Input with only version_code and force_update gives 0x4 or
        // 0x10 = 0x14. All sixteen give 0xFFFF, well within an Int.
        var seen = 0
        var running = 1

        while (running != 0) {
            // The format returns the next element's index, or -1 when the structure is finished.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    running = 0
                }
                0 -> {
                    packageId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    versionName = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // A repeated key overwrites the earlier value. Its bit is simply set again, so
                    // the mask never counts repeats.
                    versionCode = input.decodeIntElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    minSupportedVersionCode = input.decodeIntElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    forceUpdate = input.decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    available = input.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    updateAvailable = input.decodeBooleanElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    apkUrl = input.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    apkFilename = input.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    apkSizeBytes = input.decodeLongElement(descriptor, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    apkSizeLabel = input.decodeStringElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    apkSha256 = input.decodeStringElement(descriptor, 11)
                    seen = seen or 0x800
                }
                12 -> {
                    releaseNotes = input.decodeStringElement(descriptor, 12)
                    seen = seen or 0x1000
                }
                13 -> {
                    minAndroid = input.decodeStringElement(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    storeUrl = input.decodeStringElement(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    websiteUrl = input.decodeStringElement(descriptor, 15)
                    seen = seen or 0x8000
                }
                else -> {
                    // Any index outside 0 to 15 that is not -1 aborts decoding here.
                    throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the loop so the format can close the structure, for instance by
        // consuming a JSON object's closing brace.
        input.endStructure(descriptor)
        // Arguments go in constructor order: the mask first, then the sixteen values in element
        // order.
        return AppVersionData(seen, packageId, versionName, versionCode, minSupportedVersionCode, forceUpdate, available, updateAvailable, apkUrl, apkFilename, apkSizeBytes, apkSizeLabel, apkSha256, releaseNotes, minAndroid, storeUrl, websiteUrl)
    }

    /**
     * AppVersionData has no type parameters, so there are no type-argument serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
