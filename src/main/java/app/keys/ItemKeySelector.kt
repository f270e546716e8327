package app.keys

import network.dto.LicenseStatusData

/** A list element's stable key; [kind] selects how (13: a licence by its id, else its position-free hash). */
class ItemKeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        else -> (item as LicenseStatusData).licenseId ?: item.hashCode()
    }
}
