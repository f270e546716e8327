/*
 * Downloads the update APK while driving the manager's shared state. run first shows a visible
 * Downloading phase at zero progress and clears any earlier error. It then asks the update checker
 * for the file by URL, name and expected SHA-256, and pushes progress from each callback. On
 * Success it stores the file on the manager, marks ReadyToInstall at full progress, and only then
 * calls install; on ErrorDetails it shows the Error phase with the message.
 */
package app.update

import app.api.ErrorDetails
import app.api.Success
import app.dossier.share.TextFormatter
import kotlinx.coroutines.flow.update
import network.dto.AppVersionData

/** Downloads the APK described by [AppVersionData] and hands it to the installer.  */
internal class DownloadUpdateCoroutine(
    private val manager: AppUpdateManager,
    private val updateInfo: AppVersionData,
) {
    suspend fun run() {
        manager.state.update {
            it.copy(
                phase = UpdateCheckPhase.Downloading,
                visible = true,
                progress = 0f,
                progressLabel = "\u06f0\u066a",
                error = null
            )
        }
        val regulationUrl = updateInfo.apkUrl
        val tag = updateInfo.apkFilename

        // A blank apkFilename falls back to a fixed default name.
        val inventoryName = if (tag.isBlank()) "app-filing-update.apk" else tag

        when (val outcome = manager.updateChecker.downloadApk(
            filename = inventoryName,
            url = regulationUrl,
            expectedSha256 = updateInfo.apkSha256,
            onProgress = { downloaded, total ->
                val progress = if (total > 0) downloaded / total.toFloat() else 0f
                manager.state.update {
                    // Progress is downloaded over total, or 0 when total is not positive; for
                    // example, 512 of 2048 gives 0.25 and a label built from 25.
                    it.copy(
                        phase = UpdateCheckPhase.Downloading,
                        progress = progress,
                        progressLabel = TextFormatter.localizeDigits((progress * 100).toInt()) + '\u066a'
                    )
                }
            }
        )) {
            is Success -> {
                manager.apkFile = outcome.data
                manager.state.update {
                    it.copy(
                        phase = UpdateCheckPhase.ReadyToInstall,
                        progress = 1f,
                        progressLabel = "\u06f1\u06f0\u06f0\u066a"
                    )
                }
                manager.install()
            }

            is ErrorDetails -> manager.state.update {
                it.copy(
                    phase = UpdateCheckPhase.Error,
                    visible = true,
                    error = outcome.message
                )
            }
        }
    }
}
