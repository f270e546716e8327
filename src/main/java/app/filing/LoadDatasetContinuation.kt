/*
 * Fetches one dataset by id and writes it into the export view model's state. Both outcomes set
 * query to the id. Success also stores the dataset and its name. An error stores only the message,
 * so any dataset loaded earlier stays in place.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope

class LoadDatasetContinuation(
    private val viewModel: ExportViewModel,
    private val datasetId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dispatch = viewModel.filingRepository.getDataset(datasetId)
        val mutable = viewModel.mutableState
        if (dispatch is Success) {
            val dataset = dispatch.data
            val datasetName = dataset.name
            // Loops on compareAndSet so that concurrent changes to other fields are kept.
            while (true) {
                val value = mutable.value
                if (mutable.compareAndSet(value, value.copy(
                    dataset = dataset,
                    query = datasetId,
                    datasetName = datasetName,
                ))) {
                    return
                }
            }
        } else {
            if (dispatch !is ErrorDetails) {
                throw NoWhenBranchMatchedException()
            }
            while (true) {
                val value = mutable.value
                if (mutable.compareAndSet(value, value.copy(
                    query = datasetId,
                    error = dispatch.message,
                ))) {
                    return
                }
            }
        }
    }
}
