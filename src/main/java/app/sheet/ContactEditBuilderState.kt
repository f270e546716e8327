/*
 * Holds buyer search criteria as raw text fields, all empty by default except property types,
 * which start as a comma-separated list.
 */
package app.sheet

data class ContactEditBuilderState(
    val buyBudgetMin: String = "",
    val buyBudgetMax: String = "",
    val buyMinArea: String = "",
    val buyMaxArea: String = "",
    val buyAreas: String = "",
    val buyPropertyTypes: String = "ویلا, کلنگی, زمین"
)
