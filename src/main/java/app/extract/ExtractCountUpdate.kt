/*
 * Reads the threshold and stored settings from extractPreferences and writes both into the
 * dashboard state in one update.
 */
package app.extract

internal suspend fun DashboardViewModel.loadSettings() {
	val threshold = extractPreferences.getThreshold()
	val settings = extractPreferences.getSettings()
	updateState {
		// Values of zero or less become null; for example, maxRetries 0 leaves settingsMaxItems
		// null.
		copy(
			threshold = threshold,
			settingsMaxItems = settings.maxRetries.takeIf { it > 0 },
			balanceRatio = settings.retryDelayMillis.takeIf { it > 0.0 },
			timeoutMs = settings.estimatedDurationMillis.takeIf { it > 0 }
		)
	}
}
