package app.keys

import network.dto.LicenseStatusData

/** A list element's stable key; [kind] selects how (11, 12: a deal of the deals list by its id; 13: a licence by its id, else its position-free hash). */
class ItemKeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        11, 12 -> (item as network.dto.DealDto).id
        else -> (item as LicenseStatusData).licenseId ?: item.hashCode()
    }
}
