package app.contract

/**
 * Kind 0 writes the typed text to fromValue; every other kind writes to toValue.
 */
class FieldChangeHandler(
    val onChange: (ContractSheetFilters) -> Unit,
    val filters: ContractSheetFilters,
    val kind: Int
) : (String) -> Unit {

    override fun invoke(text: String) {
        when (kind) {
            0 -> onChange(filters.copy(fromValue = text))
            else -> onChange(filters.copy(toValue = text))
        }
    }
}
