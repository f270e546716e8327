package app.chat.ui

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.dto.PropertyFolderDto

// The names the first-commit BrowserStateUpdater calls, written from its calls.

/** The properties list's create form (BrowserStateUpdater kinds 12, 13). */
typealias PropertyForm = ExtrasState

/** The list's state flow, under the name BrowserStateUpdater writes it by. */
internal val PropertyListViewModel._stateHandle get() = mutableState

/** The property screen's state flow, under the name BrowserStateUpdater writes it by. */
internal val PropertyDetailViewModel._stateHandle get() = _state

/** Kind 3: the folder pinned or unpinned (ItemEnabledUpdater), in the view model's scope. */
class FolderJob(
    private val viewModel: PropertyListViewModel,
    private val folder: PropertyFolderDto,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ItemEnabledUpdater(viewModel, folder)
}

/** Kind 14: the property's document [itemId] deleted, then the property read again (DealDeleteContinuation). */
class DetailItemJob(
    private val viewModel: PropertyDetailViewModel,
    private val itemId: Long,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.dealDeleteContinuation(itemId)
}

/** Kind 22: the picked images uploaded one by one (ImageUploadCoroutine). */
class ImageUploadJob(
    private val viewModel: PropertyDetailViewModel,
    private val uris: List<Uri>,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ImageUploadCoroutine(viewModel, uris).invoke(scope)
}
