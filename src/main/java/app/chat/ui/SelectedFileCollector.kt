/*
 * Searches properties by the query text, with a limit of 50, and merges the results into the view
 * model's items list. Results go first, and distinctBy on propertyId keeps the first copy of each
 * id. Errors leave the state unchanged.
 */
package app.chat.ui

import network.dto.PaginatedResult
import network.dto.PropertyDto
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/* Busca propiedades por texto y suma las nuevas a la lista del estado, sin repetir el id. */
class SelectedFileCollector(
    val repository: DealsListViewModel,
    val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.cabinetRepository.searchProperties(query, 50)
        when (result) {
            is Success -> {
                repository.uiStateFlow.update { current ->
                    val merged = ((result.data as PaginatedResult<PropertyDto>).items + current.items)
                        .distinctBy { (it as PropertyDto).propertyId }
                    current.copy(items = merged)
                }
            }
            is ErrorDetails -> {}
        }
    }
}
