package platform.build

import android.os.Build
import java.util.Locale

object BuildVersion {
    @JvmField
    val BASE_LEVEL: Int = 0

    /**
     * Check if [buildCodename] is a pre-release codename at or after [codename].
     *
     * @param codename        The codename we're checking for.
     * @param buildCodename   The codename to compare against.
     * @return false for release builds, otherwise whether [buildCodename] sorts at or after [codename].
     */
    fun isCodenameAtLeast(codename: String, buildCodename: String): Boolean {
        // "REL" marks a release build, which never counts as a pre-release codename. Both sides
        // are uppercased with Locale.ROOT so the order does not depend on the device locale.
        return if ("REL" == buildCodename) false else buildCodename.uppercase(Locale.ROOT)
            .compareTo(codename.uppercase(Locale.ROOT)) >= 0
    }

    /**
     * API 35 and above always qualifies. On API 34 it qualifies only when the codename sorts at or
     * after "VanillaIceCream".
     */
    fun isVanillaIceCreamOrNewer(): Boolean =
        Build.VERSION.SDK_INT >= 35 || (Build.VERSION.SDK_INT >= 34 &&
            isCodenameAtLeast("VanillaIceCream", Build.VERSION.CODENAME))

    init {
        // The extension versions are queried, but their results are not kept.
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(30)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(31)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(33)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(1000000)
        }
    }
}
