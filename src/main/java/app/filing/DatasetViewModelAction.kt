/*
 * Maps an integer mode to one view-model call on datasetId. Modes 0 and 7 both call retry, mode 6
 * calls load with true, and any other unlisted mode saves the file name.
 */
package app.filing

class DatasetViewModelAction(
    val viewModel: ExportViewModel,
    val datasetId: String,
    val mode: Int,
) : () -> Unit {
    override fun invoke(): Unit = when (mode) {
        0 -> viewModel.retry(datasetId)
        1 -> viewModel.setAdLoading(datasetId)
        2 -> viewModel.setAdDeleted(datasetId)
        3 -> viewModel.saveFilter(datasetId)
        4 -> viewModel.refresh(datasetId)
        5 -> viewModel.loadNextPage(datasetId)
        6 -> viewModel.load(datasetId, true)
        7 -> viewModel.retry(datasetId)
        else -> viewModel.saveFileName(datasetId)
    }
}
