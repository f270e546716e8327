package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/** Loads properties for picker with deduplication. */
class DedupedPageLoader(private val viewModel: ChecklistViewModel, private val query: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As BoundCommandAdapter's kind 26 launches it, with the launch's (unused) continuation. */
    constructor(viewModel: ChecklistViewModel, query: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, query)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // A failed search leaves the picker list unchanged and shows no error.
        val result = viewModel.cabinetRepository.searchProperties(query = query)
        when (result) {
            is Success -> {
                viewModel.uiState.update { current ->
                    // New results first, then the already loaded ones; duplicates by id are dropped
                    val merged = result.data.items + current.propertyPicker
                    // distinctBy keeps the first occurrence, so a property in both lists takes the
                    // newly fetched version and its new position.
                    val deduped = merged.distinctBy { it.propertyId }
                    current.copy(
                        propertyPicker = deduped
                    )
                }
            }

            is ErrorDetails -> Unit
        }
    }
}
