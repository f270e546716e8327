package app.bridge

import app.team.ui.RepositoryViewModel
import app.team.ui.fetchAnnouncement
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the workspace bridge link of [path] (ActionRunner's default kind): the link goes to
 * [onBridge], an error message to [onError] (fetchAnnouncement runs exactly one of them).
 */
class BridgeLoadTask(
    val viewModel: RepositoryViewModel,
    val path: String,
    val onBridge: (Any?) -> Unit,
    val onError: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchAnnouncement(path, onError, onBridge)
    }
}
