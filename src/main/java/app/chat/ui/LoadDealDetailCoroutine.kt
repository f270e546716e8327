package app.chat.ui

import app.api.ErrorDetails
import app.api.Success

// Submits the deal detail request; on success shows a confirmation message and reloads the customers.
suspend fun DateRangeViewModel.loadDealDetail(dealId: Long?, filterId: Long?, selectedFilter: String?) {
    // Set loading and clear the old error atomically before the request so the screen never shows
    // a stale error beside a spinner.
    while (true) {
        val value = state.value
        val updated = value.copy(
            dealDetailLoading = true,
            dealDetailError = null
        )
        if (state.compareAndSet(value, updated)) {
            break
        }
    }

    val result = repository.fetchDeal(dealId, filterId, selectedFilter)
    when (result) {
        is Success -> {
            while (true) {
                val value = state.value
                val updated = value.copy(
                    dealDetailLoading = false,
                    statusMessage = "انجام شد"
                )
                if (state.compareAndSet(value, updated)) {
                    break
                }
            }
            // Customers reload only after the success state is committed; on error nothing is
            // reloaded.
            loadCustomers()
        }
        is ErrorDetails -> {
            while (true) {
                val value = state.value
                val updated = value.copy(
                    dealDetailLoading = false,
                    dealDetailError = result.message
                )
                if (state.compareAndSet(value, updated)) {
                    break
                }
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
