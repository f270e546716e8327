/*
 * Shares one file for a property through the view model's cabinetRepository, using the view
 * model's fileId plus the constructor's propertyId and query. It then writes the result into
 * uiStateFlow: on Success it sets a fixed docLibraryMessage and calls setSaving(true), and on
 * ErrorDetails it stores the error's message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/* Comparte el archivo y deja en el estado el mensaje de éxito o el error devuelto. */
class FileShareUpdater(
    val repository: PropertyDetailViewModel,
    val propertyId: Long,
    val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.cabinetRepository.shareFile(repository.fileId, propertyId, query)
        when (result) {
            is Success -> {
                // update applies the copy to the latest state value, so fields changed elsewhere
                // in the meantime are kept.
                repository.uiStateFlow.update { current ->
                    current.copy(
                        docLibraryMessage = "\u0641\u0627\u06cc\u0644 \u0628\u0627 \u0647\u0645\u200c\u062a\u06cc\u0645\u06cc \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0634\u062a\u0647 \u0634\u062f"
                    )
                }
                // The saving flag is set only on the Success branch, and only after the message is
                // in the state.
                repository.setSaving(true)
            }
            is ErrorDetails -> {
                repository.uiStateFlow.update { current ->
                    current.copy(error = result.message)
                }
            }
        }
    }
}
