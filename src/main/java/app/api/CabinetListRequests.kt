package app.api

import kotlin.coroutines.Continuation
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import network.dto.ApiEnvelope
import network.dto.PropertyCabinetDto
import network.dto.PropertyFolderDto

// The parse references and fetch lambdas that the property list's cabinet and folder loads
// (app.chat.ui.ItemLoader, ReloadCoroutine) hand to ApiClient.execute and CabinetRepository.requestList.
// The trailing Continuation of the fetch lambdas is their compiled form's and goes unused.

/** ApiClient's list parser by [kind]: 4 the property cabinets, 5 the property folders. */
class ApiRequestKey(private val client: ApiClient, private val kind: Int) : (JsonElement) -> List<Any> {
    override fun invoke(data: JsonElement): List<Any> = when (kind) {
        4 -> client.json.decodeFromJsonElement(ListSerializer(PropertyCabinetDto.serializer()), data)
        else -> client.json.decodeFromJsonElement(ListSerializer(PropertyFolderDto.serializer()), data)
    }
}

/** CabinetRepository's list parser: the property folders (kind 5). */
class FetchFunctionReference(private val repository: CabinetRepository, private val kind: Int) : (JsonElement) -> List<PropertyFolderDto> {
    override fun invoke(data: JsonElement): List<PropertyFolderDto> =
        repository.json.decodeFromJsonElement(ListSerializer(PropertyFolderDto.serializer()), data)
}

/** GET crm/property-cabinets. */
class PropertyCabinetsRequest(private val client: ApiClient, continuation: Continuation<*>?) : suspend () -> ApiEnvelope {
    override suspend fun invoke(): ApiEnvelope = client.api.listPropertyCabinets()
}

/** GET crm/property-folders of one cabinet ("none": the folders in no cabinet). */
class CabinetItemsRequest(private val client: ApiClient, private val cabinetId: String?, continuation: Continuation<*>?) : suspend () -> ApiEnvelope {
    override suspend fun invoke(): ApiEnvelope = client.api.listPropertyFolders(cabinetId)
}

/** GET crm/property-folders, filtered by [cabinetId] when given. */
class FolderListRequest(private val repository: CabinetRepository, private val cabinetId: String?, continuation: Continuation<*>?) : suspend () -> ApiEnvelope {
    override suspend fun invoke(): ApiEnvelope = repository.api.listPropertyFolders(cabinetId)
}
