package app.contract

/**
 * Kind 0 writes the typed text to dateFrom; every other kind writes to dateTo.
 */
class FieldChangeHandler(
    val onChange: (ContractSheetFilters) -> Unit,
    val filters: ContractSheetFilters,
    val kind: Int
) : (String) -> Unit {

    override fun invoke(text: String) {
        when (kind) {
            0 -> onChange(filters.copy(dateFrom = text))
            else -> onChange(filters.copy(dateTo = text))
        }
    }
}
