/*
 * Holds the app-version record exchanged under snake_case keys. Every property has a default, so a
 * payload may omit any key. Encoding and decoding go through AppVersionDataSerializer. The second
 * constructor takes a presence bitmask plus sixteen untyped values, and for each clear bit it
 * substitutes the same default the primary constructor declares. The property order, the bit order
 * in that mask and the default values must be kept in step, or a read value lands in the wrong
 * field or a missing one gets the wrong fallback.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AppVersionDataSerializer::class)
data class AppVersionData(
    @SerialName("package_id")
    val packageId: String = "ir.ellezo.mobile",
    @SerialName("version_name")
    val versionName: String = "",
    @SerialName("version_code")
    val versionCode: Int = 0,
    @SerialName("min_supported_version_code")
    val minSupportedVersionCode: Int = 0,
    @SerialName("force_update")
    val forceUpdate: Boolean = false,
    val available: Boolean = false,
    @SerialName("update_available")
    val updateAvailable: Boolean = false,
    @SerialName("apk_url")
    val apkUrl: String = "",
    @SerialName("apk_filename")
    val apkFilename: String = "",
    @SerialName("apk_size_bytes")
    val apkSizeBytes: Long = 0,
    @SerialName("apk_size_label")
    val apkSizeLabel: String = "",
    @SerialName("apk_sha256")
    val apkSha256: String = "",
    @SerialName("release_notes")
    val releaseNotes: String = "",
    @SerialName("min_android")
    val minAndroid: String = "",
    @SerialName("store_url")
    val storeUrl: String = "",
    @SerialName("website_url")
    val websiteUrl: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, packageId: Any?, versionName: Any?, versionCode: Any?, minSupportedVersionCode: Any?, forceUpdate: Any?, available: Any?, updateAvailable: Any?, apkUrl: Any?, apkFilename: Any?, apkSizeBytes: Any?, apkSizeLabel: Any?, apkSha256: Any?, releaseNotes: Any?, minAndroid: Any?, storeUrl: Any?, websiteUrl: Any?) : this(
        if ((seen0 and 0x1) == 0) "ir.ellezo.mobile" else packageId as String,
        if ((seen0 and 0x2) == 0) "" else versionName as String,
        if ((seen0 and 0x4) == 0) 0 else versionCode as Int,
        if ((seen0 and 0x8) == 0) 0 else minSupportedVersionCode as Int,
        if ((seen0 and 0x10) == 0) false else forceUpdate as Boolean,
        if ((seen0 and 0x20) == 0) false else available as Boolean,
        if ((seen0 and 0x40) == 0) false else updateAvailable as Boolean,
        if ((seen0 and 0x80) == 0) "" else apkUrl as String,
        if ((seen0 and 0x100) == 0) "" else apkFilename as String,
        if ((seen0 and 0x200) == 0) 0 else apkSizeBytes as Long,
        if ((seen0 and 0x400) == 0) "" else apkSizeLabel as String,
        if ((seen0 and 0x800) == 0) "" else apkSha256 as String,
        if ((seen0 and 0x1000) == 0) "" else releaseNotes as String,
        if ((seen0 and 0x2000) == 0) "" else minAndroid as String,
        if ((seen0 and 0x4000) == 0) "" else storeUrl as String,
        if ((seen0 and 0x8000) == 0) "" else websiteUrl as String,
    )
}
