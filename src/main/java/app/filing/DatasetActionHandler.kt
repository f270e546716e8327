/*
 * Hands one callback value to the view model according to mode: 0 applies it as a FilterState, 1
 * also opens the save dialog, and any other mode selects it as a SavedFilterDto.
 */
package app.filing

import network.dto.SavedFilterDto

class DatasetActionHandler(
    val viewModel: ExportViewModel,
    val datasetId: String,
    val mode: Int,
) : (Any?) -> Unit {
    /**
     * Each branch casts value unchecked, so a value of the wrong type for the mode throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Unit = when (mode) {
        0 -> viewModel.applyFilters(datasetId, value as FilterState)
        1 -> {
            viewModel.applyFilters(datasetId, value as FilterState)
            viewModel.openSaveFilterDialog()
        }
        else -> viewModel.onFilterSelected(datasetId, value as SavedFilterDto)
    }
}
