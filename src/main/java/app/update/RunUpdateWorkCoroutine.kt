package app.update

import kotlinx.coroutines.flow.update
import network.dto.AppVersionData

/** Stores the version code of the given [AppVersionData] and hides the update prompt.  */
internal class RunUpdateWorkCoroutine(
    private val manager: AppUpdateManager,
    private val updateInfo: AppVersionData,
) {
    /**
     * The version code is saved before the state flips to Idle and hidden.
     */
    suspend fun run() {
        manager.store.saveVersionCode(updateInfo.versionCode)
        // updateRequired is set while the prompt is hidden and progress is reset.
        manager.state.update { it.copy(phase = UpdateCheckPhase.Idle, visible = false, updateRequired = true, progress = 0f) }
    }
}
