package app.chat.ui

import app.api.ApiRequestKey
import app.api.CabinetItemsRequest
import app.api.ErrorDetails
import app.api.PropertyCabinetsRequest
import app.api.Success
import kotlinx.coroutines.flow.update

class ItemLoader(
    private val viewModel: PropertyListViewModel,
) {

    /**
     * Loads the property cabinet list and, when that succeeds, the number of items
     * without a cabinet ("none"), then publishes both into the dashboard state.
     */
    suspend fun load() {
        val repository = viewModel.extrasRepository
        // When the cabinet list fails, the method returns and the state is left untouched, so old
        // cabinets and counts stay visible.
        when (val itemsResult = repository.execute(ApiRequestKey(repository, 4), PropertyCabinetsRequest(repository, null))) {
            is Success<*> -> {
                // A failed count request leaves the count at zero
                val countRepository = viewModel.extrasRepository
                // The count request runs only after the list succeeds, so the two values are
                // always published together in one update.
                val unassignedResult =
                    countRepository.execute(ApiRequestKey(countRepository, 5), CabinetItemsRequest(countRepository, "none", null))
                val unassignedCount =
                    if (unassignedResult is Success<*>) {
                        (unassignedResult.data as List<*>).size
                    } else {
                        // A failed count shows as zero, which looks the same as having no items
                        // without a cabinet.
                        0
                    }

                val finalCabinets = itemsResult.data as List<network.dto.PropertyCabinetDto>

                viewModel.mutableState.update {
                    it.copy(
                        propertyCabinets = finalCabinets,
                        unassignedFolderCount = unassignedCount,
                    )
                }
            }

            is ErrorDetails -> return
        }
    }
}
