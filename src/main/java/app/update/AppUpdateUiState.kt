/*
 * Immutable snapshot of the update UI: check phase, prompt visibility, version data, download
 * progress and label, and messages.
 */
package app.update

import network.dto.AppVersionData

data class AppUpdateUiState(
    @JvmField val phase: UpdateCheckPhase,
    val visible: Boolean,
    val updateRequired: Boolean,
    val forceUpdate: Boolean,
    val version: AppVersionData?,
    val progress: Float,
    val progressLabel: String,
    val message: String?,
    val error: String?,
    val manualCheck: Boolean,
)
