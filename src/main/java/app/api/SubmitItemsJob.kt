package app.api

import network.dto.PropertyCabinetReorderRequest

// Sends the items to the API and returns its response.
class SubmitItemsJob(
    private val repository: ApiClient,
    private val items: ArrayList<Long>,
) {
    suspend fun run(): Any {
        // Items are sent in their list order. Call failures reach the caller.
        return repository.api.reorderPropertyCabinets(PropertyCabinetReorderRequest(items))
    }
}
