/*
 * Holds the contracts sheet's filter choices and counts how many differ from their defaults.
 */
package app.contract

/**
 * Filter selection for the contracts sheet.
 */
data class ContractSheetFilters(
    val contractType: String? = null,
    val dealLinked: String? = null,
    val dateFrom: String = "",
    val dateTo: String = "",
    val sort: String = "updated"
) {
    /**
     * Each non-blank field adds one, and sort counts only when it is not "updated", so the
     * defaults give 0 and the maximum is 5.
     */
    fun countActiveFilters(): Int {
        var count = 0
        if (!contractType.isNullOrBlank()) count++
        if (!dealLinked.isNullOrBlank()) count++
        if (dateFrom.isNotBlank()) count++
        if (dateTo.isNotBlank()) count++
        if (sort.isNotBlank() && sort != "updated") count++
        return count
    }
}
