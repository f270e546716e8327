package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import app.extract.ExtractUiState
import app.filing.FilingSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.dto.AiSummarizePropertyRequest
import network.dto.PropertyCabinetDto
import network.dto.PropertyFolderDto

// The jobs and names the first-commit EditorActionRef calls, written from its calls.

/** Kind 0: the new property's form sent whole (FormSubmitCoroutine). */
class CreateFormSubmitCoroutine(
    private val viewModel: PropertyListViewModel,
    private val form: ExtrasState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FormSubmitCoroutine(viewModel, form).invoke()
}

/** Kind 4: the question answered, the folder asked about deleted (deleteFolder). */
class DeleteFolderCoroutine(
    private val viewModel: PropertyListViewModel,
    private val folder: PropertyFolderDto
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.update { it.copy(folderPendingDelete = null, showDeleteFolderDialog = false) }
        deleteFolder(viewModel, folder.id)
    }
}

/** Kind 6: the question answered, the cabinet asked about deleted (deleteCabinet). */
class DeleteCabinetCoroutine(
    private val viewModel: PropertyListViewModel,
    private val cabinet: PropertyCabinetDto
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.update { it.copy(cabinetPendingDelete = null, showDeleteCabinetDialog = false) }
        deleteCabinet(viewModel, cabinet.id)
    }
}

/** Kind 8: the property's edit form saved whole (FormSubmitJob.kt's submitForm). */
class FormSubmitJob(private val viewModel: PropertyDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitForm()
}

/** Kind 12: the edit form saved from the discard question (submitForm). */
class SubmitEditCoroutine(private val viewModel: PropertyDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitForm()
}

/** Kind 11 (confirmDuplicateProperty): the property copied on the server. */
class StatusRefreshCoroutine(private val viewModel: PropertyDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isDuplicating = true, actionError = null) }
        when (val r = viewModel.repository.duplicateProperty(viewModel.propertyId)) {
            is Success -> viewModel.uiState.update { it.copy(isDuplicating = false, infoMessage = "کپی ملک ساخته شد") }
            is ErrorDetails -> viewModel.uiState.update { it.copy(isDuplicating = false, actionError = r.message) }
        }
    }
}

/** Kind 17: the property's AI summary, its text and its points (ApiClient.summarizeProperty is the summary request). */
class ContactShareRefresher(private val viewModel: PropertyDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isSummarizing = true, summaryError = null) }
        when (val r = viewModel.extrasRepository.summarizeProperty(AiSummarizePropertyRequest(viewModel.propertyId))) {
            is Success -> viewModel.uiState.update {
                it.copy(
                    isSummarizing = false, isSummaryExpanded = true, summary = r.data.text,
                    summaryItems = r.data.text.lines().map { line -> line.trim().trimStart('-', '•').trim() }.filter { line -> line.isNotEmpty() }
                )
            }
            is ErrorDetails -> viewModel.uiState.update { it.copy(isSummarizing = false, summaryError = r.message) }
        }
    }
}

/** Kind 18: the public page's settings saved (SaveSettingsLambda). */
class SaveSettingsCoroutine(private val viewModel: PropertyDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSettings()
}

/** Kind 22: the filing search's text emptied. */
internal fun FilingSearchViewModel.clearQuery() = mutableState.update { it.copy(query = "") }

/** Kinds 27, 28: the licence is active unless the licence check refused it (ResultStateUpdater's tokenDeniedMessage, the message shown). */
internal val ExtractUiState.license: LicenseCheck get() = LicenseCheck(tokenDeniedMessage == null)
internal val ExtractUiState.licenseMessage: String? get() = tokenDeniedMessage

@JvmInline
internal value class LicenseCheck(private val active: Boolean) {
    fun isActive(): Boolean = active
}
