/*
 * Combines the settings and sync-status flows and passes each latest pair to onSettingsLoaded.
 * collect suspends until both flows complete or the coroutine is cancelled.
 */
package app.license.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class RefreshCoroutine(val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.settingsRepository
        combine(repository.settingsFlow, repository.syncStatusFlow) { settings, syncStatus -> settings to syncStatus }
            .collect { (settings, syncStatus) -> viewModel.onSettingsLoaded(settings, syncStatus) }
    }
}
