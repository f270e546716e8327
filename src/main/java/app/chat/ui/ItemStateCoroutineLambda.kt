package app.chat.ui

import app.files.FileAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.dto.WorkspaceBridgeRequest

/**
 * The coroutine FilterChipActions launches for a contact file: asks for the web workspace's
 * one-time link of [action]'s page (itemStateCoroutine), which the contacts route then opens.
 * [completion] is the continuation slot of its Java callers, unused.
 */
class ItemStateCoroutine(
    private val viewModel: CrmViewModel,
    private val action: FileAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.itemStateCoroutine(WorkspaceBridgeRequest(action.path))
    }
}
