/*
 * Sends a folder reordering request built from the given ID list and returns the raw API envelope,
 * without checking ok or decoding anything.
 */
package app.api

import network.dto.ApiEnvelope
import network.dto.PropertyFolderReorderRequest

internal class ItemListSaver(
    private val repository: ApiClient,
    private val items: List<Long>
) {
    suspend operator fun invoke(): ApiEnvelope {
        val request = PropertyFolderReorderRequest(folderIds = items)
        return repository.api.reorderPropertyFolders(request)
    }
}
