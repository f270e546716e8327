/*
 * Reloads the message templates into MessageTemplatesViewModel's state with one fetch, and clears
 * both loading flags whatever the outcome.
 */
package app.messagetemplates

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The first-commit EditorActionRef kind 21: the templates read again while the list stays shown. */
class LoadTemplatesCoroutine(private val viewModel: MessageTemplatesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On success the list is replaced. On error the existing templates are kept and only the
        // error text is set, so the list stays on screen.
        when (val result = viewModel.repository.fetchMessageTemplates()) {
            is Success -> viewModel.state.update { it.copy(templates = result.data, isLoading = false, isRefreshing = false) }
            is ErrorDetails -> viewModel.state.update { it.copy(isLoading = false, isRefreshing = false, error = result.message) }
        }
    }
}
