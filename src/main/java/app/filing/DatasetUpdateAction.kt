/*
 * Serves as a no-argument row callback bound to one dataset that, when invoked, rewrites the
 * holder's mutableState. Each branch copies the current value and retries compareAndSet until no
 * other writer has replaced it in between, so no concurrent change is lost.
 */
package app.filing

import network.dto.DatasetDto

/** Row callbacks that mark a dataset for export (kind 0) or for deletion. */
class DatasetUpdateAction(
    val holder: FilingListViewModel,
    val dataset: DatasetDto,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Only 0 selects export; any other kind, such as 1 or -1, takes the delete branch.
        when (kind) {
            // requestExport -> update state
            0 -> {
                val flow = holder.mutableState
                while (true) {
                    val old = flow.value
                    val mutated = old.copy(
                        isExporting = true,
                        exportTarget = dataset
                    )
                    // A failed compare means the value changed after it was read, so the copy is
                    // rebuilt from the newer value.
                    if (flow.compareAndSet(old, mutated)) break
                }
            }
            // requestDelete -> update state and clear any error
            else -> {
                val flow = holder.mutableState
                while (true) {
                    val old = flow.value
                    val mutated = old.copy(
                        isDeleting = true,
                        deleteTarget = dataset,
                        error = null
                    )
                    if (flow.compareAndSet(old, mutated)) break
                }
            }
        }
    }
}
