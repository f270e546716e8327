/*
 * Sets the loading flags, then calls loadContract(locked). If locked and no contract is loaded
 * yet, it shows initial loading and clears error. If unlocked and a contract is present, it shows
 * refreshing instead.
 */
package app.contract

import kotlinx.coroutines.flow.update

class ContractLockJob(
    private val store: ContractDetailViewModel,
    private val locked: Boolean,
) {
    suspend operator fun invoke() {
        store.mutableState.update {
            it.copy(
                isLoading = locked && it.contract == null,
                isRefreshing = !locked && it.contract != null,
                error = if (locked) null else it.error,
            )
        }
        store.loadContract(locked)
    }
}
