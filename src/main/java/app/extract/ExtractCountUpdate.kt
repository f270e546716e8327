package app.extract

/**
 * Non-positive stored values become null, so zero means unset rather than a zero limit.
 */
internal suspend fun ExtractViewModel.loadSettings() {
	val threshold = extractPreferences.getThreshold()
	val settings = extractPreferences.getSettings()
	updateState {
		copy(
			threshold = threshold,
			settingsMaxItems = settings.maxItems.takeIf { it > 0 },
			balanceRatio = settings.ratio.takeIf { it > 0.0 },
			timeoutMs = settings.timeoutMs.takeIf { it > 0 }
		)
	}
}
