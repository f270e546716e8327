/*
 * Fetches the extraction quota and copies its counters into the dashboard state.
 */
package app.extract

internal suspend fun DashboardViewModel.loadQuotaFromApi() {
	// When the quota is null, the function returns early and leaves the state untouched.
	val threShold = extractionRepository.fetchQuota() ?: return
	updateState {
		// maxItemsPerCategory can only fall to the quota's maxItems and is never raised; for
		// example, 50 with maxItems 30 becomes 30.
		copy(
			remainingQuota = threShold.remainingToday,
			maxItemsPerCategory = threShold.maxItems.let { maxItems ->
				if (maxItemsPerCategory > maxItems) maxItems else maxItemsPerCategory
			},
			extractionsToday = threShold.extractionsToday,
			extractionsDailyLimit = threShold.extractionsDailyLimit,
			canExtractNow = threShold.canExtractNow
		)
	}
}
